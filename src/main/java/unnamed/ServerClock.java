package unnamed;

public class ServerClock {
}
