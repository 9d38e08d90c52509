package unnamed;

public class AdLoaderQueue2 {
}
