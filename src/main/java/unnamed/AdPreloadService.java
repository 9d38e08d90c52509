package unnamed;

public class AdPreloadService {
}
