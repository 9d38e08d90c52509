package unnamed;

public class AdLoaderBuilder {
    public static class AdRequestBuilder {
    }
}
