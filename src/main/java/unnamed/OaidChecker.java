package unnamed;

public interface OaidChecker<T> extends ValueSource<T> {
    boolean isSupported();
}
