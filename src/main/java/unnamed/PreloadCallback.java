package unnamed;

public interface PreloadCallback {
}
