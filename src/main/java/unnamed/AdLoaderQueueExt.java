package unnamed;

public class AdLoaderQueueExt {
}
