package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Constants of image cache keys. */
public final class CacheKey {

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private CacheKey() {
    }
}
