/*
 * Hash codes follow object identity, matching the equals it inherits.
 */
package unnamed;

/**
 * 状态对象的基类
 */
public abstract class BaseState {
    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
