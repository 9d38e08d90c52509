/*
 * Maps null to the empty string and returns any other string unchanged.
 */
package unnamed;

/**
 * 文本工具
 */
public class TextUtil {
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
