package unnamed;

import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * The SDK's user account: the current user, its loading and binding to a device, its creation and
 * record times, and its messages.
 */
public interface AccountService {
    /** The current user, or null before one is loaded. */
    UserInfo getUserInfo();

    /**
     * The result and any error come back through the two callbacks, not a return value.
     */
    void fetchUser(Callbacks.BeanAction<UserInfo> callback, Callbacks.ErrorCallback errorCallback);

    /** Binds the user to the device id. */
    void requestUserInfo(String deviceId, Callbacks.BeanAction<JSONObject> callback, Callbacks.ErrorCallback errorCallback);

    void updateExtra(String extra);

    /** When the user was created, in milliseconds. */
    long getCreateTime();

    /** When the user's records were last counted, in milliseconds. */
    long getRecordTime();

    /**
     * The answer arrives through the callback as a Boolean.
     */
    void checkNewMessage(SuccessCallback<Boolean> callback);

    void openMessage(Context context);
}
