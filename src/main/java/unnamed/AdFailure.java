package unnamed;

/**
 * 广告失败的记录；也用于开关请求的结果（状态码、开关、返回内容）
 */
public class AdFailure {
    public String adSource;
    public String placementId;
    public int code;
    public String message;
    public String body;
    public String content;
    public boolean flag;
    public boolean switchOn;
    public boolean verified;
    public int count;
    public int[] codes;
}
