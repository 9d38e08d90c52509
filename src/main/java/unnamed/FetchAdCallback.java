package unnamed;

public class FetchAdCallback {
}
