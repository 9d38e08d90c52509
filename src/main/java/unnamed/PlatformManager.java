package unnamed;

public class PlatformManager {
}
