package com.talratra.guang.statistics.cache.repository;

/** A cached statistics event: its session, name, JSON content, time and upload state. */
public class Stat {
    public int id;
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    /**
     * Upload state is two flags: whether the event may be uploaded and whether the upload
     * succeeded.
     */
    public boolean uploadEnable;
    public boolean uploadSuccess;
}
