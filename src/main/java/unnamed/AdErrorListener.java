package unnamed;

public class AdErrorListener {
}
