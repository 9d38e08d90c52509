package unnamed;

public class AdLoadOptions {
}
