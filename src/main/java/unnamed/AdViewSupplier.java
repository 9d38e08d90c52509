package unnamed;

public class AdViewSupplier {
}
