/*
 * Holds options for loading an ad pool; preload defaults to true.
 */
package unnamed;

/**
 * 广告池加载的选项
 */
public class AdLoadOptions {
    public boolean preload = true;
}
