/*
 * Each setter overwrites one public static field, so readers see only the latest value. The fields
 * can also be read or written directly, and they keep their values until the next call.
 */
package unnamed;

/**
 * 最近一次百度竞价的信息（调试面板查看）
 */
public class BiddingInfoStore {
    public static String params;
    public static String creativeId;
    public static String bidPrice;
    public static String sessionId;
    public static String position;
    public static String slotKey;

    public static void saveParams(String value) { params = value; }
    public static void setCreativeId(String value) { creativeId = value; }
    public static void setBidPrice(String value) { bidPrice = value; }
    public static void setSessionId(String value) { sessionId = value; }
    public static void setPosition(String value) { position = value; }
    public static void setSlotKey(String value) { slotKey = value; }
}
