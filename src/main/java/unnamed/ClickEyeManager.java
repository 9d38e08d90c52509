package unnamed;

public class ClickEyeManager {
}
