package unnamed;

public class PoolItemRequest {
}
