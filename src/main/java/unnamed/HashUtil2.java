package unnamed;

import java.util.Arrays;

/** Hash code of several values. */
public final class HashUtil2 {

    private HashUtil2() {
    }

    public static int hash(Object... values) {
        // The order of values matters and null entries are allowed. A null array gives 0.
        return Arrays.hashCode(values);
    }
}
