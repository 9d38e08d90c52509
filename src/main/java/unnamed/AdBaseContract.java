package unnamed;

public abstract class AdBaseContract {
}
