package unnamed;

public class AdConfigManager {
}
