package unnamed;

public abstract class SecondaryCallback {
}
