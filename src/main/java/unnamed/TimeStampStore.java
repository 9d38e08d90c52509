package unnamed;

public class TimeStampStore {
}
