package unnamed;

/**
 * The values BundleUtils saves and restores; {@link Bundleable.BundleCreator} restores one.
 */
public interface BundleCreators extends Bundleable {
}
