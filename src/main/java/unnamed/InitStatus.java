package unnamed;

public class InitStatus {
}
