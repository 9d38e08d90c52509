package unnamed;

public abstract class PrimaryCallback {
}
