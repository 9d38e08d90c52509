package unnamed;

/** The SDK's view of the platform switch ({@link FeatureSwitch2}). */
public enum FeatureSwitch {
    /**
     * There is a single constant. Both checks read FeatureSwitch2 on every call and cache nothing.
     */
    SWITCH;

    /** The platform switch is on. */
    public boolean isEnabled() {
        return FeatureSwitch2.INSTANCE.isEnabled();
    }

    /** The switch's stored consent flag is set. */
    public boolean isActive() {
        return FeatureSwitch2.INSTANCE.hasStoredFlag();
    }
}
