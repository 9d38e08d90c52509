package unnamed;

public class AdService {
}
