package unnamed;

import org.jetbrains.annotations.NotNull;

public interface StringLookup2 {


    @NotNull
    String getString(int id);

    boolean isSupported(int id);

    @NotNull
    String getLabel(int id);
}
