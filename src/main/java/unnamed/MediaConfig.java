package unnamed;

public class MediaConfig {
    public static class AdsContext {
    }
}
