package unnamed;

public class LoaderUtils {
}
