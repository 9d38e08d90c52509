package unnamed;

public class AdRetryPolicy {
}
