package unnamed;

public class TimeStore {
}
