package unnamed;

public class AdResult {
}
