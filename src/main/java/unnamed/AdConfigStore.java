package unnamed;

public class AdConfigStore {
}
