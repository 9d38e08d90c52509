package unnamed;

public class AdObservable {
}
