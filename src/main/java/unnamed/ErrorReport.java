/*
 * toString shows only errorType: errorMessage, dropping the inherited module, key and message.
 */
package unnamed;

/**
 * 广告配置请求失败的上报：失败类别与说明。
 */
public class ErrorReport extends ErrorInfo {
    public String errorType;
    public String errorMessage;

    @Override
    public String toString() {
        return errorType + ": " + errorMessage;
    }
}
