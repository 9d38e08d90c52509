package unnamed;

/**
 * A bundled value that may be unset (as FlagBundle).
 */
public abstract class BundleableBase implements Bundleable {

    /** Whether a value was given. */
    public abstract boolean isSet();
}
