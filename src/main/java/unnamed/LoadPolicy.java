package unnamed;

public enum LoadPolicy {
}
