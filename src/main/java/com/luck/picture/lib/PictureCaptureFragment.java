package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.brimelor.base.tc.DetectResponse;
import com.dalritro.pipi.wallpaper.dialog.ImgFaceSelectDialog;

import unnamed.AndroidSdkVersion;
import unnamed.ExecCallback;
import unnamed.PermissionCache;
import unnamed.PermissionHelper;
import unnamed.PermissionListener;
import unnamed.SandboxFileEngine;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

public class PictureCaptureFragment extends PictureCommonFragment {
    public static final String TAG = PictureCaptureFragment.class.getSimpleName();

    public static PictureCaptureFragment newInstance() {
        return new PictureCaptureFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) {
            finishCapture();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            if (AndroidSdkVersion.isAtLeastAndroid10()) {
                openCamera();
            } else {
                String[] permissions = {StringDecoder.decode("")};
                PermissionHelper.getInstance().requestPermission(this, permissions, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        openCamera();
                    }

                    @Override
                    public void onDenied() {
                        onPermissionDenied(permissions);
                    }
                });
            }
        }
    }

    @Override
    public void onPermissionsResult(String[] permissions) {
        showLoading(false, null);
        SandboxFileEngine engine = config.sandboxFileEngine;
        boolean isHasStorage;
        if (engine != null) {
            isHasStorage = engine.hasPermissions(this, permissions);
        } else {
            isHasStorage = PermissionHelper.hasStoragePermission(getContext());
            if (!AndroidSdkVersion.isAtLeastAndroid10()) {
                isHasStorage = PermissionHelper.hasCameraPermission(getContext());
            }
        }
        if (isHasStorage) {
            openCamera();
        } else {
            if (!PermissionHelper.hasStoragePermission(getContext())) {
                ToastUtils.showToast(getContext(), getString(R.string.ps_camera));
            } else if (!PermissionHelper.hasCameraPermission(getContext())) {
                ToastUtils.showToast(getContext(), getString(R.string.ps_jurisdiction));
            }
            finishCapture();
        }
        PermissionCache.pendingPermissions = new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.ps_capture;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void startDetection(LocalMedia media) {
        MediaExecuteHelper.INSTANCE.execMedia(requireContext(), new MediaExecuteHelper.Params(media, config.scene, StringDecoder.decode(""), config.pageTag), new ExecCallback() {
            @Override
            public void onSuccess(DetectResponse response) {
                config.resultList.clear();
                media.setDetectResponse(response);
                if (response.getFaceInfos().size() > 1) {
                    // 找到多张人脸：先选用哪一张（选中的排在第一个）
                    ImgFaceSelectDialog.Companion.show(requireActivity(), new ImgFaceSelectDialog.DialogParams(media, config.scene), new ImgFaceSelectDialog.ImageSelectCallback() {
                        @Override
                        public void onClose() {
                            finishCapture();
                        }

                        @Override
                        public void onSure() {
                            if (0 == processMedia(media, false)) {
                                startCapture();
                            }
                        }

                        @Override
                        public void onChange() {
                            openCamera();
                        }
                    });
                } else if (0 == processMedia(media, false)) {
                    startCapture();
                }
            }

            @Override
            public void onError(@NonNull MediaExecError reason) {
                ToastUtils.showToast(getContext(), StringDecoder.decode(""));
                openCamera();
            }
        });
    }
}
