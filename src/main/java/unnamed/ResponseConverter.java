/*
 * Turns a protobuf AdConfigResp into a PositionConfigBean by copying each field, stores the
 * response's platform app ids, applies the bean through ConfigManager2 and returns it. Calling
 * convert therefore changes shared state as well as returning a value.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告位配置接口的返回转成 {@link PositionConfigBean}；随配置下发的平台应用 id 存入 {@link AdSourceIdStore}
 */
public class ResponseConverter {
    public static PositionConfigBean convert(AdConfigProto.AdConfigResp resp) {
        PositionConfigBean bean = new PositionConfigBean();
        bean.cpAdPosId = resp.getCpAdPosId();
        bean.vAdPosId = resp.getVAdPosId();
        bean.vadPosName = resp.getVadPosName();
        bean.adPosName = resp.getAdPosName();
        bean.adPositionType = resp.getAdPositionType();
        bean.adPositionTypeName = resp.getAdPositionTypeName();
        bean.stgId = resp.getStgId();
        bean.stgName = resp.getStgName();
        bean.crowdId = resp.getCrowdId();
        bean.moduleId = resp.getModuleId();
        bean.moduleName = resp.getModuleName();
        bean.showLimit = resp.getShowLimit();
        bean.ecpmLimit = resp.getEcpmLimit();
        // Fields unset in the response arrive as protobuf defaults such as 0, false or an empty
        // string; nothing here checks them.
        bean.muted = resp.getMuted();
        bean.enableCache = resp.getEnableCache();
        // The ad sources and the bid sources go through the same mapping, each into a new list; a
        // response with no entries gives an empty list, not null.
        bean.adConfig = items(resp.getAdConfigList());
        bean.bidConfigs = items(resp.getBidConfigsList());
        // Each SourceId becomes a new AdSourceIDConfig stored in AdSourceIdStore before the bean
        // is applied.
        for (AdConfigProto.SourceId id : resp.getSourceIdsList()) {
            AdSourceIDConfig config = new AdSourceIDConfig();
            config.platform = id.getPlatform();
            config.appId = id.getAppId();
            config.appKey = id.getAppKey();
            config.appSecret = id.getAppSecret();
            AdSourceIdStore.getInstance().put(config);
        }
        // By this point this response's ids are already in AdSourceIdStore, so this call runs with
        // them stored.
        ConfigManager2.getInstance().applyPositionConfig(bean);
        return bean;
    }

    /**
     * Maps each AdSource to a new PositionConfigItem in the same order, copying eight fields.
     */
    private static ArrayList<PositionConfigBean.PositionConfigItem> items(List<AdConfigProto.AdSource> sources) {
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        for (AdConfigProto.AdSource source : sources) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.adId = source.getAdId();
            item.adPlatform = source.getAdPlatform();
            item.adType = source.getAdType();
            item.priorityS = source.getPriorityS();
            item.ecpmPrice = source.getEcpmPrice();
            item.useIcon = source.getUseIcon();
            item.bidding = source.getBidding();
            item.cacheMinutes = source.getCacheMinutes();
            items.add(item);
        }
        return items;
    }
}
