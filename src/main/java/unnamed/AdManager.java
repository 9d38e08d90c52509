package unnamed;

public class AdManager {
}
