/*
 * Event passed between ad layers; the name is fixed, while source and value stay mutable.
 */
package unnamed;

/**
 * 广告层之间传递的事件：事件名、来源与数值（如最低价）
 */
public class AdEvent2 {
    public final String name;
    public Object source;
    public double value;

    public AdEvent2(String name) {
        this.name = name;
    }
}
