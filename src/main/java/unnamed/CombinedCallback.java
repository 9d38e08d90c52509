package unnamed;

public interface CombinedCallback extends PrimaryCallback, SecondaryCallback {

}
