package unnamed;

/**
 * 广告源组的加载方式
 */
public enum LoadPolicy {
    /**
     * This is the only policy, so every source group loads the same way.
     */
    DEFAULT
}
