package unnamed;

/** Another name of {@link ThreadHelper}. */
public final class ThreadUtils extends ThreadHelper {
}
