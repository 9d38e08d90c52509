package unnamed;

public abstract class AdLoaderBase {
}
