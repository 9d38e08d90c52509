/*
 * Builds a protobuf bidding request from the token, position id and timeout, sends it to the
 * configured host's endpoint, and reports the outcome to the callback. Its single instance is
 * created lazily under the class lock, using the SDK's application.
 */
package unnamed;

import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

/**
 * 快手服务端竞价：带竞价 token 与代码位请求自家竞价服务
 */
public class BidRequestManager extends BaseApiClient2 {
    private static BidRequestManager instance;

    private BidRequestManager() {
        super(SdkManager.getApplication());
    }

    public static synchronized BidRequestManager getInstance() {
        if (instance == null) {
            instance = new BidRequestManager();
        }
        return instance;
    }

    /**
     * The success value is cast to Resp before it reaches the callback. A failure passes only the
     * exception's message, which may be null.
     */
    public void requestBid(String token, String posId, int timeout, BidCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        ((ProtobufRequest) ProtobufRequest.createBuilder(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(KuaiShouS2SBiddingBean.Req.newBuilder()
                        .setToken(TextUtil.nullToEmpty(token))
                        .setPosId(TextUtil.nullToEmpty(posId))
                        .setTimeout(timeout)
                        .build())
                .url(ApiRequestHelper.buildTimestampedQuery(ApiRequestHelper.getConfigHost(), getBaseUrl(), getEndpoint()))
                .setMethod(1)
                .successListener(resp -> callback.onSuccess((KuaiShouS2SBiddingBean.Resp) resp))
                .setErrorListener(e -> callback.onFail(e.getMessage()))
                .build())
                .execute();
    }
}
