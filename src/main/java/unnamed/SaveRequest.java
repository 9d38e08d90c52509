/*
 * A mutable bag of picture-selector options and results. The public fields have defaults and are
 * not validated, and callers set them directly.
 */
package unnamed;

import com.brimelor.wallpaper.base.bean.PageTag;
import com.brimelor.wallpaper.base.enum_class.FunctionScene;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图器的一次配置：选择方式、引擎、拍照与保存的文件参数，以及选中的结果
 */
public final class SaveRequest {

    /** 过滤不要的媒体 */
    public interface Filter {
        boolean accept(LocalMedia media);
    }

    /**
     * Starts in image mode, taken from SelectorConstants.
     */
    public int chooseMode = SelectorConstants.getTypeImage();
    /**
     * Single selection unless changed.
     */
    public int maxSelectNum = 1;
    /**
     * The numeric limits start at 0, because nothing assigns them here.
     */
    public long maxFileSize;
    public long minFileSize;
    public int maxDuration;
    public int minDuration;
    public int recordVideoMaxMillis;
    public int videoMaxDurationMillis;
    public boolean allowUnknown;
    public boolean enablePreview;
    public boolean isPreviewFullScreen;
    public boolean isPreviewZoom;
    public boolean isCompressEnabled;
    public boolean useCompress;
    public boolean isMediaHandlerSet;
    public boolean isActivityResult;
    public boolean isResultCallback;
    public boolean useOriginalName;
    /**
     * Both lists start empty, so they are never null unless they are reassigned.
     */
    public List<String> extraMimeTypes = new ArrayList<>();
    public List<String> includeNames = new ArrayList<>();
    public Filter filter;
    public ImageEngine imageEngine;
    public BitmapEngine bitmapEngine;
    public CameraInterceptor cameraInterceptor;
    public Compressor compressor;
    public CropFileEngine cropFileEngine;
    public CutListener cutListener;
    public MediaEventListener mediaEventListener;
    public SandboxFileEngine sandboxFileEngine;
    public FragmentPermissionCallback videoPlayerEngine;
    /**
     * These are typed Object, so any value is accepted and readers must cast it.
     */
    public Object resultHandler;
    public Object videoEngine;
    public Object loaderEngine;
    public Object localMediaFilter;
    public Object editMediaOptions;
    public MediaHolder<LocalMedia> resultListener;
    /**
     * final: the list can be filled or cleared but not replaced, so every holder of this request
     * sees the same result list.
     */
    public final ArrayList<LocalMedia> resultList = new ArrayList<>();
    /**
     * Scene defaults to UNKNOWN until the caller sets it.
     */
    public FunctionScene scene = FunctionScene.UNKNOWN;
    public PageTag pageTag = new PageTag("");

    /**
     * The file and path strings stay null until they are set.
     */
    public String imageFileName;
    public String imageMimeType;
    public String imageDirectory;
    public String videoFileName;
    public String videoMimeType;
    public String videoDirectory;
    public String relativePath;
    public String resultPath;
}
