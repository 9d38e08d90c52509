package unnamed;

public abstract class Container {
}
