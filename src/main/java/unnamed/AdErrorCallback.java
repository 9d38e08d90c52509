package unnamed;

public class AdErrorCallback {
}
