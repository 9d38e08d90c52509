package unnamed;

public class AdIdMapper {
    public static class VersionInfo {
    }
}
