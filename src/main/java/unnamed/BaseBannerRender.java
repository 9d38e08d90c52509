package unnamed;

public abstract class BaseBannerRender {
}
