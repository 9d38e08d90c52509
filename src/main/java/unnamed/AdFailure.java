/*
 * Failure record that, being a ConfigResponse, can also carry a switch request's result; it adds
 * source, placement, message, body, allowed event codes and an optional user value.
 */
package unnamed;

/**
 * 广告失败的记录；也用于开关请求的结果（状态码、开关、返回内容）
 */
public class AdFailure extends ConfigResponse {
    public String adSource;
    public String placementId;
    public String message;
    public String body;
    /** 允许上报的事件码；为空时都允许 */
    public java.util.List<String> codes;
    /** 开关返回里附带的用户数据 */
    public Extra extra;

    public static class Extra {
        public String value;
    }
}
