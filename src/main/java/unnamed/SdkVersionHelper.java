package unnamed;

public class SdkVersionHelper {
}
