package unnamed;

/**
 * 目标尺寸回调
 */
public interface SizeCallback {
}
