package unnamed;

public class RequestIdGenerator {
}
