package unnamed;

public class LoadStrategy {
}
