/*
 * Base for renderers that put one ad item into a banner.
 */
package unnamed;

/**
 * 横幅广告的渲染：把一条广告的图片或视频放进横幅
 */
public abstract class BaseBannerRender {
    public abstract void bindItem(AdItem2<?> item);
}
