package unnamed;

public interface LoadCallback2 {

    void onError(String error);

    void onSuccess(String fileUri);

    void onProgress(int percentage);

    void onComplete();
}
