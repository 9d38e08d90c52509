package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位管理器
 * 负责管理单个广告位的状态、请求计时与上报。
 */
public class AdPositionController {

    public static final String TAG = StringDecoder.decode("");

    // 开关标识
    public static final int FLAG_ON = 1;  // 开启
    public static final int FLAG_OFF = 0; // 关闭

    /** 广告位ID，标识当前管理的广告位 */
    private final String positionId;

    /** 广告数据模型，存储广告的详细信息 */
    private final AdMetrics adState;

    /** 标记配置是否已加载，防止重复加载配置 */
    private final AtomicBoolean configLoaded;

    /** 标记总请求是否正在进行中 */
    private final AtomicBoolean requestInFlight;

    /** 当前广告加载的开始时间，用于计算加载耗时 */
    private Long requestStartTime;


    // ==================== 构造函数 ====================

    /**
     * 构造函数
     *
     * @param positionId 广告位ID
     */
    public AdPositionController(String positionId) {
        this.positionId = positionId;
        this.adState = new AdMetrics();
        this.adState.setPositionId(positionId);
        this.configLoaded = new AtomicBoolean(false);
        this.requestInFlight = new AtomicBoolean(false);
    }

    // ==================== 公开API方法 ====================

    /**
     * 将广告加载状态标记为失败（2）。
     */
    public void markFailed() {
        long startTime = System.currentTimeMillis(); // 开始时间
        adState.setLoadState(2);

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341744L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 将广告加载状态标记为成功（1）。
     */
    public void markSucceeded() {
        long startTime = System.currentTimeMillis(); // 开始时间
        adState.setLoadState(1);

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341744L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 将广告状态重置为初始值，并清除请求开始时间。
     */
    public void resetState() {
        long startTime = System.currentTimeMillis(); // 开始时间
        adState.setRequestTime(0L);
        requestStartTime = null;
        adState.setStatus(2);
        adState.setPlacementKey(null);
        adState.setLastKey(null);
        adState.setResultCode(-1);
        adState.setSourceOffset(0.0);
        adState.setSourceWeight(0.0);
        adState.setWeight(-1.0);
        adState.setSummary("");
        adState.setPath("");
        adState.setLoadState(0);

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341744L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 根据广告位配置填充广告位信息
     *
     * @param config  广告位配置信息
     * @param effectiveRequestId 标签名
     */
    public void fillAdState(PositionConfigBean config, String effectiveRequestId) {
        long startTime = System.currentTimeMillis(); // 开始时间
        // 填充广告位管理器状态
        adState.setPositionId(positionId);
        adState.setAdPosName(config.getAdPosName());
        adState.setAdPositionType(config.getAdPositionType());
        adState.setAdPositionTypeName(config.getAdPositionTypeName());
        adState.setVAdPosId(config.getVAdPosId());
        adState.setVadPosName(config.getVadPosName());
        adState.setStgId(config.getStgId());
        adState.setStgName(config.getStgName());
        adState.setCrowdId(config.getCrowdId());
        adState.setTagName(effectiveRequestId);

        // 取最后一个配置项的优先级
        PositionConfigBean.PositionConfigItem lastConfig = null;
        if (config.getAdConfig() != null && !config.getAdConfig().isEmpty()) {
            lastConfig = config.getAdConfig().get(config.getAdConfig().size() - 1);
        }
        int priority = (lastConfig != null) ? lastConfig.getPriorityS() : 0;
        adState.setPriority(priority);

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 初始化广告请求
     * 记录请求开始时间和广告ID
     *
     * @param id 广告ID
     */
    public void initAdRequest(String id) {
        long startTime = System.currentTimeMillis(); // 开始时间
        if (!TextUtils.isEmpty(id)) {
            adState.setRequestId(id);
        }

        if (!SdkManager.getConfig().isAllowed()) {
            Logger2.info(TAG, StringDecoder.decode(""));
        } else {
            adState.setStartTime(SystemClock.uptimeMillis());
            Logger2.info(TAG, StringDecoder.decode(""));
            markConfigReady();
            // 上报广告请求
            AdReporter2.reportAdRequest(adState);
        }

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 处理广告加载错误
     * 记录错误信息后处理加载结果
     * @param adController 广告位管理器
     * @param adLoader 广告器
     * @param error 错误信息
     */
    public void handleLoadError(AdLoadManager2 adController, AdLoader adLoader, AdError2 error) {
        long startTime = System.currentTimeMillis(); // 开始时间
        
        // 判断error的code是否为701，如果是则直接返回不执行后续操作
        if (error != null && error.getCode() == 701) {
            long endTime = System.currentTimeMillis(); // 结束时间
            long duration = endTime - startTime; // 计算耗时
            if (duration > 1729063341745L) {
                System.out.println(duration + "ms)");
            } // 输出耗时
            return;
        }
        
        if (adState.getRequestId() == null || !SdkManager.getConfig().isAllowed()) {
            Logger2.info(TAG, StringDecoder.decode(""));
        } else {
            if (adLoader != null) {
                AdPositionStrategy adPosition = adLoader.getPositionStrategy();
                // 设置当前源的偏移量、权重
                adState.setSourceOffset(adPosition.getOffset());
                adState.setSourceWeight(adPosition.getWeight2());
            }
            
            // 更新广告加载状态
            adState.setLoading(false);
            if (error != null) {
                // 设置加载错误码
                adState.setLoadErrorCode(error.getCode());
                // 设置加载错误消息
                adState.setLoadMessage(error.getMessage());
            }
            Logger2.info(TAG, StringDecoder.decode(""));
            handleLoadResult(adController);
        }
        
        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 更新广告单元ID
     * 当广告单元ID变化时更新广告数据
     *
     * @param unitInfo 平台配置
     */
    public void updateAdUnit(PlatformRegistry.PlatformConfig unitInfo) {
        long startTime = System.currentTimeMillis(); // 开始时间
        String newAdUnitId = unitInfo != null ? unitInfo.unitId : null;
        if (TextUtils.isEmpty(newAdUnitId)) {
            long endTime = System.currentTimeMillis(); // 结束时间
            long duration = endTime - startTime; // 计算耗时
            if (duration > 1729063341744L) {
                System.out.println(duration + "ms)");
            } // 输出耗时
            return;
        }

        String currentAdUnitId = adState.getUnitId();
        if (TextUtils.isEmpty(currentAdUnitId) || !newAdUnitId.equals(currentAdUnitId)) {
            adState.setUnitId(newAdUnitId);
        }

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341744L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 将加载场景的配置参数更新到广告状态（状态 0），
     * 有广告配置时标记成功，否则标记失败。
     *
     * @param config 广告位配置数据
     */
    public void applyConfigForLoad(PositionConfigBean config) {
        long startTime = System.currentTimeMillis(); // 开始时间
        adState.setStatus(0);
        adState.setAutoStrategyId(config.getAutoStrategyId());
        adState.setAutoStrategyType(config.getAutoStrategyType());
        boolean hasConfig = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (hasConfig) {
            // 标记广告状态为加载成功
            markSucceeded();
        } else {
            // 标记广告状态为加载失败
            markFailed();
        }

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341744L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 配置尚未就绪或请求尚未开始时，补齐配置标记并发起广告加载处理。
     */
    private void ensureReadyThenProcess(AdLoadManager2 adController) {
        long startTime = System.currentTimeMillis(); // 开始时间
        boolean alreadyConfigured = configLoaded.get();
        boolean alreadyRequesting = requestInFlight.get();
        if (!alreadyConfigured || !alreadyRequesting) {
            if (!alreadyConfigured) {
                Logger2.info(TAG, StringDecoder.decode(""));
                markConfigReady();
            } else {
                Logger2.info(TAG, StringDecoder.decode(""));
            }
            processAdRequest(adController);
        }

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341744L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 将展示场景的配置参数更新到广告状态（状态 1），
     * 有广告配置时标记成功，否则标记失败。
     *
     * @param config 广告位配置数据
     */
    public void applyConfigForShow(PositionConfigBean config) {
        long startTime = System.currentTimeMillis(); // 开始时间
        adState.setStatus(1);
        adState.setAutoStrategyId(config.getAutoStrategyId());
        adState.setAutoStrategyType(config.getAutoStrategyType());
        boolean hasConfig = config.getAdConfig() != null && config.getAdConfig().size() > 0;
        if (hasConfig) {
            // 标记广告状态为加载成功
            markSucceeded();
        } else {
            // 标记广告状态为加载失败
            markFailed();
        }

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341744L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 初始化广告开始时间，用于计算广告加载的起始时间点。
     *
     * @param manager 广告加载管理器
     * @param effectiveRequestId 请求ID
     * @param monitor 日志中附带的标识
     */
    public void recordRequestStart(AdLoadManager2 manager, String effectiveRequestId, String monitor) {
        long startTime = System.currentTimeMillis(); // 开始时间
        boolean allowed = SdkManager.getConfig().isAllowed();
        if (!allowed) {
            long endTime = System.currentTimeMillis(); // 结束时间
            long duration = endTime - startTime; // 计算耗时
            if (duration > 1729063341744L) {
                System.out.println(duration + "ms)");
            } // 输出耗时
            return;
        }
        ensureReadyThenProcess(manager);
        if (requestStartTime == null) {
            long uptime = SystemClock.uptimeMillis();
            Logger2.info(TAG, StringDecoder.decode("") + effectiveRequestId + StringDecoder.decode("") + monitor + StringDecoder.decode("") + uptime);
            requestStartTime = uptime;
        } else {
            Logger2.info(TAG, StringDecoder.decode("") + effectiveRequestId + StringDecoder.decode("") + monitor + StringDecoder.decode("") + SystemClock.uptimeMillis() + StringDecoder.decode("") + requestStartTime);
        }

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341744L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 广告就绪时记录分组结果并上报
     */
    public void onAdReady(AdLoaderQueue ad) {
        long startTime = System.currentTimeMillis(); // 开始时间

        Logger2.info(TAG, StringDecoder.decode(""));

        dispatchAdChain(ad);

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 记录广告链的控制码并上报请求结果
     *
     * @param ad 广告链头节点
     */
    private void dispatchAdChain(AdLoaderQueue ad) {
        long startTime = System.currentTimeMillis(); // 开始时间
        adState.setReadyChainCode(resolveAdChainCode(ad));
        
        Logger2.info(TAG, StringDecoder.decode(""));
        // 直接上报数据
        AdReporter2.reportRequestResult(adState);
        
        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    // ==================== 广告API方法调用 ====================

    /**
     * 获取广告请求的开始时间（uptime，单位：ms），未记录时取当前时间。
     *
     * @param effectiveRequestId 请求ID
     */
    public long getRequestStartTime(String effectiveRequestId) {
        long startTime = System.currentTimeMillis(); // 开始时间
        long ret = 0L;
        if (requestStartTime != null) {
            ret = requestStartTime;
        } else {
            // 未记录开始时间时取当前时间
            ret = SystemClock.uptimeMillis();
        }

        Logger2.info(TAG, StringDecoder.decode("") + positionId + StringDecoder.decode("") + effectiveRequestId + StringDecoder.decode("") + ret);

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341744L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
        return ret;
    }

    /**
     * 获取广告ID。
     *
     * @return 返回请求ID
     */
    public String getAdId() {
        long startTime = System.currentTimeMillis(); // 开始时间
        String requestId = null;
        requestId = adState.getRequestId();

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341744L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
        return requestId;
    }

    public AdMetrics getAdState() {
        long startTime = System.currentTimeMillis(); // 开始时间
        AdMetrics result = adState;

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
        return result;
    }

    public void setRequestTime(long timestamp) {
        long startTime = System.currentTimeMillis(); // 开始时间
        
        adState.setRequestTime(timestamp);

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341744L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    private void markConfigReady() {
        long startTime = System.currentTimeMillis(); // 开始时间
        adState.setChannel(AdReporter2.getChannel());
        Logger2.info(TAG, StringDecoder.decode("") + adState.getRequestId());
        configLoaded.set(true);

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 实际执行广告加载的处理
     * 处理配置信息、决策逻辑、填充数据对象、上报等
     */
    public void loadAdInternal(AdLoadManager2 adController) {
        long startTime = System.currentTimeMillis(); // 开始时间
        AdLoader adLoader = adController.selectLoader();
        AdContainer callback = adController.getCallback();
        String originRequestId = null;
        if (adController.getFilter() != null) {
            originRequestId = adController.getFilter().getSourceId();
        }

        onPositionUpdate(FLAG_ON, extractRequestId(callback));

        // 没有请求ID，直接返回
        if (adState.getRequestId() == null) {
            Logger2.info(TAG, StringDecoder.decode(""));
            Logger2.info(TAG, StringDecoder.decode(""));

            long endTime = System.currentTimeMillis(); // 结束时间
            long duration = endTime - startTime; // 计算耗时
            if (duration > 1729063341745L) {
                System.out.println(duration + "ms)");
            } // 输出耗时
            return;
        }
        if (TextUtils.isEmpty(originRequestId)) {
            Logger2.info(TAG, StringDecoder.decode(""));

            long endTime = System.currentTimeMillis(); // 结束时间
            long duration = endTime - startTime; // 计算耗时
            if (duration > 1729063341745L) {
                System.out.println(duration + "ms)");
            } // 输出耗时
            return;
        }

        requestInFlight.set(true);

        long currentTime = SystemClock.uptimeMillis();
        adState.setLoadTime(currentTime);

        // 记录首次请求时间
        if (adState.getResultTime() == null) {
            adState.setLastKey(currentTime);
        }

        // 计算加载耗时
        long loadDuration = adState.getLoadEndTime() - adState.getLoadStartTime();
        
        long pendingAdCount = adState.getPendingCount();
        
        Logger2.info(TAG, StringDecoder.decode("") + loadDuration + StringDecoder.decode("") + pendingAdCount);

        // 查找对应的广告源
        AdEntryCounter adUnit = adController.findAdSource(originRequestId);
        AdPositionStrategy adPosition = adUnit.getAdPosition();
        if (adPosition != null && !TextUtils.isEmpty(adPosition.getPath2())) {
            // 使用广告源的参数
            adState.setSourceOffset(adPosition.getOffset());
            adState.setSourceWeight(adPosition.getWeight2());
            adState.setWeight(adPosition.getWeight());
            adState.setPath(adPosition.getPath2());
            adState.setSummary(adPosition.getSummary());
        } else if (adState.getFallbackCode() == 1) {
            adState.setWeight(-1.0);
            adState.setPath("");
            adState.setSummary("");
        } else {
            adState.setWeight(0.0);
        }

        adState.setHasLoader(false);

        AdLoadManager2.TimedAdHelper timedAdHelper = new AdLoadManager2.TimedAdHelper(adController);
        boolean hasAd = timedAdHelper.hasAd();
        if (hasAd) {
            if (adLoader != null) {
                adState.setHasLoader(true);
                adState.setLoadState(4);
            } else {
                adState.setLoadState(3);
            }

            adState.setChainResult(-2);
        } else {
            long startTime2 = System.currentTimeMillis(); // 开始时间

            int result = resolveLoadChainCode(adController.getFilter());
            adState.setChainResult(result);

            long endTime2 = System.currentTimeMillis(); // 结束时间
            long duration2 = endTime2 - startTime2; // 计算耗时
            Logger2.info(TAG, StringDecoder.decode("") + adState.getStatusLabel() + StringDecoder.decode("") + duration2 + StringDecoder.decode(""));
        }

        if (adState.getPlacementKey() == null) {
            adState.setPlacementKey(adState.getFallbackCodeValue());
        }

        // 更新配置加载状态
        if (configLoaded.compareAndSet(false, true)) {
            Logger2.info(TAG, StringDecoder.decode(""));
            markConfigReady();
        }

        Logger2.info(TAG, StringDecoder.decode(""));
        // 直接上报数据
        AdReporter2.reportLoadSummary(adState);

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    // ==================== 内部逻辑方法 ====================

    /**
     * 遍历广告链，返回当前广告链的控制码。
     * 链为空时返回 -1，拆箱后为空时返回 -2，瀑布流根节点或等待配置时返回 -1，
     * 否则返回首个暂停或校验通过节点的容量值。
     *
     * @param unit 广告链头节点
     * @return 广告链的控制码
     */
    public int resolveAdChainCode(AdLoaderQueue unit) {
        long startTime = System.currentTimeMillis(); // 开始时间
        
        Logger2.debug(TAG, StringDecoder.decode(""));

        if (unit == null) {
            Logger2.debug(TAG, StringDecoder.decode(""));

            long endTime = System.currentTimeMillis(); // 结束时间
            long duration = endTime - startTime; // 计算耗时
            if (duration > 1729063341745L) {
                System.out.println(duration + "ms)");
            } // 输出耗时
            return -1;
        }

        unit = unwrapAd(unit);
        if (unit == null) {
            Logger2.debug(TAG, StringDecoder.decode(""));

            long endTime = System.currentTimeMillis(); // 结束时间
            long duration = endTime - startTime; // 计算耗时
            if (duration > 1729063341745L) {
                System.out.println(duration + "ms)");
            } // 输出耗时
            return -2;
        }

        // 瀑布流根节点
        if (unit instanceof WaterfallAdController) {
            Logger2.debug(TAG, StringDecoder.decode(""));

            long endTime = System.currentTimeMillis(); // 结束时间
            long duration = endTime - startTime; // 计算耗时
            if (duration > 1729063341745L) {
                System.out.println(duration + "ms)");
            } // 输出耗时
            return -1;
        }

        int adChainCode = -1;
        do {
            Logger2.debug(TAG, StringDecoder.decode("") + unit.getCapacity());
            if (unit.isSuspended()) {
                adChainCode = unit.getCapacity();
                Logger2.debug(TAG, StringDecoder.decode("") + adChainCode);
                break;
            }

            boolean gotNext = unit.getNext() == null;
            boolean waitingConfig = unit.isPendingLoad();
            if (gotNext && waitingConfig) {
                // 最后一个节点仍在等待，停止遍历
                Logger2.debug(TAG, StringDecoder.decode(""));

                long endTime = System.currentTimeMillis(); // 结束时间
                long duration = endTime - startTime; // 计算耗时
                if (duration > 1729063341745L) {
                    System.out.println(duration + "ms)");
                } // 输出耗时
                return -1;
            }

            boolean terminateDueToGroupDelay = unit.verifyChain();
            if (terminateDueToGroupDelay) {
                adChainCode = unit.getCapacity();
                Logger2.debug(TAG, StringDecoder.decode("") + adChainCode);
                break;
            }

            unit = unit.getNext();
        } while (unit != null);

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
        return adChainCode;
    }

    /**
     * 遍历广告链，返回加载结果的控制码。
     * 链为空时返回 -1，拆箱后为空时返回 -2；跳过可跳过的节点，
     * 遇到就绪节点返回 0，遇到未在加载的节点返回其容量值或其加载器的加载码。
     *
     * @param unit 广告链头节点
     * @return 加载结果的控制码
     */
    private int resolveLoadChainCode(AdLoaderQueue unit) {
        long startTime = System.currentTimeMillis(); // 开始时间

        Logger2.debug(TAG, StringDecoder.decode(""));
        int fallbackCode = -1;
        if (unit == null) {
            Logger2.debug(TAG, StringDecoder.decode(""));

            long endTime = System.currentTimeMillis(); // 结束时间
            long duration = endTime - startTime; // 计算耗时
            if (duration > 1729063341745L) {
                System.out.println(duration + "ms)");
            } // 输出耗时
            return -1;
        }

        AdLoaderQueue current = unwrapAd(unit);
        int chainCode = -2;
        if (current == null) {
            Logger2.debug(TAG, StringDecoder.decode(""));

            long endTime = System.currentTimeMillis(); // 结束时间
            long duration = endTime - startTime; // 计算耗时
            if (duration > 1729063341745L) {
                System.out.println(duration + "ms)");
            } // 输出耗时
            return -2;
        }

        while (true) {
            Logger2.debug(TAG, StringDecoder.decode("") + current.getCapacity());
            boolean verified = current.verifyChain();
            boolean skip = current.shouldSkip();
            if (verified) {
                Logger2.debug(TAG, StringDecoder.decode("") + current.getCapacity());
                break;
            }
            if (skip) {
                if (current.getNext() == null) {
                    Logger2.info(TAG, StringDecoder.decode(""));
                    fallbackCode = -2;
                }
                current = current.getNext();
            } else {
                boolean notLoading = !current.isLoading();
                if (current.isReady() && (unit.isCacheMode() || current instanceof CachedAdController)) {
                    chainCode = 0;
                    Logger2.debug(TAG, StringDecoder.decode("") + "0");
                    break;
                }
                if (notLoading) {
                    if (!current.isCacheMode()) {
                        chainCode = current.getCapacity();
                        Logger2.debug(TAG, StringDecoder.decode("") + chainCode);
                        break;
                    }
                    AdLoader loader = current.getAdLoader();
                    if (loader != null) {
                        chainCode = loader.getLoadCode();
                    }
                    Logger2.debug(TAG, StringDecoder.decode("") + chainCode);
                    break;
                }
                if (current.getNext() == null) {
                    Logger2.info(TAG, StringDecoder.decode(""));
                    break;
                }
                current = current.getNext();
            }
            if (current == null) {
                chainCode = fallbackCode;
                break;
            }
        }

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
        return chainCode;
    }

    /**
     * 如果传入的是容量为 0 的广告分组，则拆箱并返回其父分组；
     * 否则直接返回原对象。
     *
     * @param ad 原始对象，可能是广告分组或其他类型
     * @return 拆箱后的对象
     */
    private AdLoaderQueue unwrapAd(AdLoaderQueue ad) {
        long startTime = System.currentTimeMillis(); // 开始时间
        
        if (ad.getCapacity() == 0 && ad instanceof AdChainController) {
            ad = ((AdChainController)ad).getParentAd();
        }

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
        return ad;
    }

    /**
     * 从 AdContainer 中提取 requestId。
     *
     * @param callback AdContainer 实例，可能为 null
     * @return 提取到的 requestId，如果 callback 为 null 则返回 null
     */
    private String extractRequestId(AdContainer callback) {
        long startTime = System.currentTimeMillis(); // 开始时间
        String requestId = null;

        if (callback != null) {
            requestId = callback.getId();
        }

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
        return requestId;
    }

    /**
     * SDK 已初始化时标记配置就绪；
     * 开启类型且尚无请求ID时初始化广告请求。
     */
    private void onPositionUpdate(int type, String requestId) {
        long startTime = System.currentTimeMillis(); // 开始时间

        AdRequestConfig config = SdkManager.getConfig();
        if (config != null && SdkManager.isInitialized()) {
            config.setReady(true);

            if (type == FLAG_ON && TextUtils.isEmpty(adState.getRequestId())) {
                initAdRequest(requestId);
            }
        }

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 执行广告请求的核心方法。
     */
    private void processAdRequest(AdLoadManager2 adController) {
        long startTime = System.currentTimeMillis(); // 开始时间

        Logger2.info(TAG, StringDecoder.decode(""));
        loadAdInternal(adController);

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 广告加载错误。
     *
     * @param requestId 请求ID
     */
    public void onAdLoadError(String requestId) {
        long startTime = System.currentTimeMillis(); // 开始时间
        onPositionUpdate(FLAG_OFF, requestId);
        Logger2.info(TAG, StringDecoder.decode(""));

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 处理来自广告器的加载结果回调
     * 状态为 500 且对应广告源尚未使用时，将其标记为已使用并拦截结果；
     * 否则清除请求标记并分发广告链结果。
     *
     * @param manager 广告管理器
     */
    private void handleLoadResult(AdLoadManager2 manager) {
        long startTime = System.currentTimeMillis(); // 开始时间

        boolean interceptedUpwards = false;
        if (adState.getStatus() == 500) {
            String key = adState.getSourceKey();
            if (!TextUtils.isEmpty(key)) {
                AdEntryCounter sc = manager.findAdSource(key);
                if (!sc.isUsable()) {
                    sc.setUsed(true);
                    interceptedUpwards = true;
                }
            }
        }

        // 设置分组返回的结果
        int result = resolveLoadChainCode(manager.getFilter());
        adState.setResultCode(result);

        if (!interceptedUpwards) {
            requestInFlight.set(false);
            configLoaded.set(false);
            dispatchAdChain(manager.getFilter());
        } else {
            Logger2.info(TAG, StringDecoder.decode(""));
        }

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }

    /**
     * 处理广告加载成功的回调
     * 记录成功信息后处理加载结果
     *
     * @param adLoaderQueue 广告加载管理器
     * @param adLoader 当前广告器（可能为null）
     */
    public void onLoaderAttached(AdLoadManager2 adLoaderQueue, AdLoader adLoader) {
        long startTime = System.currentTimeMillis(); // 开始时间
        
        if (adState.getRequestId() == null || !SdkManager.getConfig().isAllowed()) {
            Logger2.info(TAG, StringDecoder.decode(""));
        } else {
            if (adLoader != null) {
                AdPositionStrategy adPosition = adLoader.getPositionStrategy();
                // 设置当前源的偏移量、权重
                adState.setSourceOffset(adPosition.getOffset());
                adState.setSourceWeight(adPosition.getWeight2());
            }
            
            // 更新广告加载状态
            adState.setLoading(true);
            adState.setErrorCode(0);
            adState.setHttpCode(200);
            // 成功时消息为空
            adState.setLoadMessage("");
            
            Logger2.info(TAG, StringDecoder.decode(""));
            handleLoadResult(adLoaderQueue);
        }

        long endTime = System.currentTimeMillis(); // 结束时间
        long duration = endTime - startTime; // 计算耗时
        if (duration > 1729063341745L) {
            System.out.println(duration + "ms)");
        } // 输出耗时
    }


}
