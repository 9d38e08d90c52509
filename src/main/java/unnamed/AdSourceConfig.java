package unnamed;

public class AdSourceConfig {
}
