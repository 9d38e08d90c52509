package unnamed;

public interface AdSourceMarker extends AdContractBase {
}
