package unnamed;

public class AdError3 {
}
