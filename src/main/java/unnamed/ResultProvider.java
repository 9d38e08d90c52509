package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

public interface ResultProvider {

    DialogProvider getDialogProvider();

    Loader getLoader();

    MediaHolder<LocalMedia> getSelectedMedia();

    Options getOptions();

    ResultHandler getResultHandler();

    PermissionChecker getPermissionChecker();

    FileProvider2 getFileProvider();

    Previewer getPreviewer();

    Compressor getCompressor();

    CameraLauncher getCameraLauncher();
}
