package unnamed;

public class BaseAdResult {
}
