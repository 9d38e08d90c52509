package unnamed;

/**
 * 广告图片加载的回调：在通用的图片加载监听上覆写完成与失败。
 */
public abstract class ImageLoadingCallback extends ImageLoadListener {
}
