package unnamed;

public class AdConfigProvider {
}
