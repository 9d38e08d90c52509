package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.LinkedHashMap;

public abstract class BaseBiddingLoader extends AdLoader {
    public BaseBiddingLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem configItem, AdListener2 listener2, AdContainer container, String positionId) {
        super(context, params, configItem, listener2, container, positionId);
    }

    private static final double EMPTY_RATIO = -1;
    private static final double UNSET_RATIO_MARKER = Double.MIN_VALUE;
    private static final double PARSE_FAILED_RATIO = -2;

    private double ratio = UNSET_RATIO_MARKER;

    // Maps the network code of the competing loader to the numeric source id used in bidding reports
    private int getSourceCode(AdLoader loser) {
        long start = System.currentTimeMillis();
        if (loser == null) {
            if (System.currentTimeMillis() - start > 1729063342418L) {
                System.out.println((System.currentTimeMillis() - start) + "ms)");
            }
            return 10;
        }
        String code = loser.getNetwork().getCode();

        if (StringDecoder.decode("").equals(code)) {
            if (System.currentTimeMillis() - start > 1729063342418L) {
                System.out.println((System.currentTimeMillis() - start) + "ms)");
            }
            return 1;
        } else if (StringDecoder.decode("").equals(code)) {
            if (System.currentTimeMillis() - start > 1729063342418L) {
                System.out.println((System.currentTimeMillis() - start) + "ms)");
            }
            return 2;
        } else if (StringDecoder.decode("").equals(code)) {
            if (System.currentTimeMillis() - start > 1729063342418L) {
                System.out.println((System.currentTimeMillis() - start) + "ms)");
            }
            return 3;
        } else if (StringDecoder.decode("").equals(code)) {
            if (System.currentTimeMillis() - start > 1729063342418L) {
                System.out.println((System.currentTimeMillis() - start) + "ms)");
            }
            return 4;
        } else if (StringDecoder.decode("").equals(code)) {
            if (System.currentTimeMillis() - start > 1729063342418L) {
                System.out.println((System.currentTimeMillis() - start) + "ms)");
            }
            return 5;
        } else if (StringDecoder.decode("").equals(code)) {
            if (System.currentTimeMillis() - start > 1729063342418L) {
                System.out.println((System.currentTimeMillis() - start) + "ms)");
            }
            return 9;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
        return 10;
    }

    public RequestParameters.Builder buildRequestParameters() {
        long start = System.currentTimeMillis();
        RequestParameters.Builder paramBuilder = new RequestParameters.Builder();
        final ArrayMap<String, String> configParams = ConfigManager2.getInstance().getConfigParams(positionId, isFixedType());
        Logger2.d(TAG, StringDecoder.decode("") + positionId + StringDecoder.decode("") + isFixedType() + StringDecoder.decode("") +
                adSlotId + StringDecoder.decode("") + (configParams != null ? configParams.toString() : ""));
        if (configParams != null) {
            paramBuilder.addCustExt(StringDecoder.decode(""), configParams.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), configParams.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), configParams.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), configParams.get(StringDecoder.decode("")));
            BiddingInfoStore.saveParams(configParams.toString());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
        return paramBuilder;
    }

    @Override
    public boolean isBiddingEnabled() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
        return true;
    }

    public LinkedHashMap<String, Object> buildFailParams(AdLoader loser) {
        long start = System.currentTimeMillis();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        String priceState = getPriceState();
        params.put(StringDecoder.decode(""), priceState);
        if (loser != null) {
            BigDecimal sub = BigDecimal.valueOf(loser.getPrice());
            BigDecimal bdNewPrice = sub.multiply(BigDecimal.valueOf(100.0));
            int iPrice = bdNewPrice.intValue();
            params.put(StringDecoder.decode(""), iPrice);
        }
        params.put(StringDecoder.decode(""), getSourceCode(loser));

        int ts = (int) (System.currentTimeMillis() / 1000);
        params.put(StringDecoder.decode(""), ts);
        if (loser != null) {
            params.put(StringDecoder.decode(""), loser.isBidding() ? 3 : 1);
        } else {
            params.put(StringDecoder.decode(""), 4);
        }
        params.put(StringDecoder.decode(""), 2);
        params.put(StringDecoder.decode(""), 2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
        return params;
    }

    public final boolean isFixedType() {
        long start = System.currentTimeMillis();
        boolean z = type == 5;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
        return z;
    }

    public final double parsePriceRatio(@Nullable String ecpmRatio) {
        long start = System.currentTimeMillis();
        if (ecpmRatio == null || ecpmRatio.isEmpty()) {
            ratio = EMPTY_RATIO;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063342418L) {
                System.out.println((elapsed) + "ms)");
            }
            return EMPTY_RATIO;
        }
        try {
            ratio = Double.parseDouble(ecpmRatio);
            ratio /= 100;
        } catch (Exception e) {
            ratio = PARSE_FAILED_RATIO;
        }
        double d = ratio;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
        return d;
    }

    public void dispatchError(int code, String message) {
        long start = System.currentTimeMillis();
        AdListener2 cb = listener;
        if (cb != null) {
            if (cb instanceof AdListener) {
                ((AdListener) cb).onError(new AdError3(code, message));
            } else {
                cb.onFail();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
    }

    public int calculateCappedPrice(AdLoader watermark) {
        long start = System.currentTimeMillis();
        double rawEcpm = Math.max(getPrice(), 0);
        int finalECPM;
        double cappedEcpm;
        if (watermark != null) {
            BigDecimal base = BigDecimal.valueOf(watermark.getPrice());
            cappedEcpm = Math.min(rawEcpm, base.add(BigDecimal.valueOf(1.0)).doubleValue());
            finalECPM = BigDecimal.valueOf(cappedEcpm)
                    .multiply(BigDecimal.valueOf(100.0))
                    .intValue();
            Logger2.i(TAG, StringDecoder.decode("") + getNetwork().getCode() + StringDecoder.decode("") +
                    adSlotId + StringDecoder.decode("") +
                    finalECPM + StringDecoder.decode("") + watermark.getPrice());
        } else {
            finalECPM = BigDecimal.valueOf(rawEcpm)
                    .multiply(BigDecimal.valueOf(100.0))
                    .intValue();
            Logger2.i(TAG, StringDecoder.decode("") + getNetwork().getCode() + StringDecoder.decode("") +
                    adSlotId + StringDecoder.decode("") +
                    finalECPM + StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
        return finalECPM;
    }

    public String toDebugString(Object o) {
        long start = System.currentTimeMillis();
        Class<?> clazz = o.getClass();
        Field[] fields = clazz.getDeclaredFields();
        StringBuilder debugString = new StringBuilder();
        String line = System.getProperty(StringDecoder.decode(""));
        debugString.append(clazz.getName())
                .append(StringDecoder.decode(""))
                .append(line);

        for (Field field : fields) {
            field.setAccessible(true);
            debugString.append("  ")
                    .append(field.getName())
                    .append(StringDecoder.decode(""));
            Object value = null;
            try {
                value = field.get(o);
            } catch (IllegalAccessException ignored) {

            }
            debugString.append(value)
                    .append(line);
        }
        debugString.append(StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
        return debugString.toString();
    }

    @Override
    public void sendBiddingFail(AdLoader watermark) {
        long start = System.currentTimeMillis();
        super.sendBiddingFail(watermark);
        Object adObj = getAdObject();
        if (adObj == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063342418L) {
                System.out.println((elapsed) + "ms)");
            }
            return;
        }
        LinkedHashMap<String, Object> stringObjectLinkedHashMap = buildFailParams(watermark);
        Logger2.i(TAG, StringDecoder.decode("") + getNetwork().getCode() + StringDecoder.decode("") + adSlotId + StringDecoder.decode("") +
                stringObjectLinkedHashMap.toString());
        String highestEcpm;
        if (stringObjectLinkedHashMap.get(StringDecoder.decode("")) != null) {
            highestEcpm = (stringObjectLinkedHashMap.get(StringDecoder.decode(""))).toString();
        } else {
            highestEcpm = "";
        }
        if (adObj instanceof SplashAd) {
            SplashAd splashAd = (SplashAd) adObj;
            splashAd.biddingFail(highestEcpm, stringObjectLinkedHashMap);
        } else if (adObj instanceof NativeResponse) {
            NativeResponse nativeResponse = (NativeResponse) adObj;
            nativeResponse.biddingFail(highestEcpm, stringObjectLinkedHashMap);
        } else if (adObj instanceof ExpressResponse) {
            ExpressResponse expressResponse = (ExpressResponse) adObj;
            expressResponse.biddingFail(highestEcpm, stringObjectLinkedHashMap);
        } else if (adObj instanceof RewardVideoAd) {
            RewardVideoAd rewardVideoAd = (RewardVideoAd) adObj;
            rewardVideoAd.biddingFail(highestEcpm, stringObjectLinkedHashMap);
        } else if (adObj instanceof ExpressInterstitialAd) {
            ExpressInterstitialAd interstitialAd = (ExpressInterstitialAd) adObj;
            interstitialAd.biddingFail(highestEcpm, stringObjectLinkedHashMap);
        } else if (adObj instanceof FullScreenVideoAd) {
            FullScreenVideoAd fullScreenVideoAd = (FullScreenVideoAd) adObj;
            fullScreenVideoAd.biddingFail(highestEcpm, stringObjectLinkedHashMap);
        } else {
            Logger2.e(TAG, StringDecoder.decode("") + adObj);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
    }

    @Override
    public void extractAdInfo() {
        long start = System.currentTimeMillis();
        Object adInstance = null;
        try {
            adInstance = resolveAdObject();
        } catch (Throwable e) {
            Logger2.i(TAG, StringDecoder.decode(""));
        }
        String slotIdCandidate = null;
        String sessionIdCandidate = null;
        String bidPriceCandidate = null;
        String positionRatioCandidate = null;
        String creativeId = null;
        String mUUID = null;
        if (adInstance != null) {
            // Reads the ad's internal fields by name through reflection
            ReflectUtils utils = ReflectUtils.reflect(adInstance);
            Object requestId = utils.field(StringDecoder.decode("")).get();
            Object slotId = utils.field(StringDecoder.decode("")).get();
            Object adId = utils.field(StringDecoder.decode("")).get();
            Object sessionId = utils.field(StringDecoder.decode("")).get();
            Object uuid = utils.field(StringDecoder.decode("")).get();
            Object placementId = utils.field(StringDecoder.decode("")).get();
            slotIdCandidate = requestId instanceof String ? (String) requestId : null;
            sessionIdCandidate = slotId instanceof String ? (String) slotId : null;
            bidPriceCandidate = adId instanceof String ? (String) adId : null;
            creativeId = sessionId instanceof String ? (String) sessionId : null;
            mUUID = uuid instanceof String ? (String) uuid : null;
            Logger2.i(TAG, StringDecoder.decode("") + slotIdCandidate + StringDecoder.decode("") + sessionIdCandidate +
                    StringDecoder.decode("") + bidPriceCandidate + StringDecoder.decode("") + creativeId + StringDecoder.decode("") + mUUID +
                    StringDecoder.decode("") + placementId);
        }
        BiddingInfoStore.setCreativeId(bidPriceCandidate);
        BiddingInfoStore.setBidPrice(mUUID);
        BiddingInfoStore.setSessionId(creativeId);
        BiddingInfoStore.setPosition(sessionIdCandidate);
        BiddingInfoStore.setSlotKey(slotIdCandidate);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
    }

    public LinkedHashMap<String, Object> buildReportParams(AdLoader watermark) {
        long start = System.currentTimeMillis();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put(StringDecoder.decode(""), calculateCappedPrice(watermark));
        params.put(StringDecoder.decode(""), getSourceCode(watermark));

        int ts = (int) (System.currentTimeMillis() / 1000);
        params.put(StringDecoder.decode(""), ts);
        if (watermark != null) {
            params.put(StringDecoder.decode(""), watermark.isBidding() ? 3 : 1);
        } else {
            params.put(StringDecoder.decode(""), 4);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
        return params;
    }

    public Object resolveAdObject() throws Throwable {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
        return null;
    }

    public final String getPriceState() {
        long start = System.currentTimeMillis();
        String state;
        if (ratio == -1) {
            state = StringDecoder.decode("");
        } else if (ratio == UNSET_RATIO_MARKER) {
            state = isFixedType() ? StringDecoder.decode("") : StringDecoder.decode("");
        } else {
            state = StringDecoder.decode("");
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
        return state;
    }

    public abstract Object getAdObject();

    @Override
    public void sendBiddingSuccess(AdLoader watermark) {
        long start = System.currentTimeMillis();
        super.sendBiddingSuccess(watermark);
        Object adObj = getAdObject();
        if (adObj == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1729063342418L) {
                System.out.println((elapsed) + "ms)");
            }
            return;
        }
        LinkedHashMap<String, Object> stringObjectLinkedHashMap = buildReportParams(watermark);
        Logger2.i(TAG, StringDecoder.decode("") + getNetwork().getCode() + StringDecoder.decode("") + adSlotId + StringDecoder.decode("") +
                stringObjectLinkedHashMap.toString());
        String highestEcpm;
        if (stringObjectLinkedHashMap.get(StringDecoder.decode("")) != null) {
            highestEcpm = (stringObjectLinkedHashMap.get(StringDecoder.decode("")).toString());
        } else {
            highestEcpm = "";
        }
        if (adObj instanceof SplashAd) {
            SplashAd splashAd = (SplashAd) adObj;
            splashAd.biddingSuccess(highestEcpm, stringObjectLinkedHashMap);
        } else if (adObj instanceof NativeResponse) {
            NativeResponse nativeResponse = (NativeResponse) adObj;
            nativeResponse.biddingSuccess(highestEcpm, stringObjectLinkedHashMap);
        } else if (adObj instanceof ExpressResponse) {
            ExpressResponse expressResponse = (ExpressResponse) adObj;
            expressResponse.biddingSuccess(highestEcpm, stringObjectLinkedHashMap);
        } else if (adObj instanceof RewardVideoAd) {
            RewardVideoAd rewardVideoAd = (RewardVideoAd) adObj;
            rewardVideoAd.biddingSuccess(highestEcpm, stringObjectLinkedHashMap);
        } else if (adObj instanceof ExpressInterstitialAd) {
            ExpressInterstitialAd interstitialAd = (ExpressInterstitialAd) adObj;
            interstitialAd.biddingSuccess(highestEcpm, stringObjectLinkedHashMap);
        } else if (adObj instanceof FullScreenVideoAd) {
            FullScreenVideoAd fullScreenVideoAd = (FullScreenVideoAd) adObj;
            fullScreenVideoAd.biddingSuccess(highestEcpm, stringObjectLinkedHashMap);
        } else {
            Logger2.e(TAG, StringDecoder.decode("") + adObj);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1729063342418L) {
            System.out.println((elapsed) + "ms)");
        }
    }

    // 百度激励视频的服务端校验参数
    public String buildUserId() {
        return getRewardUserId();
    }

    public String buildExtraInfo(boolean withPosition) {
        String extra = getMediaExtra();
        return extra == null ? "" : extra;
    }
}
