package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告竞价源
 *
 */
public final class AdBiddingSource extends BaseApiClient2 {

    // 待检测安装状态的包名（编码）
    private static final String installCheckPackageName = StringDecoder.decode("");
    // SDK版本字段名（编码）
    private static final String sdkVersionFieldName = StringDecoder.decode("");
    // SDK版本类名（编码）
    private static final String sdkVersionClassName = StringDecoder.decode("");

    private int getConnectionType() {
        int n = 0;
        try {
            final NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                n = 1;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                n = 2;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
                n = 4;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
                n = 5;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
                n = 6;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return n;
    }

    public static String getOpensdkVer() {
        try {
            final Class<?> forName = Class.forName(sdkVersionClassName);
            final Field declaredField = forName.getDeclaredField(sdkVersionFieldName);
            declaredField.setAccessible(true);
            final Object value = declaredField.get(forName);
            if (value == null) {
                return "";
            }
            return (String) value;
        } catch (Throwable t) {
            return "";
        }
    }

    private void sendBidRequestFull(final String gdt_app_id, final String gdtPosId, final String gdtBuyerId,
                                    final String adPositionId, final BidCallback<GDTS2SBiddingBean.Resp> bidCallback) {

        final BidRequest req = new BidRequest();
        req.channel = AdReporter2.getChannel();

        final BidRequest.Impression imp = new BidRequest.Impression();
        imp.impressionId = AdReporter2.getChannel();
        imp.bidFloorCurrency = StringDecoder.decode("");
        final BidRequest.Impression.Video video = new BidRequest.Impression.Video();
        video.height = ScreenUtils.getAppScreenHeight();
        video.width = ScreenUtils.getAppScreenWidth();
        imp.video = video;
        imp.tagId = gdtPosId;
        final List<BidRequest.Impression> imps = new ArrayList<>();
        imps.add(imp);
        req.impressions = imps;

        final BidRequest.App app = new BidRequest.App();
        app.appId = gdt_app_id;
        app.bundle = AppUtils.getAppPackageName();
        app.appName = getAppLabel(SdkManager.getApplication());
        req.app = app;

        final BidRequest.Device device = new BidRequest.Device();
        device.userAgent = DeviceInfo2.getUserAgent();
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        device.connectionType = getConnectionType();
        device.imei = DeviceInfo2.getImei(SdkManager.getApplication());
        device.advertisingId = HashUtil.hash(device.imei);
        device.posId = adPositionId;
        final BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder.decode("");
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode("");
        device.osVersion = Build.VERSION.RELEASE;
        device.deviceType = StringDecoder.decode("");
        device.language = StringDecoder.decode("");
        final BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        deviceExt.oaid = SdkManager.getUserStore().getOaid();
        deviceExt.androidId = ApiRequestHelper.getDeviceId(SdkManager.getApplication());
        device.ext = deviceExt;
        req.device = device;

        final BidRequest.RequestExt ext = new BidRequest.RequestExt();
        ext.buyerId = gdtBuyerId;
        ext.wxInstalled = isWxInstalled();
        ext.openSdkVersion = getOpensdkVer();
        ext.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(gdtPosId);
        req.ext = ext;

        final String url = StringDecoder.decode("");
        try {
            JSONObject jsonObj = new JSONObject(JSON.toJSONString(req));
            Logger2.logLine(StringDecoder.decode(""), StringDecoder.decode(""));
            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + url);
            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + jsonObj.toString());
            Logger2.logLine(StringDecoder.decode(""), StringDecoder.decode(""));
            RequestQueues.getQueue(SdkManager.getApplication()).add(new JsonBidRequest(Request.Method.POST, url, jsonObj, response -> {

                Logger2.logLine(StringDecoder.decode(""), StringDecoder.decode(""));
                Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + url);
                Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + response.toString());
                Logger2.logLine(StringDecoder.decode(""), StringDecoder.decode(""));

                try {
                    final GDTS2SBiddingBean.Resp.Builder bdrp = GDTS2SBiddingBean.Resp.newBuilder();
                    bdrp.setId(response.optString(StringDecoder.decode(""), ""));
                    bdrp.setBidid(response.optString(StringDecoder.decode(""), ""));
                    bdrp.setCur(response.optString(StringDecoder.decode(""), ""));
                    bdrp.setToken(response.optString(StringDecoder.decode(""), ""));
                    bdrp.setNbr(response.optString(StringDecoder.decode(""), ""));

                    final JSONArray seatbidArray = response.optJSONArray(StringDecoder.decode(""));
                    if (seatbidArray != null && seatbidArray.length() > 0) {
                        for (int i = 0; i < seatbidArray.length(); i++) {
                            final JSONObject seatbidObject = seatbidArray.optJSONObject(i);
                            if (seatbidObject != null) {
                                final GDTS2SBiddingBean.SeatBid.Builder seat = GDTS2SBiddingBean.SeatBid.newBuilder();
                                seat.setSeat(seatbidObject.optString(StringDecoder.decode(""), ""));

                                final JSONArray bidArray = seatbidObject.optJSONArray(StringDecoder.decode(""));

                                if (bidArray != null && bidArray.length() > 0) {
                                    for (int j = 0; j < bidArray.length(); j++) {
                                        final JSONObject bidObject = bidArray.optJSONObject(j);
                                        if (bidObject != null) {
                                            final GDTS2SBiddingBean.Bid.Builder bid = GDTS2SBiddingBean.Bid.newBuilder();
                                            bid.setPrice(Double.parseDouble(bidObject.optString(StringDecoder.decode(""), StringDecoder.decode(""))));
                                            bid.setLurl(bidObject.optString(StringDecoder.decode(""), ""));
                                            bid.setNurl(bidObject.optString(StringDecoder.decode(""), ""));
                                            bid.setId(bidObject.optString(StringDecoder.decode(""), ""));
                                            bid.setImpid(bidObject.optString(StringDecoder.decode(""), ""));
                                            bid.setCid(bidObject.optString(StringDecoder.decode(""), ""));
                                            bid.setCrid(bidObject.optString(StringDecoder.decode(""), ""));
                                            bid.setBundle(bidObject.optString(StringDecoder.decode(""), ""));
                                            bid.setH(bidObject.optInt(StringDecoder.decode(""), req.device.height));
                                            bid.setW(bidObject.optInt(StringDecoder.decode(""), req.device.width));
                                            seat.addBid(bid.build());
                                        }
                                    }
                                }

                                bdrp.addSeatbid(seat.build());
                            }
                        }
                    }

                    bidCallback.onSuccess(bdrp.build());
                } catch (Exception e) {
                    bidCallback.onFail(e.getMessage());
                }
            }, error -> {
                final String errorMsg = error != null ? error.getMessage() : StringDecoder.decode("");
                Logger2.logLine(StringDecoder.decode(""), StringDecoder.decode(""));
                Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + url);
                Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + errorMsg);
                Logger2.logLine(StringDecoder.decode(""), StringDecoder.decode(""));
                bidCallback.onFail(errorMsg);
            }));
        } catch (Exception ex) {
            bidCallback.onFail(ex.getMessage());
        }
    }

    private void sendBidRequestSimple(final String gdt_app_id, final String gdtPosId
            , final String gdtBuyerId, final BidCallback<GDTS2SBiddingBean.Resp> bidCallback) {
        final int connectType = getConnectionType();

        final GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(ParamEncoder.encode(gdtBuyerId))
                .setWxInstalled(isWxInstalled())
                .setOpensdkVer(getOpensdkVer())
                .setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(gdtPosId))
                .build();

        final GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(ParamEncoder.encode(gdt_app_id))
                .setBundle(ParamEncoder.encode(AppUtils.getAppPackageName()))
                .setName(ParamEncoder.encode(getAppLabel(SdkManager.getApplication())))
                .build();

        final GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecoder.decode(""))
                .setTagid(ParamEncoder.encode(gdtPosId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build())
                .build();

        final GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(ParamEncoder.encode(DeviceInfo2.getUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectType)
                .setIfa(ParamEncoder.encode(DeviceInfo2.getImei(SdkManager.getApplication())))
                .setMake(ParamEncoder.encode(Build.MANUFACTURER))
                .setModel(ParamEncoder.encode(Build.MODEL))
                .setOsv(ParamEncoder.encode(Build.VERSION.RELEASE))
                .setOs(StringDecoder.decode(""))
                .setDevicetype(StringDecoder.decode(""))
                .setLanguage(StringDecoder.decode(""))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecoder.decode("")).build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(ParamEncoder.encode(SdkManager.getUserStore().getOaid()))
                        .setAndroidId(ParamEncoder.encode(ApiRequestHelper.getDeviceId(SdkManager.getApplication())))
                        .build())
                .build();

        ((ProtobufRequest) ProtobufRequest.createBuilder(context, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(GDTS2SBiddingBean.Req.newBuilder()
                        .setExt(ext)
                        .setApp(app)
                        .addImp(imp)
                        .setDevice(device)
                        .build())
                .setUrl(ApiRequestHelper.buildTimestampedQuery(ApiRequestHelper.getConfigHost(), StringDecoder.decode(""), StringDecoder.decode("")))
                .setMethod(Request.Method.POST)
                .setSuccessListener(obj -> {
                    if (Logger2.isDebugEnabled()) {
                        Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString((GDTS2SBiddingBean.Resp) obj));
                    }
                    bidCallback.onSuccess((GDTS2SBiddingBean.Resp) obj);
                })
                .setErrorListener(error -> {
                    bidCallback.onFail(error.getMessage());
                })
                .build())
                .execute();
    }

    private AdBiddingSource() {
        super(SdkManager.getApplication());
    }

    //使用单例模式
    //将构造方法设置为私有，不允许外部直接创建对象
    public static class SingletonHolder {
        //在装载该内部类时会创建单例对象
        private static final AdBiddingSource instance = new AdBiddingSource();

        private SingletonHolder() {
        }

        public static AdBiddingSource getInstance() {
            return instance;
        }
    }

    /**
     * 检查目标应用是否已安装
     */
    public static boolean isWxInstalled() {
        return isPackageInstalled(installCheckPackageName);
    }

    /**
     * 获取单例
     */
    public static AdBiddingSource getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 检查包
     */
    public static boolean isPackageInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = SdkManager.getApplication().getPackageManager().getPackageInfo(packageName, 256);
        } catch (Throwable t) {
            return false;
        }
        return packageInfo != null;
    }

    /**
     * 获取APP名称
     *
     * @param context context
     */
    private String getAppLabel(Context context) {
        String appName = "";
        try {
            appName = AppUtils.getAppName();
        } catch (Exception e) {
        }
        try {
            if (TextUtils.isEmpty(appName)) {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                appName = applicationInfo.loadLabel(packageManager).toString();
            }
        } catch (Exception e) {
        }
        return appName;
    }

    @Override
    public String getSourceName() {
        return null;
    }

    /**
     * 发起竞价请求
     */
    public void requestBidding(final String gdtPosId, final String gdt_app_id, final String gdtBuyerId, final String adPositionId, final BidCallback<GDTS2SBiddingBean.Resp> bidCallback) {
        if (ConfigManager2.getInstance().isUnifiedBidding()) {
            sendBidRequestFull(gdt_app_id, gdtPosId, gdtBuyerId, adPositionId, bidCallback);
        } else {
            sendBidRequestSimple(gdt_app_id, gdtPosId, gdtBuyerId, bidCallback);
        }
    }
}
