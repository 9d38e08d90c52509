package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class FlagBundle extends BundleableBase {
    public static final Bundleable.BundleCreator<FlagBundle> CREATOR = bundle -> fromBundle(bundle);
    private static final int BUNDLE_VERSION = 3;

    private static final int KEY_FIRST_FLAG = 1;
    private static final int KEY_SECOND_FLAG = 2;

    private final boolean isSet;
    private final boolean enabled;

    public FlagBundle() {
        isSet = false;
        enabled = false;
    }

    public FlagBundle(boolean enabled) {
        isSet = true;
        this.enabled = enabled;
    }

    private static String keyFor(int key) {
        return Integer.toString(key, Character.MAX_RADIX);
    }

    private static FlagBundle fromBundle(Bundle bundle) {
        Checks.checkArgument(bundle.getInt(keyFor(0), -1) == BUNDLE_VERSION);
        if (bundle.getBoolean(keyFor(KEY_FIRST_FLAG), false)) {
            return new FlagBundle(
                    bundle.getBoolean(keyFor(KEY_SECOND_FLAG), false));
        }
        return new FlagBundle();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof FlagBundle)) {
            return false;
        }
        FlagBundle other = (FlagBundle) obj;
        return enabled == other.enabled && isSet == other.isSet;
    }

    @Override
    public int hashCode() {
        return HashUtil2.hash(isSet, enabled);
    }

    @Override
    public boolean isSet() {
        return isSet;
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyFor(0), BUNDLE_VERSION);
        bundle.putBoolean(keyFor(KEY_FIRST_FLAG), isSet);
        bundle.putBoolean(keyFor(KEY_SECOND_FLAG), enabled);
        return bundle;
    }
}
