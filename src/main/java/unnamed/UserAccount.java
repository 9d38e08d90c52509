package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/**
 * The signed-in user as the payment plugins see it.
 */
public interface UserAccount {
    boolean isLoggedIn();

    UserInfo getUserInfo();

    void setAliUserId(String aliUserId);
}
