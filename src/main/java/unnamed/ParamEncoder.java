/*
 * Maps null to an empty string and returns any other value unchanged.
 */
package unnamed;

/**
 * 请求参数：protobuf 字段不接受 null，空值写成空串
 */
public class ParamEncoder {
    public static String encode(String value) {
        return value == null ? "" : value;
    }
}
