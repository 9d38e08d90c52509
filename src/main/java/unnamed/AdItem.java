package unnamed;

public class AdItem {
}
