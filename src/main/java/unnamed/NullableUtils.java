package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.ElementTypesAreNonnullByDefault;
import com.google.common.util.concurrent.ParametricNullness;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
@GwtCompatible
public final class NullableUtils {
  private NullableUtils() {}

  /** Returns null typed as T. */
  @ParametricNullness
  public static <T extends Object> T nullValue() {
    return (T) null;
  }

  /**
   * Returns a possibly-null value typed as T. Only use this if you are certain that the value is a
   * {@code T} or null.
   */
  @ParametricNullness
  public static <T extends Object> T checkNullable(@CheckForNull T thisT) {
    return thisT;
  }
}
