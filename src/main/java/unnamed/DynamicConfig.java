package unnamed;

public class DynamicConfig {
}
