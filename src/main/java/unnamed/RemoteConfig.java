package unnamed;

public class RemoteConfig {
    public static class AdConfig {
    }
}
