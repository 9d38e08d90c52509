package unnamed;

public class ConfigCallbacks {
    public static class BeanAction {
    }
}
