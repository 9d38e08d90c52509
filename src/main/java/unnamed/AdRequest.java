package unnamed;

/**
 * 广告位请求：广告位 id（AdTag 的广告位编号）
 */
public class AdRequest {
    private final String key;

    public AdRequest(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getSlotId() {
        return key;
    }

    @Override
    public String toString() {
        return key;
    }
}
