package unnamed;

import org.jetbrains.annotations.NotNull;

public interface NativeItemComparator {
    boolean isSameItem(@NotNull AdItem adItem, @NotNull AdItem adItem2);
}
