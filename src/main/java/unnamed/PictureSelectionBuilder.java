package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Arrays;

public final class PictureSelectionBuilder {

    private final SelectorHost selector;

    private final SaveRequest config;

    public PictureSelectionBuilder(SelectorHost selector, int chooseMode) {
        this.selector = selector;
        config = new SaveRequest();
        SelectorConfigHolder.getInstance().addConfig(config);
        config.chooseMode = chooseMode;
        config.isPreviewFullScreen = false;
        config.isPreviewZoom = false;
    }

    public PictureSelectionBuilder setImageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    /**
     * 最大文件大小，小于 1M 的值按 KB 计
     */
    public PictureSelectionBuilder setMaxFileSize(long maxSize) {
        if (maxSize >= 1024 * 1024) {
            config.maxFileSize = maxSize;
        } else {
            config.maxFileSize = maxSize * 1024;
        }
        return this;
    }

    public PictureSelectionBuilder setCameraInterceptor(CameraInterceptor selectorCameraEvent) {
        config.cameraInterceptor = selectorCameraEvent;
        return this;
    }

    public PictureSelectionBuilder setPermissionDeniedListener(Compressor compressor) {
        if (AndroidSdkVersion.isSupported()) {
            config.compressor = compressor;
            config.isCompressEnabled = true;
        } else {
            config.isCompressEnabled = false;
        }
        return this;
    }

    public PictureSelectionBuilder setCropFileEngine(CropFileEngine cropFileEngine) {
        config.cropFileEngine = cropFileEngine;
        return this;
    }

    @Deprecated
    public PictureSelectionBuilder setCompressListener(ResultHandler resultHandler) {
        if (AndroidSdkVersion.isSupported()) {
            config.resultHandler = resultHandler;
            config.isCompressEnabled = true;
        } else {
            config.isCompressEnabled = false;
        }
        return this;
    }

    /**
     * Must be used with onActivityResult
     *
     * @param requestCode startActivityForResult requestCode
     */
    public void forResult(int requestCode) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        Activity activity = selector.getActivity();
        if (activity == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        config.isResultCallback = false;
        config.isActivityResult = true;

        Intent intent = new Intent(activity, PictureSelectorTransparentActivity.class);
        intent.putExtra(StringDecoder.decode(""), 1);
        Fragment fragment = selector.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
        activity.overridePendingTransition(R.anim.ps_anim_fade_in, 0);
    }

    public PictureSelectionBuilder setMediaEventListener(MediaEventListener listener) {
        if (config.chooseMode != SelectMimeType.ofImage()) {
            config.mediaEventListener = listener;
        }
        return this;
    }

    public PictureSelectionBuilder setEnablePreview(boolean preview) {
        config.enablePreview = preview;
        return this;
    }

    /**
     * 视频录制最大时长
     *
     * @param videoMaxSecond 秒
     */
    public PictureSelectionBuilder setRecordVideoMaxSecond(int videoMaxSecond) {
        config.recordVideoMaxMillis = videoMaxSecond * 1000;
        return this;
    }

    /**
     * @param listener 返回结果回调
     */
    public void startActivityWithCallback(MediaHolder<LocalMedia> listener) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        Activity activity = selector.getActivity();
        if (activity == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if (listener == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        config.isResultCallback = true;
        config.isActivityResult = false;
        config.resultListener = listener;
        Intent intent = new Intent(activity, PictureSelectorTransparentActivity.class);
        intent.putExtra(StringDecoder.decode(""), 1);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.ps_anim_fade_in, 0);
    }

    public PictureSelectionBuilder setCutListener(CutListener listener) {
        config.cutListener = listener;
        return this;
    }

    public PictureSelectionBuilder setMaxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * @param launcher 执行者
     */
    public void launch(ActivityResultLauncher<Intent> launcher) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        Activity activity = selector.getActivity();
        if (activity == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if (launcher == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        config.isResultCallback = false;
        config.isActivityResult = true;

        Intent intent = new Intent(activity, PictureSelectorTransparentActivity.class);
        intent.putExtra(StringDecoder.decode(""), 1);
        launcher.launch(intent);
        activity.overridePendingTransition(R.anim.ps_anim_fade_in, 0);
    }

    public PictureSelectionBuilder addExtraMimeTypes(String... mimeTypes) {
        if (mimeTypes != null && mimeTypes.length > 0) {
            config.extraMimeTypes.addAll(Arrays.asList(mimeTypes));
        }
        return this;
    }

    public PictureSelectionBuilder setVideoEngine(VideoEngine selectorVideoEngine) {
        if (config.chooseMode != SelectMimeType.ofImage()) {
            config.videoEngine = selectorVideoEngine;
        }
        return this;
    }

    @Deprecated
    public PictureSelectionBuilder setLoaderEngine(LoaderEngine engine) {
        config.loaderEngine = engine;
        return this;
    }

    /**
     * 打开系统相册
     */
    public void startSystemAlbum() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        Activity activity = selector.getActivity();
        if (activity == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if (!(activity instanceof HostActivityMarker)) {
            throw new NullPointerException(StringDecoder.decode("") + HostActivityMarker.class);
        }
        config.isActivityResult = true;
        config.resultListener = null;
        config.isResultCallback = false;
        FragmentManager fragmentManager = null;
        if (activity instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }
        if (fragmentManager == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        // 先移除已存在的同名 Fragment
        Fragment fragment = fragmentManager.findFragmentByTag(PictureSelectorSystemFragment.TAG);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        SystemAlbumLauncher.injectFragment(fragmentManager,
                PictureSelectorSystemFragment.TAG,
                PictureSelectorSystemFragment.newInstance());
    }

    /**
     * 过滤最终选择的数据
     *
     * @param listener 过滤监听
     */
    public PictureSelectionBuilder setLocalMediaFilter(DialogProvider listener) {
        config.localMediaFilter = listener;
        config.isMediaHandlerSet = true;
        return this;
    }

    /**
     * 最长录制时间
     *
     * @param second 秒
     */
    public PictureSelectionBuilder setVideoMaxDuration(int second) {
        config.videoMaxDurationMillis = second * 1000;
        return this;
    }

    /**
     * 设置沙箱路径处理引擎
     */
    public PictureSelectionBuilder setSandboxFileEngine(SandboxFileEngine engine) {
        config.sandboxFileEngine = engine;
        return this;
    }

    /**
     * 是否开启内部压缩功能
     */
    public PictureSelectionBuilder setUseCompress(boolean compress) {
        config.useCompress = compress;
        return this;
    }

    /**
     * 设置编辑监听
     */
    @Deprecated
    public PictureSelectionBuilder setEditMediaListener(Options engine) {
        config.editMediaOptions = engine;
        config.isMediaHandlerSet = true;
        return this;
    }

    /**
     * 最小文件大小，小于 1M 的值按 KB 计
     */
    public PictureSelectionBuilder setMinFileSize(long minSize) {
        if (minSize >= 1024 * 1024) {
            config.minFileSize = minSize;
        } else {
            config.minFileSize = minSize * 1024;
        }
        return this;
    }

    public PictureSelectionBuilder setVideoPlayerEngine(FragmentPermissionCallback fragmentPermissionCallback) {
        config.videoPlayerEngine = fragmentPermissionCallback;
        return this;
    }

    /**
     * 设置 Bitmap 处理引擎
     */
    public PictureSelectionBuilder setBitmapEngine(BitmapEngine engine) {
        config.bitmapEngine = engine;
        return this;
    }


    public void startSystemAlbumWithCallback(MediaHolder<LocalMedia> listener) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        Activity activity = selector.getActivity();
        if (activity == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if (listener == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        config.resultListener = listener;
        config.isResultCallback = true;
        config.isActivityResult = false;
        FragmentManager fragmentManager = null;
        if (activity instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }
        if (fragmentManager == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        // 先移除已存在的同名 Fragment
        Fragment fragment = fragmentManager.findFragmentByTag(PictureSelectorSystemFragment.TAG);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        SystemAlbumLauncher.injectFragment(fragmentManager,
                PictureSelectorSystemFragment.TAG,
                PictureSelectorSystemFragment.newInstance());
    }
}
