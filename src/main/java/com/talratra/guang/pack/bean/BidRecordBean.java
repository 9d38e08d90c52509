/*
 * Holds one bid record in public mutable fields that the constructor sets all at once.
 */
package com.talratra.guang.pack.bean;

/**
 * 一次竞价记录：会话、来源会话、广告源、类型、价格与是否展示
 */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String sourceId;
    public String sourceType;
    /**
     * ecpm is stored as an int and price as a double; neither is derived from the other here.
     */
    public int ecpm;
    public double price;
    public String slotType;
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceId, String sourceType,
                         int ecpm, double price, String slotType, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
        this.ecpm = ecpm;
        this.price = price;
        this.slotType = slotType;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
