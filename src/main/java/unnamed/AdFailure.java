package unnamed;

public class AdFailure {
}
