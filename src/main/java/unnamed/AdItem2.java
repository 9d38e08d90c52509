package unnamed;

public abstract class AdItem2<T> {
}
