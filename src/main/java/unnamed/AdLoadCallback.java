package unnamed;

public interface AdLoadCallback {

    void onSuccess(AdResult response);

    void onError(String error);

}
