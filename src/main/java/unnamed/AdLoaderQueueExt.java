package unnamed;

/**
 * 带默认平台价格配置的队列：更新平台价格时，链上这类队列同时记下首选平台的配置。
 */
public abstract class AdLoaderQueueExt extends AdLoaderQueue {
    /**
     * Starts null, since the constructor does not set it.
     */
    public PlatformRegistry.PlatformConfig defaultConfig;

    public AdLoaderQueueExt(PageInfo pageInfo) {
        super(pageInfo);
    }
}
