package unnamed;

public class AdStrategy {
}
