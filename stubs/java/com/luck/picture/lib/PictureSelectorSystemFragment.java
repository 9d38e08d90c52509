package com.luck.picture.lib;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import unnamed.MediaFileScanner;

/**
 * Stands in for PictureSelector's system album fragment. The system album is another app, so its
 * stand-in lists the pictures of the app's Pictures folder
 * (getExternalFilesDir(Environment.DIRECTORY_PICTURES)); a test or a try puts pictures there.
 */
public class PictureSelectorSystemFragment extends PictureCommonFragment {
    public static final String TAG = PictureSelectorSystemFragment.class.getSimpleName();

    public static PictureSelectorSystemFragment newInstance() {
        return new PictureSelectorSystemFragment();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            chooseFromAlbum(requireContext(), media -> {
                if (media != null) {
                    startDetection(media);
                } else {
                    finishCapture();
                }
            });
        }
    }

    /** Lists the album's pictures by name and hands on the one tapped, or null when none is. */
    public static void chooseFromAlbum(Context context, Consumer<LocalMedia> result) {
        ArrayList<LocalMedia> pictures = MediaFileScanner.loadMediaFiles(context,
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        String[] names = new String[pictures.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = pictures.get(i).getFileName();
        }
        LocalMedia[] chosen = new LocalMedia[1];
        new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> chosen[0] = pictures.get(which))
                .setOnDismissListener(dialog -> result.accept(chosen[0]))
                .show();
    }
}
