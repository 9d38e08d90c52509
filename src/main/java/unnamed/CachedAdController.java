/*
 * Subclasses report cache mode unconditionally unless they override isCacheMode again.
 */
package unnamed;

/**
 * 只从缓存里取广告的队列：广告位开了缓存时，链上的这类队列已就绪就直接用。
 */
public abstract class CachedAdController extends AdLoadController {
    public CachedAdController(PageInfo pageInfo) {
        super(pageInfo);
    }

    @Override
    public boolean isCacheMode() {
        return true;
    }
}
