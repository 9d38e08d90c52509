package unnamed;

public class AdListener {
}
