/*
 * Reports whether the ad source at a zero-based index is loaded; an index past the end of the list
 * gives false instead of throwing.
 */
package unnamed;

/**
 * 广告平台的初始化状态
 */
public class InitStatus {
    /** 序号对应的平台（0 起）已初始化 */
    public static boolean isInitReady(int index) {
        java.util.List<AdRequestParams> sources = PlatformManager.getInstance().getSources();
        return index < sources.size() && sources.get(index).isLoaded();
    }
}
