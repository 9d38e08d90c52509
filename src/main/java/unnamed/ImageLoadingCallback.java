package unnamed;

/**
 * 图片加载回调：重写需要的结果方法
 */
public abstract class ImageLoadingCallback extends ImageLoadListener {
}
