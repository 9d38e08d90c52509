package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/**
 * Result of the SDK user's sign-in.
 */
public interface LoginCallback {
    void onSuccess(UserInfo userInfo);

    void onFail(String message);
}
