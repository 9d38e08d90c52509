package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypedValue extends Container {
  @NotNull
  ValueHolder2 getValue();

  @Nullable
  TypedValue substitute(@NotNull TypeSubstitutor substitutor);
}
