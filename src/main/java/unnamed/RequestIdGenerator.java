/*
 * Makes a bid request id: a random UUID as 32 hex characters with the dashes removed.
 */
package unnamed;

import java.util.UUID;

/**
 * 竞价请求 id
 */
public class RequestIdGenerator {
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
