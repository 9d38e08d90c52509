package unnamed;

public class AdLoaderHolder {
}
