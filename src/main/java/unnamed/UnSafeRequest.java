package unnamed;

/** A request that can be copied through a builder. */
public interface UnSafeRequest {

    /**
     * The builder is only bounded, so build() returns some UnSafeRequest, not necessarily this
     * type.
     */
    Builder<? extends UnSafeRequest> newCopyBuilder();

    /** Builds a request of type T. */
    interface Builder<T extends UnSafeRequest> {
        T build();
    }
}
