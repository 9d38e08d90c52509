package unnamed;

/** Another name of {@link MmkvProvider}. */
public final class MmkvHelper extends MmkvProvider {
}
