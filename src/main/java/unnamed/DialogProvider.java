package unnamed;

/**
 * 选图结果过滤
 */
public interface DialogProvider {
}
