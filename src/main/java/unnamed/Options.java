package unnamed;

/** Only named as a type by its callers; no member of it is used. */
public class Options {
}
