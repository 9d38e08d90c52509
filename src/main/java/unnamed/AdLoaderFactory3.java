package unnamed;

public class AdLoaderFactory3 {
}
