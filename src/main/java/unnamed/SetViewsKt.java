package unnamed;

import java.util.Set;
import java.util.SortedSet;

public final class SetViewsKt {
    public static Set asSet(SortedMultisetBridge $this$asSet) {
        return $this$asSet.elementSet();
    }

    public static SortedSet asSortedSet(SortedMultisetBridge $this$asSortedSet) {
        return $this$asSortedSet.elementSet();
    }
}
