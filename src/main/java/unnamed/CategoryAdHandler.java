/*
 * Only forwards the category to AdHandler and adds no behaviour.
 */
package unnamed;

/**
 * 按广告源类别划分的加载调度
 */
public class CategoryAdHandler extends AdHandler {
    public CategoryAdHandler(String category) {
        super(category);
    }
}
