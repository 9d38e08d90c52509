package unnamed;

public class SdkSettings {
}
