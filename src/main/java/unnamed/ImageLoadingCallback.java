package unnamed;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 广告图片加载的回调
 */
public abstract class ImageLoadingCallback extends SimpleImageLoadingListener {
}
