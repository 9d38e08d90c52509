package unnamed;

public class AdPositionLoader {
}
