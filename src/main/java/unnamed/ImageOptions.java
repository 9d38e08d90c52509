/*
 * Builds Universal Image Loader display options that cache images both in memory and on disk.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Universal Image Loader 的显示选项
 */
public final class ImageOptions {

    /** 内存与磁盘都缓存 */
    public static DisplayImageOptions defaultOptions() {
        // Each call builds a new options object.
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }
}
