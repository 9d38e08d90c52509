package unnamed;

public class SourceRegistry {
}
