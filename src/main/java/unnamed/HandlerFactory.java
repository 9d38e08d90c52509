/*
 * Creates the ad load handler for a source category and reports a category's priority.
 */
package unnamed;

/**
 * 按广告源类别创建加载调度
 */
public interface HandlerFactory {
    AdHandler createHandler(String cate);

    int getPriority(String category);
}
