package unnamed;

public class AdEvent3 {
}
