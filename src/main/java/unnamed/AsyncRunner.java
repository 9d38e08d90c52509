package unnamed;

/** Another name of {@link ThreadHelper}. */
public final class AsyncRunner extends ThreadHelper {
}
