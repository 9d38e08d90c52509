package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * AdPositionConfigManager - 广告位配置管理器
 * <p>
 * 核心职责：
 * 1. 从网络加载广告位配置（加载失败时降级到缓存或本地配置）
 * 2. 处理策略相关逻辑（竞价策略、预设策略）
 * 3. 补充配置项信息并分发给监听器
 */
public class AdPositionConfigManager {
    private static volatile AdPositionConfigManager instance;
    private final Context appContext;
    private final AdConfigRequester configLoader;
    private final ConfigStore configStore;

    private static final String logTag = StringDecoder.decode("");

    // 构造函数，初始化 Context 和相关组件
    private AdPositionConfigManager(Context context) {
        // 获取应用级别 Context，避免 Activity 内存泄漏
        appContext = context.getApplicationContext();
        // 初始化配置加载器（网络请求）
        configLoader = new AdConfigRequester(appContext);
        // 初始化配置存储
        configStore = new ConfigStore();
    }

    // 单例模式：获取管理器实例（双重校验锁，线程安全）
    public static AdPositionConfigManager getInstance(Context context) {
        // 第一次检查：无锁，避免不必要的同步（提升高并发场景性能）
        if (instance == null) {
            synchronized (AdPositionConfigManager.class) { // 锁当前类，避免多线程初始化
                // 第二次检查：加锁后再次判断，确保只有一个线程进入初始化
                if (instance == null) {
                    instance = new AdPositionConfigManager(context);
                }
            }
        }
        return instance;
    }

    // 加载预加载配置
    public void loadPreLoadConfig(BidCallback<PreLoadBean> callback) {
        // 调用配置加载器，请求预加载配置（异步）
        configLoader.postJson(response -> {
            // 1. 解析网络返回的 JSON 数据为 PreLoadBean 对象
            PreLoadBean bean = JSON.parseObject(response.toString(), PreLoadBean.class);
            if (bean != null) {
                callback.onSuccess(bean); // 解析成功，回调结果
            } else {
                callback.onFail(StringDecoder.decode("")); // 解析失败，回调错误
            }
        }, error -> callback.onFail(error.getMessage())); // 请求失败，回调错误信息
    }

    // 加载产品 ID 与广告位 ID 的映射关系
    public void loadProdIdPosIdMap(BidCallback<List<AdProdID2PosAdIDBean>> callback) {
        // 调用配置加载器，请求产品-广告位映射（异步）
        configLoader.sendRequest(response -> {
            // 1. 从响应中获取映射列表
            JSONArray jsonArray = response.optJSONArray(StringDecoder.decode(""));
            if (jsonArray == null) {
                callback.onFail(null); // 列表不存在，回调失败
            } else {
                // 解析为 AdProdID2PosAdIDBean 列表并回调
                callback.onSuccess(JSON.parseArray(jsonArray.toString(), AdProdID2PosAdIDBean.class));
            }
        }, error -> callback.onFail(null)); // 请求失败，回调错误
    }

    // 核心方法：请求广告位配置（入口，供外部调用）
    public void requestAdPosition(AdRequest2 request) {
        // 1. 定义成功回调：拿到配置后，处理策略并分发
        final ConfigCallbacks.BeanAction<PositionConfigBean> onConfigSuccess = bean -> loadPositionConfig(request, bean);
        // 2. 定义失败回调：拿不到网络配置时，降级处理（缓存、本地配置等）
        final ConfigCallbacks.ErrorCallback onConfigFail = error -> handleLoadError(request, error);

        // 3. 检查本地缓存：是否已有可用的配置（避免重复网络请求）
        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        // 从本地配置管理器查询缓存（根据广告位 ID 和 类型）
        CacheResult cacheResult = LocalConfigManager.getInstance().queryCache(request.getAdPositionId(), request.getPositionType());

        if (cacheResult.hit) { // 缓存命中
            PositionConfigBean localBean = cacheResult.getBean();
            if (localBean != null) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + request.getAdPositionId() + StringDecoder.decode(""));
                // 给配置打上标记：使用的是本地缓存
                localBean.setUseLocalStgReason(StringDecoder.decode(""));
                // 给配置打上标记：使用的是预设缓存（非新请求）
                localBean.setUsePresetCache(true);
                onConfigSuccess.accept(localBean); // 缓存命中，直接走成功回调（处理策略并分发）
                return; // 直接返回，不再发起网络请求
            }
        }

        // 4. 缓存未命中：发起网络请求获取配置
        configLoader.requestAdConfig(request, onConfigSuccess, onConfigFail);
    }

    // 加载高 eCPM 配置
    public void loadHighEcpmConfig(BidCallback<HighEcpmPositionConfigBean> callback) {
        // 调用配置加载器，请求高 eCPM 配置（异步）
        configLoader.requestWithExtras(
                response -> parseHighEcpmConfig(callback, response), // 成功：解析配置
                error -> callback.onFail(error.getMessage())        // 失败：回调错误
        );
    }

    // 解析高 eCPM 配置（将 JSON 转为对象，并预处理广告池）
    private void parseHighEcpmConfig(BidCallback<HighEcpmPositionConfigBean> callback, JSONObject response) {
        // 1. 解析 JSON 为 HighEcpmPositionConfigBean 对象
        HighEcpmPositionConfigBean bean = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (bean != null) {
            // 2. 为每个广告池补充业务信息（复用普通配置的补充逻辑）
            prepareAdPools(bean.poolConfigs);
            prepareAdPools(bean.errorPoolConfigs);
            prepareAdPools(bean.bottomAdPoolConfigs);
            prepareAdPools(bean.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(bean); // 回调解析结果（可能为 null，需调用者处理）
    }

    // 预处理广告池配置（为配置中的每个项补充业务字段）
    private void prepareAdPools(List<? extends PositionConfigBean> pools) {
        if (pools != null) {
            for (PositionConfigBean pool : pools) {
                // 用广告池 ID 和名称作为广告位 ID 和名称
                pool.setCpAdPosId(pool.getAdPoolId());
                pool.setVAdPosId(pool.getAdPoolId());
                pool.setAdPosName(pool.getAdPoolName());
                // 为普通策略项补充信息（无产品 ID，用广告池 ID 作为广告位 ID）
                applyBeanToItems(null, pool.getAdPoolId(), pool, pool.getAdConfig());
                // 为竞价策略项补充信息（同上）
                applyBeanToItems(null, pool.getAdPoolId(), pool, pool.getBidConfigs());
            }
        }
    }

    // 核心方法：加载广告位配置后，处理策略并分发
    private void loadPositionConfig(AdRequest2 request, PositionConfigBean bean) {
        // 1. 记录广告位 ID
        AdPositionLoader.addPositionId(request.getAdPositionId());
        // 2. 记录广告位类型
        if (bean.getAdPositionType() > 0) {
            AdPositionStats.addAdPositionType(bean.getAdPositionType());
        }

        // 3. 标记：当前不使用本地缓存配置（已拿到网络配置）
        bean.setLocalCacheConfig(false);
        PositionConfigBean finalBean = null;

        // 4. 预设策略处理：优先使用已存储的配置
        if (bean.isUsePreStg()) {
            Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + request.getAdPositionId());
            // 从缓存加载已存储的配置
            finalBean = AdPositionLoader.loadConfigFromCache(request.getAdPositionId());
            if (finalBean != null) {
                // 调试模式下打印预设配置
                if (SdkManager.isDebugMode()) {
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + JSON.toJSONString(finalBean));
                }
                // 打上预设配置标记
                finalBean.setUseLocalStgReason(StringDecoder.decode(""));
            }
        }

        // 5. 分发最终配置（优先用预设配置，没有则用网络配置）
        dispatchConfig(request, new AdEventListener2() {
            @Override
            public void onSuccess(PositionConfigBean successBean) {
                if (successBean != null) {
                    // 判定配置是否可以保存（预设策略、无竞价缓存、预设缓存的配置不保存）
                    boolean isBeanValid = AdPositionConfigManager.isBeanUsable(AdPositionConfigManager.this, request, successBean);
                    if (isBeanValid) {
                        // 配置可用，保存到缓存（下次优先使用）
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + request.getAdPositionId() + StringDecoder.decode(""));
                        AdPositionLoader.saveConfigToCache(request.getAdPositionId(), successBean);
                    } else {
                        // 配置不保存，只放到内存缓存
                        AdPositionLoader.pushConfigToMemory(request.getAdPositionId(), successBean);
                    }
                }
                // 回调最终成功结果
                if (request.getListener() != null) {
                    request.getListener().onSuccess(successBean);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // 回调失败结果（如配置为空）
                if (request.getListener() != null) {
                    request.getListener().onFail(errorCode, errorMsg);
                }
            }
        }, finalBean != null ? finalBean : bean); // 优先用预设配置，否则用网络配置
    }

    // 判定配置是否可用（是否满足策略约束）
    public static boolean isBeanUsable(AdPositionConfigManager manager, AdRequest2 request, PositionConfigBean bean) {
        return manager.checkStrategyConstraints(request, bean);
    }

    // 检查竞价/预设策略的约束（例如：竞价缓存是否存在、是否使用预设配置）
    private boolean checkStrategyConstraints(AdRequest2 request, PositionConfigBean bean) {
        // 判定：是否是竞价策略但缓存为空
        boolean isBidButNoCache = bean.isBidStrategy() && (request.getBidCache() == null || request.getBidCache().size() == 0);
        boolean isUsePreCache = bean.isUsePreStg();
        boolean isUsePresetCache = bean.isUsePresetCache();

        // 配置可用条件：既不用预设配置，也不是“竞价但无缓存”，也不用预设缓存
        boolean isValid = !isUsePreCache && !isBidButNoCache && !isUsePresetCache;

        // 打印日志：说明为什么配置不可用（便于调试）
        if (Logger2.isLogEnabled() && !isValid) {
            if (isUsePreCache) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + request.getAdPositionId() + StringDecoder.decode(""));
            } else if (isBidButNoCache) {
                Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + request.getAdPositionId() + StringDecoder.decode(""));
            }
        }
        return isValid;
    }

    // 处理配置加载失败（优先用缓存或本地配置降级，没有则回调错误）
    private void handleLoadError(AdRequest2 request, VolleyError volleyError) {
        PositionConfigBean fallbackBean;

        if (!(volleyError instanceof NoConnectionError)) {
            if (!request.isAdFeatureEnabled()) {
                // 尝试用缓存配置降级
                fallbackBean = AdPositionLoader.loadConfigFromCache(request.getAdPositionId());
                if (fallbackBean == null) {
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + volleyError.getClass().getSimpleName());
                    // 缓存不存在，尝试用本地配置降级
                    fallbackBean = LocalConfigManager.getInstance().getCacheResult(request.getAdPositionId(), 0).getBean();
                    if (fallbackBean == null) {
                        Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + request.getAdPositionId() + StringDecoder.decode(""));
                    }
                } else {
                    Logger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            } else {
                // 不做降级，只记录错误
                Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") + volleyError);
                fallbackBean = null;
            }
        } else {
            // 无网络连接时不做降级
            fallbackBean = null;
        }

        Pair<Integer, String> errorPair = buildErrorInfo(volleyError);
        if (fallbackBean != null) {
            // 标记：当前使用的是本地缓存配置（非网络配置）
            fallbackBean.setLocalCacheConfig(true);
            // 记录降级原因（便于后续统计和调试）
            fallbackBean.setUseLocalStgReason(errorPair.first + StringDecoder.decode("") + errorPair.second);
            // 分发降级配置（按正常流程处理策略）
            dispatchConfig(request, request.getListener(), fallbackBean);
            // 将降级配置放入内存缓存
            AdPositionLoader.pushConfigToMemory(request.getAdPositionId(), fallbackBean);
            return;
        }

        // 没有可用的降级配置，回调错误
        if (request.getListener() != null) {
            request.getListener().onFail(errorPair.first, errorPair.second);
        }
    }

    // 构建错误信息（统一错误码和错误描述，便于上层处理）
    private Pair<Integer, String> buildErrorInfo(VolleyError volleyError) {
        // 默认错误描述：错误类名 + 错误信息
        String errorMsg = volleyError.getClass().getSimpleName() + StringDecoder.decode("") + volleyError.getMessage();
        // 默认错误码：-500
        int errorCode = -500;

        // 若错误是业务层自定义（YGServerError），用其提供的错误码
        if (volleyError instanceof YGServerError) {
            errorMsg = StringDecoder.decode("") + errorMsg;
            errorCode = ((YGServerError) volleyError).getErrorCode();
        } else if (volleyError instanceof ParseError) {
            // 解析错误：拼接堆栈信息
            StringBuilder stackTrace = new StringBuilder();
            stackTrace.append(StringDecoder.decode(""));
            for (StackTraceElement element : volleyError.getStackTrace()) {
                stackTrace.append(StringDecoder.decode("")).append(element.toString());
            }
            errorMsg = errorMsg + stackTrace.toString();
        } else if (volleyError instanceof TimeoutError) {
            // 超时错误：固定错误码和描述
            errorCode = 500;
            errorMsg = StringDecoder.decode("");
        } else if (volleyError instanceof NoConnectionError) {
            // 无连接错误：固定描述
            errorMsg = StringDecoder.decode("");
        } else {
            // 其他错误：错误码 -1
            errorCode = -1;
        }

        return new Pair<>(errorCode, errorMsg);
    }

    // 分发配置给监听器（补充业务信息，回调监听器）
    private void dispatchConfig(AdRequest2 request, AdEventListener2 listener, PositionConfigBean bean) {
        // 1. 若有算法策略，提前准备算法管理器
        if (bean != null && bean.isAlgStrategy()) {
            AlgStrategyManager.getInstance().prepare();
        }

        // 2. 检查监听器是否为空（避免空指针）
        if (listener == null) {
            return;
        }

        // 3. 检查配置是否为空（或无配置项）：回调失败
        if (bean == null || bean.isEmpty()) {
            listener.onFail(-1, StringDecoder.decode(""));
            return;
        }

        // 4. 补充配置信息：若 IP 为空，从 ConfigManager2 获取 IP
        if (TextUtils.isEmpty(bean.getIp())) {
            bean.setIp(ConfigManager2.getInstance().getIp());
        }
        // 5. 为普通策略项补充业务信息（产品 ID、广告位 ID）
        applyBeanToItems(request.getProductId(), request.getAdPositionId(), bean, bean.getAdConfig());
        // 6. 为竞价策略项补充业务信息
        applyBeanToItems(request.getProductId(), request.getAdPositionId(), bean, bean.getBidConfigs());

        // 7. 回调成功结果
        listener.onSuccess(bean);
    }

    // 为配置项补充业务信息（将广告位 ID、产品 ID 等关联到每个策略项，便于后续请求时定位）
    private void applyBeanToItems(String productId, String positionId, PositionConfigBean bean, ArrayList<PositionConfigBean.PositionConfigItem> items) {
        if (items != null) {
            for (PositionConfigBean.PositionConfigItem item : items) {
                // 关联广告位 ID、产品 ID
                item.setVAdPosId(bean.getVAdPosId());
                item.setVadPosName(bean.getVadPosName());
                item.setAdProductID(productId);
                item.setAdPositionID(positionId);
                // 关联策略信息（ID、名称、人群 ID）
                item.setStgId(bean.getStgId());
                item.setStgName(bean.getStgName());
                item.setCrowdId(bean.getCrowdId());
                // 关联模块信息（ID、名称）
                item.setModuleId(bean.getModuleId());
                item.setModuleName(bean.getModuleName());
                // 关联 CP 广告位信息
                item.setCpAdPosId(bean.getCpAdPosId());
                item.setAdPosName(bean.getAdPosName());
                // 关联广告位类型信息
                item.setAdPositionType(bean.getAdPositionType());
                item.setAdPositionTypeName(bean.getAdPositionTypeName());
                // 关联其他配置（展示次数、eCPM 限制、静音、IP）
                item.setMaxShowCount(bean.getShowLimit());
                item.setEcpmLimit(bean.getEcpmLimit());
                item.setMuted(bean.getMuted());
                item.setIp(bean.getIp());
                // 关联策略类型
                item.setAutoStrategyId(bean.getAutoStrategyId());
                item.setAutoStrategyType(bean.getAutoStrategyType());
                item.setBidStrategyType(bean.getBidStrategyType());
                // 关联预设配置标记（是否使用预设缓存）
                item.setUsePresetCache(bean.isUsePresetCache());
                item.setUseLocalStgReason(bean.getUseLocalStgReason());
            }
        }
    }
}
