/*
 * Holds the record of one ad request for one position: its ids and names, strategy and channel
 * data, load flags, result and error codes, timestamps and source weights. Each field is set
 * through its own setter, and most fields have only a setter. A few getters read fields back under
 * other names: getResultTime returns lastKey, getLoadStartTime startTime, getLoadEndTime loadTime,
 * and getSourceKey placementKey. The derived getters turn hasLoader and loading into 0/1 codes and
 * join positionId, status and loadState into one label.
 */
package unnamed;

/**
 * 一个广告位一次请求的统计：请求与加载的时间、结果码、所用广告源及其权重
 */
public class AdMetrics {
    private String positionId;
    private String requestId;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String vAdPosId;
    private String vadPosName;
    private String stgId;
    private String stgName;
    private String crowdId;
    private String autoStrategyId;
    private String unitId;
    private int autoStrategyType;
    private String channel;
    private String tagName;
    private String placementKey;
    private String path;
    private String summary;
    private String loadMessage;
    private Long lastKey;
    private int priority;
    private int status;
    private int loadState;
    /**
     * Stays -1 until setResultCode is called, so getResultCode returns -1 for a record whose
     * result was never set.
     */
    private int resultCode = -1;
    private int chainResult;
    private int readyChainCode;
    private int errorCode;
    private int httpCode;
    private int loadErrorCode;
    private boolean loading;
    private boolean hasLoader;
    private long startTime;
    private long requestTime;
    private long loadTime;
    private double sourceOffset;
    private double sourceWeight;
    /**
     * Stays -1 until setWeight is called.
     */
    private double weight = -1;

    public String getPositionId() { return positionId; }
    public void setPositionId(String v) { positionId = v; }
    public String getRequestId() { return requestId; }
    public void setRequestId(String v) { requestId = v; }
    public void setAdPosName(String v) { adPosName = v; }
    public void setAdPositionType(int v) { adPositionType = v; }
    public void setAdPositionTypeName(String v) { adPositionTypeName = v; }
    public void setVAdPosId(String v) { vAdPosId = v; }
    public void setVadPosName(String v) { vadPosName = v; }
    public void setStgId(String v) { stgId = v; }
    public void setStgName(String v) { stgName = v; }
    public void setCrowdId(String v) { crowdId = v; }
    public void setAutoStrategyId(String v) { autoStrategyId = v; }
    public void setAutoStrategyType(int v) { autoStrategyType = v; }
    public void setChannel(String v) { channel = v; }
    public void setTagName(String v) { tagName = v; }
    public String getPlacementKey() { return placementKey; }
    public void setPlacementKey(String v) { placementKey = v; }
    public void setPath(String v) { path = v; }
    public void setSummary(String v) { summary = v; }
    public void setLoadMessage(String v) { loadMessage = v; }
    /**
     * Reads lastKey, the value given to setLastKey. The field is a boxed Long, so this is null
     * until that call.
     */
    public Long getResultTime() { return lastKey; }
    public void setLastKey(Long v) { lastKey = v; }
    public void setPriority(int v) { priority = v; }
    public int getStatus() { return status; }
    public void setStatus(int v) { status = v; }
    public void setLoadState(int v) { loadState = v; }
    public int getResultCode() { return resultCode; }
    public void setResultCode(int v) { resultCode = v; }
    public void setChainResult(int v) { chainResult = v; }
    public void setReadyChainCode(int v) { readyChainCode = v; }
    public void setErrorCode(int v) { errorCode = v; }
    public void setHttpCode(int v) { httpCode = v; }
    public void setLoadErrorCode(int v) { loadErrorCode = v; }
    public void setLoading(boolean v) { loading = v; }
    public void setHasLoader(boolean v) { hasLoader = v; }
    public void setStartTime(long v) { startTime = v; }
    public long getLoadStartTime() { return startTime; }
    public void setRequestTime(long v) { requestTime = v; }
    public void setLoadTime(long v) { loadTime = v; }
    public long getLoadEndTime() { return loadTime; }
    public void setSourceOffset(double v) { sourceOffset = v; }
    public void setSourceWeight(double v) { sourceWeight = v; }
    public void setWeight(double v) { weight = v; }

    /** 未加载到广告：1 */
    public int getFallbackCode() {
        // Derived only from hasLoader: true gives 0, and false (also the default) gives 1. A new
        // record therefore reports 1 until setHasLoader(true) is called.
        return hasLoader ? 0 : 1;
    }

    public String getFallbackCodeValue() {
        // The same code as a decimal string, for example "1" when hasLoader was never set.
        return String.valueOf(getFallbackCode());
    }

    public int getPendingCount() {
        // 1 while the loading flag is set, otherwise 0.
        return loading ? 1 : 0;
    }

    public String getSourceKey() {
        // Returns placementKey, the same value as getPlacementKey.
        return placementKey;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String v) { unitId = v; }

    public String getStatusLabel() {
        // Joins the three fields with colons. For example, positionId "p1", status 2 and loadState
        // 0 give "p1:2:0"; a null positionId prints as "null".
        return positionId + ":" + status + ":" + loadState;
    }
}
