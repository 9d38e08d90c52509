package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

public final class BiddingRequester extends BaseApiClient2 {
    private void sendLegacyBidRequest(String token, String adType, String mac, BidCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        {
            ((ProtobufRequest) ProtobufRequest.createBuilder(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                    .setRequestMessage(CSJS2SBiddingBean.Req.newBuilder()
                            .setToken(TextUtil.nullToEmpty(token))
                            .addAdsLots(StringCipher.decode("") + SdkManager.getAppKey() + StringCipher.decode("") + adType
                                    + StringCipher.decode("") + mac).build())
                    .url(ApiRequestHelper.buildTimestampedQuery(ApiRequestHelper.getConfigHost(), StringCipher.decode(""), StringCipher.decode("")))
                    .setMethod(1)
                    .successListener(response -> { CSJS2SBiddingBean.Resp orig_resp = (CSJS2SBiddingBean.Resp) response;
                        long startTime1 = System.currentTimeMillis();
                        {
                            if (Logger2.isLogEnabled()) {
                                Logger2.debug(StringCipher.decode(""), StringCipher.decode("") + JsonFormat.printToString(orig_resp));
                            }
                            callback.onSuccess(orig_resp);
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime1 > 1729063334675L) {
                            System.out.println((endTime - startTime1) + "");
                        }
                    })
                    .setErrorListener(e -> {
                        long startTime1 = System.currentTimeMillis();
                        {
                            callback.onFail(e.getMessage());
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime1 > 1729063334675L) {
                            System.out.println((endTime - startTime1) + "");
                        }
                    })
                    .build())
                    .execute();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063334675L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    private void sendCustomBidRequest(String token, String adType, String mac, String ip, BidCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        {
            ((ProtobufRequest) ProtobufRequest.createBuilder(context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                    .setRequestMessage(CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                            .setRequestId(TextUtil.nullToEmpty(RequestIdGenerator.generate()))
                            .setAdxName(StringCipher.decode(""))
                            .setIp(TextUtil.nullToEmpty(ip))
                            .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                    .setId(StringCipher.decode("")
                                            + SdkManager.getAppKey()
                                            + StringCipher.decode("")
                                            + adType
                                            + StringCipher.decode("")
                                            + mac).build())
                            .setSdkToken(TextUtil.nullToEmpty(token))
                            .build()
                    )
                    .rawMode()
                    .url(StringCipher.decode(""))
                    .setMethod(1)
                    .successListener(response -> { CSJS2SBiddingCustomBean.BidResponse resp = (CSJS2SBiddingCustomBean.BidResponse) response;
                        long startTime1 = System.currentTimeMillis();
                        {
                            Logger2.debug(StringCipher.decode(""), StringCipher.decode("") + JsonFormat.printToString(resp));
                            CSJS2SBiddingBean.Resp.Builder routeResult = CSJS2SBiddingBean.Resp.newBuilder()
                                    .setStatusCode(resp.getStatusCode())
                                    .setReason(resp.getReason())
                                    .setDesc(resp.getDesc());
                            if (resp.getAdsCount() > 0) {
                                double price = resp.getAds(0).getPrice() / 100.0;
                                routeResult.setPrice(price);

                                CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = resp.getAds(0).getCreative();
                                if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                                    routeResult.setAdm(creative.getAdm());
                                    for (String event : creative.getWinNoticeUrlList()) {
                                        routeResult.addWinNoticeUrl(event);
                                    }
                                    for (String event : creative.getLossNoticeUrlList()) {
                                        routeResult.addLossNoticeUrl(event);
                                    }
                                }
                            }
                            callback.onSuccess(routeResult.build());
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime1 > 1729063334675L) {
                            System.out.println((endTime - startTime1) + "");
                        }
                    })
                    .setErrorListener(e -> {
                        long startTime1 = System.currentTimeMillis();
                        {
                            callback.onFail(e.getMessage());
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime1 > 1729063334675L) {
                            System.out.println((endTime - startTime1) + "");
                        }
                    })
                    .build())
                    .execute();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063334675L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    public static BiddingRequester getInstance() {
        long startTime = System.currentTimeMillis();
        BiddingRequester instance = BiddingRequester.InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063334675L) {
            System.out.println((endTime - startTime) + "");
        }
        return instance;
    }

    private BiddingRequester() {
        super(SdkManager.getApplication());
    }

    public static class InstanceHolder {
        private static final BiddingRequester INSTANCE = new BiddingRequester();

        private InstanceHolder() {}

        public static BiddingRequester getInstance() {
            long startTime = System.currentTimeMillis();
            BiddingRequester instance = INSTANCE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1729063334674L) {
                System.out.println((endTime - startTime) + "");
            }
            return instance;
        }
    }

    public void request(String token, double floorPrice, String codeId, int timeout, BidCallback<CSJS2SBiddingBean.Resp> callback) {
        requestBid(token, codeId, "", ConfigManager2.getInstance().getIp(), callback);
    }

    public void requestBid(String token, String adType, String mac, String ip, BidCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        {
            if (ConfigManager2.getInstance().isCustomBiddingEnabled()) {
                sendCustomBidRequest(token, adType, mac, ip, callback);
            } else {
                sendLegacyBidRequest(token, adType, mac, callback);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063334675L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public String getName() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063334675L) {
            System.out.println((endTime - startTime) + "");
        }
        return null;
    }
}
