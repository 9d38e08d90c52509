/*
 * toString gives module/key: message, for example ad/pos: timeout; json is left out.
 */
package unnamed;

/**
 * 配置读写出错时上报的信息
 */
public class ErrorInfo {
    public String module;
    public String key;
    public String json;
    public String message;

    @Override
    public String toString() {
        return module + "/" + key + ": " + message;
    }
}
