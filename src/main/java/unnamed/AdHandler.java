package unnamed;

public class AdHandler {
}
