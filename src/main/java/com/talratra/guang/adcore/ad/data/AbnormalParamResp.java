/*
 * A plain holder with public fields and matching getters, and nothing validates them. Lists left
 * unset stay null, ecpm defaults to 0.0 and includeBid to false.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 异常参数配置（后台下发）：有风险的平台，及其受限的代码位、广告位类型与价格。
 */
public class AbnormalParamResp {
    public List<AbnormalParam> riskPlatforms;

    public List<AbnormalParam> getRiskPlatforms() {
        return riskPlatforms;
    }

    /**
     * One restricted platform entry; its getters return the field lists themselves.
     */
    public static class AbnormalParam {
        public String platform;
        public List<String> adIds;
        public List<Integer> adPosTypes;
        public double ecpm;
        public boolean includeBid;

        public String getPlatform() { return platform; }
        public List<String> getAdIds() { return adIds; }
        public List<Integer> getAdPosTypes() { return adPosTypes; }
        public double getEcpm() { return ecpm; }
        public boolean isIncludeBid() { return includeBid; }
    }
}
