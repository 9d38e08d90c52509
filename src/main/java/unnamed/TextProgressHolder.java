package unnamed;

public abstract class TextProgressHolder {
}
