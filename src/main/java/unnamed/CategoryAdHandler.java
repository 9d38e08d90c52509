package unnamed;

public class CategoryAdHandler {
}
