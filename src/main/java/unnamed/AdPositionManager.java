package unnamed;

public class AdPositionManager {
}
