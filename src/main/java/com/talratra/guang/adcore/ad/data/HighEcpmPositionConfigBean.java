/*
 * Groups the high-price pools with bottom pools reused from BottomAdPoolConfig. Its fields are
 * public and unchecked, so unset lists stay null.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 高价广告池配置：成功池、失败池与兜底池；每个池按最小缓存数补充广告。
 */
public class HighEcpmPositionConfigBean {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;
    public List<HighEcpmPositionConfigItem> poolItems;

    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int stepCount;
        /** 补充广告的间隔下限、上限（毫秒） */
        public int minDuration;
        public int maxDuration;
    }

    /**
     * Success and error items add no fields; only the class tells the two kinds apart.
     */
    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
