package unnamed;

/**
 * The membership: when it expires (0 when there is none) and the activation code it came from.
 * The keys are those it is cached under.
 */
public class MemberInfo {
    public static final String STORE = "inner_buy_member";
    public static final String KEY_EXPIRE = "expire_time";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_LAST_SYNC = "last_sync_time";
    public static final String KEY_SIGNATURE = "signature";

    private long expireTime;
    private String token;

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
