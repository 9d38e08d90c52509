package unnamed;

import org.jetbrains.annotations.NotNull;

public interface StatCallback {
    void handle(@NotNull StatResult result);
}
