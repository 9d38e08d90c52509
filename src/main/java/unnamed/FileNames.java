/*
 * Uses Locale.US so the digits stay ASCII; two calls within one millisecond return the same name.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 默认文件名：前缀加创建时间
 */
public final class FileNames {

    public static String getDefaultName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
    }
}
