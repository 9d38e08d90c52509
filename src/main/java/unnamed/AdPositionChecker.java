package unnamed;

public class AdPositionChecker {
}
