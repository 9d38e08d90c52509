package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public interface WxAuthCallback {

    /**
     * 微信授权结果
     */
    void onUserInfo(UserInfo simpleUserInfo);

    /**
     * 服务器鉴权结果状态
     */
    void onAuthResult(ServerConfig baseResult);
    /**
     * sdk自带的回调
     */
    void onResp(BaseResp resp);
}
