package unnamed;

public class SdkInfo {
}
