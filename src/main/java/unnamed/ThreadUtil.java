package unnamed;

/** Another name of {@link ThreadHelper}. */
public final class ThreadUtil extends ThreadHelper {
}
