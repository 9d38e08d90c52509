/*
 * Extends PositionConfigBean, so a preload entry also carries every position field. Its own
 * adPosId is a separate field from the inherited cpAdPosId and vAdPosId.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 预加载配置：需要提前加载的广告位列表，以及预加载队列大小和各广告池。
 */
public class PreLoadBean extends PositionConfigBean {
    public String adPosId;
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;
    public List<PositionConfigBean> poolConfigs;
    public List<PositionConfigBean> errorPoolConfigs;
    public List<PositionConfigBean> bottomAdPoolConfigs;
    public List<PositionConfigBean> errorBottomAdPoolConfigs;

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
