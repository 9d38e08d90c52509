package unnamed;

public class AdDispatcher {
}
