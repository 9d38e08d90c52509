package unnamed;

public interface OaidListener {
    void onStart();

    void onComplete();

    void onFailure();

    void onCancel();
}
