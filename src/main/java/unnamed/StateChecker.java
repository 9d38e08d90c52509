package unnamed;

public class StateChecker {
}
