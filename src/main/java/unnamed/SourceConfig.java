package unnamed;

public class SourceConfig {
}
