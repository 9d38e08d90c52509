package unnamed;

public abstract class AdLoaderCache {
}
