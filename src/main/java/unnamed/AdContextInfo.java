package unnamed;

public class AdContextInfo {
}
