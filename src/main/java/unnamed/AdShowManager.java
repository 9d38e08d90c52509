package unnamed;

public class AdShowManager {
}
