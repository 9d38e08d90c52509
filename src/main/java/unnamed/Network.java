package unnamed;

/** Network value types. */
public final class Network {

    private Network() {
    }

    /** A value that writes itself as JSON. */
    public interface JsonBuildable {
        Object toJson();
    }
}
