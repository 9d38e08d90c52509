package unnamed;

public abstract class NetworkConfig {
}
