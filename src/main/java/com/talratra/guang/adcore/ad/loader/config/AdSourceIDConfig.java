/*
 * Holds one ad platform's app credentials; toString prints only platform and appId, leaving out
 * appKey and appSecret.
 */
package com.talratra.guang.adcore.ad.loader.config;

/**
 * 一个广告平台的应用 id、key 与 secret（后台下发）。
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;

    @Override
    public String toString() {
        return platform + ":" + appId;
    }
}
