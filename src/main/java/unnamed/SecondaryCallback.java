package unnamed;

/** Only named as a type by its callers (CombinedCallback extends it); no member of it is used. */
public interface SecondaryCallback {
}
