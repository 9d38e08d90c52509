package unnamed;

public class PageInfo {
    public static class Entry {
    }
}
