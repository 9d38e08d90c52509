package unnamed;

public class PlatformRegistry {
    public static class PlatformConfig {
    }
}
