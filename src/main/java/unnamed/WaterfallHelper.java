package unnamed;

public class WaterfallHelper {
}
