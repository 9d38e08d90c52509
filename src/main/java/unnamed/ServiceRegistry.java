package unnamed;

/** Another name of {@link ServiceLocator}. */
public final class ServiceRegistry extends ServiceLocator {
}
