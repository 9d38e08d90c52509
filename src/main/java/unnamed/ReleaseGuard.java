/*
 * Tracks whether a resource was released, with checkNotReleased throwing IllegalStateException
 * once it has been; create picks one of two nested implementations.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Helper class for supporting and enforcing explicit resource
 * release semantics.
 */
public abstract class ReleaseGuard {
    private static final boolean ENABLED = false;

    @NonNull
    public static ReleaseGuard create() {
        // ENABLED is a compile-time false, so create returns a FlagGuard here.
        return ENABLED ? new ExceptionGuard() : new FlagGuard();
    }

    /**
     * The private constructor limits subclasses to the nested classes.
     */
    private ReleaseGuard() {
    }

    public abstract void setReleased(boolean released);

    public abstract void checkNotReleased();

    public static class FlagGuard extends ReleaseGuard {
        /**
         * Volatile so a release on one thread is seen by checks on another.
         */
        private volatile boolean released;

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public static class ExceptionGuard extends ReleaseGuard {
        private volatile RuntimeException releaseException;

        @Override
        public void setReleased(boolean released) {
            if (released) {
                // Captures the stack of the release call; checkNotReleased attaches it as the
                // cause, showing where the release happened.
                releaseException = new RuntimeException("Released");
            } else {
                releaseException = null;
            }
        }

        @Override
        public void checkNotReleased() {
            if (releaseException != null) {
                throw new IllegalStateException("Already released", releaseException);
            }
        }

    }
}
