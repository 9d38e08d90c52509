package unnamed;

/**
 * 分层加载策略：向后多加载几层
 */
public class LoadStrategy {
    /**
     * Number of further layers loaded ahead. It is 3 unless a caller changes this public field.
     */
    public int aheadLoadCount = 3;
}
