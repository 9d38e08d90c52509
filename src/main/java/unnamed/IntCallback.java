package unnamed;

public interface IntCallback {
    void onValue(int value);
}
