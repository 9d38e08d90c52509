/*
 * Backs the picker's fragments with one shared config. openCamera saves a target Uri and starts
 * the camera screen. onActivityResult then finds the new shot among its folder's scanned media and
 * hands it to startDetection, which adds it to config.resultList and delivers that list through
 * startCapture. A miss cancels through finishCapture instead. Both paths end in closePicker, which
 * finishes a transparent host activity or else removes the fragment.
 */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.luck.lib.camerax.PictureCameraActivity;
import com.luck.picture.lib.dialog.DetainScene;
import com.luck.picture.lib.dialog.PermissionDeniedDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

import unnamed.LoadingHelper;
import unnamed.MediaFileScanner;
import unnamed.MediaSaver;
import unnamed.PermissionHelper;
import unnamed.PermissionListener;
import unnamed.SaveRequest;
import unnamed.SelectorConfigHolder;

/**
 * Stands in for PictureSelector's base fragment, as the modified copy's fragments call it: holds
 * the picker's config, opens the camera (a stand-in camera screen, see PictureCameraActivity),
 * turns its photo or a picture chosen from the album into a LocalMedia, and delivers the chosen
 * media to the config's result listener.
 */
public abstract class PictureCommonFragment extends Fragment {
    private static final int REQUEST_CAMERA = 909;

    protected final SaveRequest config = SelectorConfigHolder.getInstance().getConfig();
    private PermissionListener permissionListener;

    public abstract int getLayoutId();

    public abstract String getFragmentTag();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    /** Takes a photo into a new file of the app's Pictures folder. */
    public void openCamera() {
        config.relativePath = Environment.DIRECTORY_PICTURES;
        Uri output = MediaSaver.saveImage(requireContext(), config);
        startActivityForResult(new Intent(requireContext(), PictureCameraActivity.class)
                .putExtra(MediaStore.EXTRA_OUTPUT, output), REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK) {
            return;
        }
        String path = data != null && data.getData() != null ? data.getData().getPath() : config.resultPath;
        for (LocalMedia media : MediaFileScanner.loadMediaFiles(requireContext(), new File(path).getParent())) {
            if (media.getPath().equals(path)) {
                startDetection(media);
                return;
            }
        }
        finishCapture();
    }

    /** Checks the chosen media; here it is taken as it is. */
    public void startDetection(LocalMedia media) {
        if (processMedia(media, false) == 0) {
            startCapture();
        }
    }

    /** Adds the media to the result, or takes it out when it was selected; 0 when added. */
    public int processMedia(LocalMedia media, boolean isSelected) {
        if (isSelected) {
            config.resultList.remove(media);
            return 1;
        }
        config.resultList.add(media);
        return 0;
    }

    /** Delivers the result and closes the picker. */
    public void startCapture() {
        if (config.resultListener != null) {
            config.resultListener.onResult(config.resultList);
        }
        closePicker();
    }

    /** Closes the picker without a result. */
    public void finishCapture() {
        if (config.resultListener != null) {
            config.resultListener.onCancel();
        }
        closePicker();
    }

    private void closePicker() {
        if (requireActivity() instanceof PictureSelectorTransparentActivity) {
            requireActivity().finish();
        } else {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public void showLoading(boolean show, String message) {
        if (show) {
            LoadingHelper.INSTANCE.show(message, getActivity());
        } else {
            LoadingHelper.INSTANCE.hide();
        }
    }

    public void onPermissionsResult(String[] permissions) {
    }

    public void onPermissionDenied(String[] permissions) {
        PermissionDeniedDialog.Companion.show(requireContext(), DetainScene.CAMARE, new PermissionDeniedDialog.PermissionCallback() {
            @Override
            public void onSet() {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().getPackageName(), null)));
                finishCapture();
            }

            @Override
            public void onCancel() {
                finishCapture();
            }
        });
    }

    /** Keeps the listener that the permission result goes to. */
    public void setPermissionsResultAction(PermissionListener listener) {
        permissionListener = listener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionListener != null) {
            PermissionHelper.getInstance().onRequestPermissionsResult(grantResults, permissionListener);
        }
    }
}
