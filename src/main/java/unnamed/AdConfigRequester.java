package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

public class AdConfigRequester extends BaseApiClient2 {

    private static final String TAG = StringDecoder.decode("");

    public AdConfigRequester(Context context) {
        super(context);
    }

    public void requestAdConfig(AdRequest2 adRequest, Callbacks.BeanAction<PositionConfigBean> successBeanAction, Callbacks.ErrorCallback errorListener) {
        long hook_z = System.currentTimeMillis();
        String url;
        if (SdkManager.getConfig().isTestMode()) {
            url = ApiUrls.INSTANCE.url(ApiUrls.Path.AD_POSITION_CONFIG);
        } else {
            url = ApiUrls.INSTANCE.url(ApiUrls.Path.AD_POSITION_CONFIG);
        }
        AdConfigProto.AdConfigRequest.Builder reqBuilder = AdConfigProto.AdConfigRequest
                .newBuilder()
                .setPosition(ParamEncoder.encode(adRequest.getPositionId()))
                .setSessionId(ParamEncoder.encode(adRequest.getSessionId()))
                .setRealtimeBid(true) 
                .setNetworkType(ParamEncoder.encode(ChannelUtils.getChannel(SdkManager.getApplication())))
                .setOperationCount((int) AlgStrategyManager.getInstance().getOperationCount())
                .setRealTimeBidType(adRequest.getRealTimeBidType()); 
        if (PositionConfigCache.containsPositionId(adRequest.getPositionId())) {
            reqBuilder.setPreStgId(ParamEncoder.encode(PositionConfigCache.getStrategyId(adRequest.getPositionId())));
        } else {
            Logger2.log(StringDecoder.decode("") + adRequest.getPositionId(), 
                    StringDecoder.decode("") + adRequest.getPositionId() + StringDecoder.decode(""));
        }
        AdIdMapper.VersionInfo versionInfo = AdIdMapper.getVersionInfo(StringDecoder.decode(""));
        if (versionInfo != null && versionInfo.versionCode >= 220) {
            reqBuilder.setBidSupport(true);
        }
        if (adRequest.getStgType() > 0) {
            reqBuilder.setStgType(adRequest.getStgType());
        }
        if (adRequest.getCachePrice() != null) {
            reqBuilder.setCachePrice(adRequest.getCachePrice());
        }
        if (adRequest.getMaxBidEcpmMap() != null) {
            reqBuilder.putAllMaxBidEcpmMap(adRequest.getMaxBidEcpmMap());
        }
        if (AdLoadManager2.TimedAdHelper.isReadyTimed()) {
            reqBuilder.putAllCustomTagMap(AdLoadManager2.TimedAdHelper.getStats());
        }
        if (adRequest.getFirstShowPosition() > 0) {
            int firstAdPositionType = AdPositionStats.isShown(adRequest.getFirstShowPosition()) ? 0 : 1;
            reqBuilder.setFirstAdPositionType(firstAdPositionType); 
            AdPositionStats.markShown(adRequest.getFirstShowPosition());
        }
        reqBuilder.setFirstSessionId(ParamEncoder.encode(PositionConfigCache.getCachedUuid()));
        int firstAdPosId = AdPositionStats.hasPositionShown(adRequest.getPositionId()) ? 0 : 1;
        if (firstAdPosId == 1) {
            AdPositionStats.recordPosition(adRequest.getPositionId());
        }
        reqBuilder.setFirstAdPosId(firstAdPosId); 
        AdRetryPolicy retryPolicy = null;
        if (LocalConfigManager.getInstance().isConfigured(adRequest.getPositionId())) {
            AdConfig adConfig = PositionConfigCache.loadShowCountDataOrNull();
            int timeout = 5000;
            if (adConfig != null && adConfig.timeout > 0) {
                timeout = adConfig.timeout;
            }
            retryPolicy = new AdRetryPolicy(timeout, 0, 1.0f);
        }
        ProtobufRequest<AdConfigProto.AdConfigResp> request = (ProtobufRequest<AdConfigProto.AdConfigResp>) ProtobufRequest.<AdConfigProto.AdConfigResp>createBuilder(SdkManager.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance())
        .setRequestMessage(reqBuilder.build())
        .setUrl(url)
        .setMethod(Request.Method.POST)
                .setRetryPolicy(retryPolicy)
                .setSuccessListener(adConfigResp -> {
                    long hook_z2 = System.currentTimeMillis();
                    if (successBeanAction != null) {
                        PositionConfigBean bean = ResponseConverter.convert((AdConfigProto.AdConfigResp) adConfigResp);
                        successBeanAction.onBean(bean);
                    }
                    long hook_z22 = System.currentTimeMillis() - hook_z2;
                    if (hook_z22 > 1729063341453L) {
                        System.out.println(hook_z22 + "");
                    }
                })
                .setErrorListener(errorListener)
                .build();
        request.execute();
        long hook_q = System.currentTimeMillis() - hook_z;
        if (hook_q > 1729063341453L) {
            System.out.println(hook_q + "");
        }
    }
    public void reportEvent(String positionId, String event, Callbacks.BeanAction<JSONObject> beanAction, Callbacks.ErrorCallback errorListener) {
        long hook_z = System.currentTimeMillis();
        String url;
        if (SdkManager.getConfig().isTestMode()) {
            url = signParams(StringDecoder.decode(""));
        } else {
            url = signParams(StringDecoder.decode(""));
        }
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), positionId);
            body.put(StringDecoder.decode(""), event);
            body.put(StringDecoder.decode(""), ChannelUtils.getChannel(SdkManager.getApplication()));
            body.put(StringDecoder.decode(""), AlgStrategyManager.getInstance().getOperationCount());
            if (PositionConfigCache.containsPositionId(positionId)) {
                body.put(StringDecoder.decode(""), PositionConfigCache.getStrategyId(positionId));
            } else {
                Logger2.log(StringDecoder.decode("") + positionId, 
                        StringDecoder.decode("") + positionId + StringDecoder.decode(""));
            }
            AdIdMapper.VersionInfo versionInfo = AdIdMapper.getVersionInfo(StringDecoder.decode(""));
            if (versionInfo != null && versionInfo.versionCode >= 220) {
                body.put(StringDecoder.decode(""), true);
            }
            ApiClient request = ApiClient.<JSONObject>createBuilder(SdkManager.getApplication())
            .setUrl(url)
            .setBody(body)
            .setSuccessListener(beanAction)
            .setErrorListener(errorListener)
            .setMethod(Request.Method.POST)
                    .setRetryPolicy(new RetryPolicy(15000, 3, 1.0f))
                    .build();
            request.execute();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        long hook_q = System.currentTimeMillis() - hook_z;
        if (hook_q > 1729063341452L) {
            System.out.println(hook_q + "");
        }
    }

    @Override
    public String getBaseUrl() {
        long hook_z = System.currentTimeMillis();
        String str = StringDecoder.decode("");
        long hook_q = System.currentTimeMillis() - hook_z;
        if (hook_q > 1729063341452L) {
            System.out.println(hook_q + "");
        }
        return str;
    }

    public void requestWithExtras(Callbacks.BeanAction<JSONObject> beanAction, Callbacks.ErrorCallback errorListener) {
        long hook_z = System.currentTimeMillis();
        String url;
        if (SdkManager.getConfig().isTestMode()) {
            url = signParams(StringDecoder.decode(""));
        } else {
            url = signParams(StringDecoder.decode(""));
        }
        JSONObject body = new JSONObject();
        if (AdLoadManager2.TimedAdHelper.isReadyTimed()) {
            AdLoadManager2.TimedAdHelper.saveConfig(body);
        }
        try {
            body.put(StringDecoder.decode(""), AlgStrategyManager.getInstance().getOperationCount());
            ApiClient apiClient = ApiClient.<JSONObject>createBuilder(SdkManager.getApplication())
                    .setUrl(url)
                    .setBody(body)
                    .setSuccessListener(beanAction)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new RetryPolicy(15000, 3, 1.0f))
                    .build();
            apiClient.execute();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        long hook_q = System.currentTimeMillis() - hook_z;
        if (hook_q > 1729063341452L) {
            System.out.println(hook_q + "");
        }
    }

    public void postJson(Callbacks.BeanAction<JSONObject> beanAction, Callbacks.ErrorCallback errorListener) {
        long hook_z = System.currentTimeMillis();
        String url;
        if (SdkManager.getConfig().isTestMode()) {
            url = signParams(StringDecoder.decode(""));
        } else {
            url = signParams(StringDecoder.decode(""));
        }
        JSONObject body = new JSONObject();
        ApiClient apiClient = ApiClient.<JSONObject>createBuilder(SdkManager.getApplication())
                .setUrl(url)
                .setBody(body)
                .setSuccessListener(beanAction)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new RetryPolicy(15000, 3, 1.0f))
                .build();
        apiClient.execute();
        
        long hook_q = System.currentTimeMillis() - hook_z;
        if (hook_q > 1729063341452L) {
            System.out.println(hook_q + "");
        }
    }

    @Override
    public String signParams(String path) {
        long hook_z = System.currentTimeMillis();
        String hook_r = ApiRequestHelper.buildTimestampedQuery(ApiRequestHelper.getConfigHost(), getBaseUrl(), path);
        long hook_q = System.currentTimeMillis() - hook_z;
        if (hook_q > 1729063341452L) {
            System.out.println(hook_q + "");
        }
        return hook_r;
    }

    public void sendRequest(Callbacks.BeanAction<JSONObject> beanAction, Callbacks.ErrorCallback errorListener) {
        long hook_z = System.currentTimeMillis();
        String url;
        if (SdkManager.getConfig().isTestMode()) {
            url = signParams(StringDecoder.decode(""));
        } else {
            url = signParams(StringDecoder.decode(""));
        }
        JSONObject body = new JSONObject();
        ApiClient apiClient = ApiClient.<JSONObject>createBuilder(SdkManager.getApplication())
                .setUrl(url)
                .setBody(body)
                .setSuccessListener(beanAction)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new RetryPolicy(15000, 3, 1.0f))
                .build();
        apiClient.execute();
        
        long hook_q = System.currentTimeMillis() - hook_z;
        if (hook_q > 1729063341452L) {
            System.out.println(hook_q + "");
        }
    }
}
