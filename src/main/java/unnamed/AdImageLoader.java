/*
 * Lazily created singleton that loads ad images through universal-image-loader and initialises
 * that library with its default configuration on first use.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 广告图片的加载（universal-image-loader）
 */
public class AdImageLoader {
    private static AdImageLoader instance;

    public static synchronized AdImageLoader getInstance() {
        if (instance == null) {
            instance = new AdImageLoader();
        }
        return instance;
    }

    public void loadImage(String url, DisplayImageOptions options, ImageLoadingListener listener) {
        ImageLoader loader = ImageLoader.getInstance();
        // ImageLoader must be initialised before it loads; this check makes the first loadImage
        // call initialise it with the application from SdkManager, and later calls skip that step.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(SdkManager.getApplication()));
        }
        loader.loadImage(url, options, listener);
    }
}
