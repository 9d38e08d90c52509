package unnamed;

public class AdDataHolder {
}
