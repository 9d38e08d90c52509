package unnamed;

public class AdSourceItem {
}
