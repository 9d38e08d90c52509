package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 高价广告池配置：成功池、失败池与兜底池；每个池按最小缓存数补充广告。
 */
public class HighEcpmPositionConfigBean {
    public List<HighEcpmPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.BottomAdPoolConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.BottomAdPoolConfigItem> errorBottomAdPoolConfigs;
    public List<HighEcpmPositionConfigItem> poolItems;

    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int stepCount;
        public long minDuration;
        public long maxDuration;
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
