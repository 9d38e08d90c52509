package unnamed;

public class AdEnvironment {
}
