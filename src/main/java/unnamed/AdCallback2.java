package unnamed;

public interface AdCallback2 {
}
