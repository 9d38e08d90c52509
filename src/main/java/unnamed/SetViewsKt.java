package unnamed;

import java.util.Set;
import java.util.SortedSet;

public final class SetViewsKt {
    public static Set asSet(SortedMultisetBridge multiset) {
        return multiset.elementSet();
    }

    public static SortedSet asSortedSet(SortedMultisetBridge multiset) {
        return multiset.elementSet();
    }
}
