package unnamed;

public class AdSourceResolver {
}
