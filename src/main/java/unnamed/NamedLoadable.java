package unnamed;

public interface NamedLoadable extends NamedEntity, Loadable {
}
