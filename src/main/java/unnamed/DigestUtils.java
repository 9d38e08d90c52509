package unnamed;

import java.security.MessageDigest;
import java.util.Collections;

public class DigestUtils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            BaseLogger.getLogger().logInfo(Collections.singletonList("DigestUtils"), "bytes is null");
            return null;
        } else {
            int l = bytes.length;
            if (0 + l > bytes.length) {
                throw new IndexOutOfBoundsException();
            } else {
                char[] out = new char[l << 1];
                int i = 0;

                for (int j = 0; i < l; ++i) {
                    out[j++] = HEX_DIGITS[(240 & bytes[i + 0]) >> 4];
                    out[j++] = HEX_DIGITS[15 & bytes[i + 0]];
                }

                return new String(out, 0, out.length);
            }
        }
    }

    public static String md5Hex(byte[] data) {
        try {
            if (data == null || data.length == 0)
                return null;
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(data);
            return toHexString(m.digest());
        } catch (Exception e) {
            // ignore
        }
        return null;
    }
}
