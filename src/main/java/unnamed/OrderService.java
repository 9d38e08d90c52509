package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays an order through WeChat: the order's pay data (WeChat's app-pay fields) becomes a PayReq
 * for the WeChat app, whose answer comes back through the wxapi callback Activity.
 */
public class OrderService {
    private static String appId;
    private static ResultListener2 pending;

    /** The app id of the last payment, for the callback Activity. */
    public static String getAppId() {
        return appId;
    }

    public void queryOrder(Context context, String payData, ResultListener2 listener) {
        PayReq req = new PayReq();
        try {
            JSONObject json = new JSONObject(payData);
            req.appId = json.optString("appid");
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.packageValue = json.optString("package");
            req.sign = json.optString("sign");
        } catch (JSONException e) {
            listener.onError(-1, "bad pay data: " + e.getMessage());
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
        if (!api.isWXAppInstalled()) {
            listener.onError(-1, "WeChat is not installed");
            return;
        }
        api.registerApp(req.appId);
        appId = req.appId;
        pending = listener;
        if (!api.sendReq(req)) {
            pending = null;
            listener.onError(-1, "WeChat did not take the payment");
        }
    }

    /** The WeChat app's answer to the pending payment: 0 is paid. */
    public static void onPayResp(BaseResp resp) {
        ResultListener2 listener = pending;
        pending = null;
        if (listener == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onSuccess();
        } else {
            listener.onError(resp.errCode, resp.errStr);
        }
    }
}
