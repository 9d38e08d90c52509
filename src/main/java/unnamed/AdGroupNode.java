package unnamed;

public class AdGroupNode {
}
