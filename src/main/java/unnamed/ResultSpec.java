package unnamed;

/** Only named as a type by its callers (ApiResult's type); no member of it is used. */
public interface ResultSpec {
    /**
     * A nested marker with no members.
     */
    interface ResultType {
    }
}
