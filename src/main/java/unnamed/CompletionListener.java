package unnamed;

public interface CompletionListener {
    void onFinished();
}
