/*
 * Holds the success and error pool lists for one position type; the type is final and set only
 * through a constructor.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 兜底广告池配置：某广告位类型的成功池与失败池。
 */
public class BottomAdPoolConfig {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    private final int adPositionType;

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        // This form always records type 0 and keeps both lists.
        this.adPositionType = 0;
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    public BottomAdPoolConfig(int adPositionType, List<SuccessPositionConfigItem> poolConfigs) {
        this.adPositionType = adPositionType;
        // errorPoolConfigs stays null with this constructor.
        this.poolConfigs = poolConfigs;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    /**
     * Extends PositionConfigBean, so each pool entry carries a full position config plus a minimum
     * cache count and a message.
     */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
        public int minCacheAdCount;
        public String errorMsg;
    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
    }

    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
    }
}
