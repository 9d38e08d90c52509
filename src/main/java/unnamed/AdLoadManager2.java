package unnamed;

public class AdLoadManager2 {
    public static class TimedAdHelper {
    }
}
