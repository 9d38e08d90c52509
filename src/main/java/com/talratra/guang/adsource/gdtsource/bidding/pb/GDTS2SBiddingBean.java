package com.talratra.guang.adsource.gdtsource.bidding.pb;

public class GDTS2SBiddingBean {
    public static class App {
    }

    public static class Bid {
    }

    public static class Device {
    }

    public static class DeviceExt {
    }

    public static class Ext {
    }

    public static class Geo {
    }

    public static class Imp {
    }

    public static class Req {
    }

    public static class Resp {
    }

    public static class SeatBid {
    }

    public static class Video {
    }
}
