package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {
    @JSONField(name = "id")
    public String requestId;
    @Nullable
    @JSONField(name = "cur")
    public List<String> currencies;
    @JSONField(name = "imp")
    public List<Impression> impressions;
    @JSONField(name = "device")
    public Device device;
    @JSONField(name = "app")
    public App app;
    @JSONField(name = "ext")
    public RequestExt ext;
    @JSONField(name = "channel")
    public String channel;

    public static class Impression {
        @JSONField(name = "id")
        public String impressionId;
        @JSONField(name = "tagid")
        public String tagId;
        @JSONField(name = "bidfloorcur")
        public String bidFloorCurrency;

        @Nullable
        @JSONField(name = "video")
        public Video video;

        public static class Video {
            @JSONField(name = "w")
            public int width;
            @JSONField(name = "h")
            public int height;
            @Nullable
            @JSONField(name = "minduration")
            public Integer minDuration;
            @Nullable
            @JSONField(name = "maxduration")
            public Integer maxDuration;
        }
    }

    public static class Device {
        @JSONField(name = "ua")
        public String userAgent;
        @JSONField(name = "ip")
        public String ipAddress;
        @Nullable
        @JSONField(name = "language")
        public String language;
        @JSONField(name = "ifa")
        public String advertisingId;
        @JSONField(name = "didmd5")
        public String didMd5;
        @JSONField(name = "ipv6")
        public String ipv6;
        @Nullable
        @JSONField(name = "devicetype")
        public String deviceType;
        @Nullable
        @JSONField(name = "make")
        public String make;
        @Nullable
        @JSONField(name = "model")
        public String model;
        @Nullable
        @JSONField(name = "os")
        public String os = StringDecoder.decode("");
        @Nullable
        @JSONField(name = "osv")
        public String osVersion;
        @JSONField(name = "connectiontype")
        public int connectionType;
        @JSONField(name = "w")
        public int width;
        @JSONField(name = "h")
        public int height;
        @Nullable
        @JSONField(name = "geo")
        public Geo geo;
        @JSONField(name = "ext")
        public DeviceExt ext;
        @JSONField(name = "imei")
        public String imei;
        @JSONField(name = "pos_id")
        public String posId;

        public static class Geo {
            @JSONField(name = "long")
            public String longitude;
            @JSONField(name = "lat")
            public String latitude;
            @JSONField(name = "country")
            public String country;
        }

        public static class DeviceExt {
            @JSONField(name = "oaid")
            public String oaid;
            @JSONField(name = "android_id")
            public String androidId;
            @Nullable
            @JSONField(name = "time_zone")
            public String timeZone;
        }
    }

    public static class App {
        @JSONField(name = "id")
        public String appId;
        @Nullable
        @JSONField(name = "name")
        public String appName;
        @JSONField(name = "bundle")
        public String bundle;
    }

    public static class RequestExt {
        @JSONField(name = "buyer_id")
        public String buyerId;

        @Nullable
        @JSONField(name = "support_h265")
        public Boolean supportH265;

        @Nullable
        @JSONField(name = "support_splash_zoomout")
        public Boolean supportSplashZoomout;

        @Nullable
        @JSONField(name = "wx_installed")
        public Boolean wxInstalled;

        @Nullable
        @JSONField(name = "opensdk_ver")
        public String openSdkVersion;

        @Nullable
        @JSONField(name = "sdk_info")
        public String sdkInfo;
    }
}
