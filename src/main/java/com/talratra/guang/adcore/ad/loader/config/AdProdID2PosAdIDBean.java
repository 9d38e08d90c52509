package com.talratra.guang.adcore.ad.loader.config;

/**
 * 产品 id 与广告位 id 的对应（后台下发）。
 */
public class AdProdID2PosAdIDBean {
    /**
     * Plain data holder; a field that is never assigned stays null.
     */
    public String prodId;
    public String posAdId;
}
