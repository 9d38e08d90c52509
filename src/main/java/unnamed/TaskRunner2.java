package unnamed;

/** Another name of {@link ThreadHelper}. */
public final class TaskRunner2 extends ThreadHelper {
}
