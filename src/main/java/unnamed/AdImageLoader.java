package unnamed;

public class AdImageLoader {
}
