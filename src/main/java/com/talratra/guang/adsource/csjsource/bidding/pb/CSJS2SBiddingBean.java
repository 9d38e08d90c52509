package com.talratra.guang.adsource.csjsource.bidding.pb;

public class CSJS2SBiddingBean {
    public static class Req {
    }

    public static class Resp {
    }
}
