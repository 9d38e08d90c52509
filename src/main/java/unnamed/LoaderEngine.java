package unnamed;

public class LoaderEngine {
}
