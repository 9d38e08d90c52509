package unnamed;

public class KsBannerItem {
}
