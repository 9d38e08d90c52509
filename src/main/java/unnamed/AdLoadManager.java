package unnamed;

public class AdLoadManager {
}
