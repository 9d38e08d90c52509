package unnamed;

public interface ConfigCallback2
{
    void onResult(AdFailure error);
}
