package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Declaration extends TypedSymbol {
    @Nullable
    ContainerRef getContainer();

    @NotNull
    TypeRef getDefaultType();

    @NotNull
    TypeRef getTypeModel();
}
