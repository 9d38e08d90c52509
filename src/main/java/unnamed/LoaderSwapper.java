package unnamed;

public class LoaderSwapper {
}
