package unnamed;

/** Another name of {@link MmkvProvider}. */
public final class MmkvProvider2 extends MmkvProvider {
}
