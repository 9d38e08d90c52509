/*
 * Declares one accessor that supplies an ad tag string.
 */
package unnamed;

/**
 * 广告标记提供者
 */
public interface AdTagProvider {
    String getTag();
}
