package unnamed;

public abstract class AdContractBase {
}
