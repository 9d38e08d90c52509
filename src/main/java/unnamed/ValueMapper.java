package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.ElementTypesAreNonnullByDefault;
import com.google.common.base.ParametricNullness;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.annotation.CheckForNull;

/**
 * Maps a value of type {@code F} to a value of type {@code T}.
 */
@ElementTypesAreNonnullByDefault
@GwtCompatible
public interface ValueMapper<F, T>{

    /**
     * Returns the result of applying this mapping to the given value.
     */
    @ParametricNullness
    @CanIgnoreReturnValue
    T apply( @ParametricNullness F b);

    /**
     * Compares the specified object with this mapping for equality.
     */
    @Override
    boolean equals(@CheckForNull Object object);
}
