package unnamed;

public class CachedAdController {
}
