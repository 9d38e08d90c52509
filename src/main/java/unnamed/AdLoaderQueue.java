package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * 广告加载器队列基类
 * <p>
 * 管理同一广告位的多个广告加载器，包括排序、选择、竞价等核心逻辑
 */
public abstract class AdLoaderQueue {
    public final int capacity;

    public final String placementId;

    public final String adUnitId;

    public final String sceneId;

    /**
     * 广告上下文
     */
    public final Context context;

    /**
     * 加载会话
     */
    public final AdLoadManager2 session;

    /**
     * 各平台的价格配置，由 updatePrices 写入
     */
    public Map<String, PlatformRegistry.PlatformConfig> priceMap;

    /**
     * 父队列实例（只限同类实例）
     */
    public AdLoaderQueue parent;

    /**
     * 错误回调
     */
    @Nullable
    public AdErrorCallback listener;

    /**
     * 加载器链表头部
     */
    public AdLoader firstLoader;

    /**
     * 开启后加载器会记录竞价数据
     */
    public boolean reportEnabled;

    public final AdContainer reporter;

    /**
     * 加载器链表末尾
     */
    public AdLoader lastLoader;

    public String loadKey;

    public boolean exhausted;

    public boolean closed;

    public boolean exclusive;

    public boolean loading;

    public int maxLoadCount;

    public long expireTime;

    public boolean useCache;

    public PageInfo.Entry bidResult;

    public StringBuffer logBuffer;
    /**
     * 当前标签
     */
    public String tag;

    public String logTag;
    public boolean autoRefresh;
    public boolean preloadEnabled;
    public final int sortMode;
    private final int priority;
    /**
     * 加载器列表
     */
    public List<AdLoader> loaderList;
    @Nullable
    public final String sceneTag;

    public boolean suspended;

    /**
     * 是否已销毁
     */
    public boolean destroyed;


    public AdLoaderQueue(PageInfo loaderParam) {
        this.session = loaderParam.getFilter();
        this.loadKey = loaderParam.getKey();
        this.capacity = loaderParam.getIndex();
        this.placementId = loaderParam.getTitle();
        this.adUnitId = loaderParam.getPath();
        this.sceneId = session.getSceneId();
        this.listener = loaderParam.getOwner();
        this.reporter = loaderParam.getConfig();
        this.context = loaderParam.getContext();
        this.priority = loaderParam.getVersion();
        this.bidResult = loaderParam.getEntry();
        this.maxLoadCount = loaderParam.getMode();
        this.loading = false;
        this.logTag = session.getLogTag() + StringDecoder.decode("");
        this.loaderList = new ArrayList<>();
        this.useCache = ConfigManager2.getInstance().isCacheEnabled();
        this.logBuffer = new StringBuffer();
        this.autoRefresh = loaderParam.isDirty();
        this.preloadEnabled = loaderParam.isEnabled();
        this.sceneTag = loaderParam.getName();
        this.sortMode = loaderParam.getSortMode();
        this.closed = false;
        this.requestKey = this.sceneId;
    }

    /**
     * 将加载器移到链表头部
     *
     * @param loaderInstance 待移动的加载器
     */
    public void insertLoader(AdLoader loaderInstance) {
        long currentTimestamp = System.currentTimeMillis();
        this.logBuffer.append(StringDecoder.decode(""))
                      .append(loaderInstance.getLoaderId())
                      .append(StringDecoder.decode(""))
                      .append(loaderInstance.getWeight())
                      .append(StringDecoder.decode(""));

        if (loaderInstance == this.firstLoader) {
            long executionTime = System.currentTimeMillis() - currentTimestamp;
            if (executionTime > 1729063341640L) {
                System.out.println(executionTime + "ms)");
            }
            return;
        }

        this.logBuffer.append(StringDecoder.decode(""));
        this.removeWithLog(loaderInstance, false);

        if (this.firstLoader != null) {
            this.firstLoader.setPrev(loaderInstance);
            loaderInstance.setNext(this.firstLoader);
            if (this.firstLoader.getNext() == null) {
                this.lastLoader = this.firstLoader;
            }
        } else {
            loaderInstance.setPrev(null);
            loaderInstance.setNext(null);
            this.lastLoader = loaderInstance;
        }

        this.firstLoader = loaderInstance;
        loaderInstance.setOwner(this);
        loaderInstance.setIndex(this.indexOfLoader(loaderInstance));

        long executionTime = System.currentTimeMillis() - currentTimestamp;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }


    public abstract void onStart();

    public void reportFailure() {
        long startTime = System.currentTimeMillis();

        if (this.parent == null && this.verifyChain()) {
            String decodedText = StringDecoder.decode("");
            Logger2.info(this.logTag, this.tag + decodedText);
            this.onFinish();
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }
    }


    public abstract void onFinish();

    public abstract void releaseAll();

    public abstract boolean hasCache();

    public abstract void onLoaderRemoved(AdLoader loaderInstance);

    public abstract void onLoaderAdded(AdLoader loaderInstance);


    public abstract AdLoader obtainLoader(boolean isAutoRefresh);

    /**
     * 分发加载错误并上报
     *
     * @param triggeredLoader 触发上报的加载器
     */
    public void reportLoadError(AdLoader triggeredLoader) {
        long startTime = System.currentTimeMillis();

        AdError2 errorInfo = new AdError2();
        errorInfo.setErrorCode(515);
        errorInfo.setMessage(StringDecoder.decode(""));
        this.dispatchError(errorInfo);

        if (triggeredLoader == null) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1729063341641L) {
                System.out.println(executionTime + "ms)");
            }
            return;
        }

        AdPositionStrategy strategy = triggeredLoader.getStrategy();

        AdReporter2.reportAdResponse(strategy, this.session == null ? null : this.session.getAdRequest(), 515, StringDecoder.decode(""));

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }
    }


    /**
     * 根据加载器状态生成错误信息
     */
    public AdError2 createError(AdLoader currentAdLoader, boolean requiresRetry, boolean shouldAvoidLimit) {
        long startTime = System.currentTimeMillis();
        String errorMessage;
        if (requiresRetry) {
            if (currentAdLoader.hasFlag(8)) {
                errorMessage = StringDecoder.decode("");
            } else {
                errorMessage = StringDecoder.decode("");
            }
        } else {
            errorMessage = StringDecoder.decode("");
        }

        int errorCode;
        if (currentAdLoader.hasFlag(8)) {
            errorCode = 605;
        } else if (requiresRetry || shouldAvoidLimit) {
            errorCode = 503;
        } else {
            errorCode = -500;
        }

        AdError2 result = new AdError2(errorCode, errorMessage);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }
        return result;
    }


    public boolean isReportEnabled() {
        long startTime = System.currentTimeMillis();
        boolean reportFlag = this.reportEnabled;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }
        return reportFlag;
    }

    public long getExpireTime() {
        long startTime = System.currentTimeMillis();
        long time = this.expireTime;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
        return time;
    }

    public void setExpireTime(long time) {
        long startTime = System.currentTimeMillis();
        this.expireTime = time;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }

    public void setParent(AdLoaderQueue parentQueue) {
        long startTime = System.currentTimeMillis();
        if (parentQueue.getClass() != this.getClass()) {

            IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1729063341640L) {
                System.out.println(executionTime + "ms)");
            }
            throw exception;
        }
        this.parent = parentQueue;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }

    public boolean checkAndSetToken(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String targetKey = loader.target.getTargetKey();

        if (SdkManager.isDebugMode() && !TextUtils.isEmpty(AdLoadHelper.channel)) {
            loader.target.setTargetKey(AdLoadHelper.channel);
            targetKey = AdLoadHelper.channel;
        }

        if (!TextUtils.isEmpty(targetKey)) {
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + loader.getSourceName() + StringDecoder.decode("") + loader.getLoaderId() + StringDecoder.decode(""));
            if (AdLoadHelper.checkCached(loader.getLoaderId(), targetKey)) {
                Logger2.error(this.logTag, StringDecoder.decode("") + loader.getLoaderId() + StringDecoder.decode("") + targetKey + StringDecoder.decode(""));
                loader.setFlag(8);
                loader.setCached(true);
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1729063341641L) {
                    System.out.println(executionTime + "ms)");
                }
                return true;
            }
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + targetKey + StringDecoder.decode(""));
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }
        return false;
    }

    public void removeWithLog(AdLoader loader, boolean shouldClose) {
        long startTime = System.currentTimeMillis();
        this.logBuffer.append(StringDecoder.decode(""))
                      .append(loader.getLoaderId())
                      .append(StringDecoder.decode(""))
                      .append(loader.getWeight())
                      .append(StringDecoder.decode(""));
        this.detachLoader(loader, shouldClose);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }

    private void detachLoader(AdLoader loader, boolean shouldClose) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1729063341640L) {
                System.out.println(executionTime + "ms)");
            }
            return;
        }

        AdLoaderQueue owner = loader.getOwner();
        if (owner == this) {
            // 在本队列的链表中查找该加载器，找到后将其从链表中断开
            AdLoader current = this.firstLoader;
            if (loader != current) {
                while (current != null && current != loader) {
                    current = current.getNext();
                }
                if (current == this.firstLoader) {
                    current = null;
                }
            }
            if (current != null) {
                if (current == this.firstLoader) {
                    this.firstLoader = current.getNext();
                } else if (current == this.lastLoader) {
                    this.lastLoader = current.getPrev();
                    if (current.getPrev() != null) {
                        current.getPrev().setNext(null);
                    }
                } else {
                    if (current.getPrev() != null) {
                        current.getPrev().setNext(current.getNext());
                    }
                    if (current.getNext() != null) {
                        current.getNext().setPrev(current.getPrev());
                    }
                }
                current.setPrev(null);
                current.setNext(null);
            }
            if (shouldClose) {
                loader.close();
            }
        } else if (owner != null) {
            owner.detachLoader(loader, shouldClose);
        } else if (loader.getPrev() != null || loader.getNext() != null) {
            this.logBuffer.append(StringDecoder.decode(""));
            this.logBuffer.append(StringDecoder.decode(""));
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }

    public void postReport(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        ThreadHelper.post(() -> this.reportLoad(loader), false);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }

    private void reportLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        if (loader.attached) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1729063341641L) {
                System.out.println(executionTime + "ms)");
            }
            return;
        }

        loader.prepare();
        loader.attached = true;
        this.onLoaderRemoved(loader);
        if (this.reportEnabled) {
            BidRecordCache.getInstance().recordBid(false,
                    loader.getStrategy().getPositionName(),
                    loader.getRequestId(),
                    loader.getStrategy().getPositionId(),
                    loader.getLoaderId(),
                    loader.getSlotId(),
                    loader.getStrategy().getPrice(),
                    loader.getStrategy().getTimeout(), false,
                    System.currentTimeMillis());
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }
    }


    public boolean isHeadLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        AdLoader currentLoader = this.obtainLoader(false);

        boolean result = currentLoader != null && currentLoader == loader;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
        return result;
    }

    public void destroy() {
        long startTime = System.currentTimeMillis();
        this.destroyed = true;
        this.listener = null;
        if (this.parent != null) {
            this.parent.destroy();
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }
    }

    public void removeLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        this.removeWithLog(loader, true);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }

    public void appendLoader(AdLoader loaderInstance) {
        long currentTime = System.currentTimeMillis();
        this.logBuffer.append(StringDecoder.decode("")).append(loaderInstance.getLoaderId()).append(StringDecoder.decode("")).append(loaderInstance.getWeight()).append(StringDecoder.decode(""));

        if (this.firstLoader == null) {
            this.firstLoader = loaderInstance;
        } else {
            this.lastLoader.setNext(loaderInstance);
            loaderInstance.setPrev(this.lastLoader);
        }

        this.lastLoader = loaderInstance;
        loaderInstance.setOwner(this);
        loaderInstance.setIndex(this.indexOfLoader(loaderInstance));

        long executionTime = System.currentTimeMillis() - currentTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }

    public String getPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();

        String result = this.placementId;

        long executionTime = System.currentTimeMillis() - currentTimeMillis;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
        return result;
    }

    public boolean hasReadyLoader() {
        long currentTimeMillis = System.currentTimeMillis();

        AdLoader currentLoader = this.firstLoader;

        while (true) {
            if (currentLoader != null) {

                if (currentLoader.valid) {
                    if (!currentLoader.ready) {
                        currentLoader = currentLoader.getNext();
                        continue;
                    }
                } else {
                    long executionTime = System.currentTimeMillis() - currentTimeMillis;
                    if (executionTime > 1729063341640L) {
                        System.out.println(executionTime + "ms)");
                    }
                    return false;
                }
            } else {

                long executionTime = System.currentTimeMillis() - currentTimeMillis;
                if (executionTime > 1729063341640L) {
                    System.out.println(executionTime + "ms)");
                }
                return false;
            }

            long executionTime = System.currentTimeMillis() - currentTimeMillis;
            if (executionTime > 1729063341640L) {
                System.out.println(executionTime + "ms)");
            }
            return true;
        }
    }


    public AdLoadManager2 getSession() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoadManager2 result = this.session;
        long executionTime = System.currentTimeMillis() - currentTimeMillis;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
        return result;
    }

    public AdLoaderQueue2 getAdStats() {
        long startTime = System.currentTimeMillis();

        AdLoaderQueue2 result = null;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return result;
    }

    public void tryShowLoader(@Nullable AdLoader loaderInstance) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loaderInstance != null && this.getLoadKey().equals(loaderInstance.getRequestKey()) && loaderInstance.getRetryCount() == 0) {
            loaderInstance.expire();
        }

        long executionTime = System.currentTimeMillis() - currentTimeMillis;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }
    }

    public int indexOfLoader(AdLoader targetLoader) {
        long startTime = System.currentTimeMillis();

        AdLoader currentLoader = this.firstLoader;

        if (currentLoader == null) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1729063341640L) {
                System.out.println(executionTime + "ms)");
            }
            return -1;
        }

        int index;
        for (index = 0; currentLoader != null && currentLoader != targetLoader; index++) {
            currentLoader = currentLoader.getNext();
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return index;
    }

    public void setHeadLoader(AdLoader loaderInstance) {
        long currentTimeMillis = System.currentTimeMillis();

        this.logBuffer.append(StringDecoder.decode(""));
        this.firstLoader = loaderInstance;
        this.lastLoader = loaderInstance;

        if (loaderInstance.getOwner() != this) {
            this.logBuffer.append(StringDecoder.decode(""));
            this.removeWithLog(loaderInstance, false);

            this.firstLoader = loaderInstance;
            this.lastLoader = loaderInstance;
            loaderInstance.setOwner(this);
        }

        long executionTime = System.currentTimeMillis() - currentTimeMillis;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }

    public void addObserver(Observer observer) {
        long currentTimeMillis = System.currentTimeMillis();

        long executionTime = System.currentTimeMillis() - currentTimeMillis;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

    }

    public int getLoaderCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int counter = 0;
        for (AdLoader currentLoadTracker = this.firstLoader; currentLoadTracker != null; currentLoadTracker = currentLoadTracker.getNext()) {
            ++counter;
        }

        long executionTime = System.currentTimeMillis() - currentTimeMillis;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return counter;
    }

    public int getCapacity() {
        long currentTimeMillis = System.currentTimeMillis();

        int capacity = this.capacity;

        long executionTime = System.currentTimeMillis() - currentTimeMillis;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }

        return capacity;
    }

    public AdLoader takeLoader(boolean markWaiting) {
        long startTime = System.currentTimeMillis();
        AdLoader result = findLoader(markWaiting, false);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
        return result;
    }

    public boolean isSessionValid() {
        long startTime = System.currentTimeMillis();
        // 获取广告加载管理器并判断其有效性
        boolean isValid = getSession() != null && getSession().isValid(this.loadKey);

        // 记录执行时间，如果超过某个阈值则输出日志
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return isValid;
    }

    public AdLoader selectLoader(AdLoader loaderInstance, boolean shouldReport) {
        long startTime = System.currentTimeMillis();

        AdLoader result = LoaderSelector.chooseLoader(this.placementId, this.session, loaderInstance, shouldReport);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return result;
    }

    public AdLoader findFirstReadyLoader() {
        long startTime = System.currentTimeMillis();

        AdLoader current = this.firstLoader;

        while (current != null) {
            if (current.valid && current.ready) {
                break;
            }

            current = current.getNext();
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return current;
    }

    public AdLoader[] selectLoaders(AdLoader referenceLoader, boolean filterReady) {
        long startTime = System.currentTimeMillis();

        AdLoader[] loaders = LoaderSelector.selectLoaders(this.placementId, this.session, referenceLoader, filterReady, false);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }

        return loaders;
    }

    public boolean isEmpty() {
        long startTime = System.currentTimeMillis();

        boolean isEmptyFlag = (this.firstLoader == null);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return isEmptyFlag;
    }

    public boolean isSuspended() {
        long startTime = System.currentTimeMillis();
        boolean status = this.suspended;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }

        return status;
    }

    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int priority = this.priority;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return priority;
    }

    public void postNotify(AdLoader loaderInstance) {
        long startTime = System.currentTimeMillis();

        ThreadHelper.post(() -> this.startLoader(loaderInstance), false);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }

    private void startLoader(AdLoader loaderInstance) {
        long startTime = System.currentTimeMillis();

        if (loaderInstance.attached) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1729063341641L) {
                System.out.println(executionTime + "ms)");
            }
            return;
        }

        loaderInstance.prepare();
        loaderInstance.attached = true;
        this.onLoaderAdded(loaderInstance);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }
    }


    public void logLoaderChain(AdLoader loaderInstance, AdLoader loaderInstanceEnd) {
        long currentTimeMillis = System.currentTimeMillis();

        AdLoader currentLoader = loaderInstance;

        while (currentLoader != null) {
            this.logBuffer.append(currentLoader.getLoaderId());
            this.logBuffer.append(StringDecoder.decode(""));

            if (currentLoader == loaderInstanceEnd) {
                currentLoader = null;
            } else {
                currentLoader = currentLoader.getNext();
            }
        }

        long executionTime = System.currentTimeMillis() - currentTimeMillis;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }

    public void dispatchError(AdError2 errorInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.listener == null) {
            long executionTime = System.currentTimeMillis() - currentTimeMillis;
            if (executionTime > 1729063341640L) {
                System.out.println(executionTime + "ms)");
            }
            return;
        }
        this.listener.onError(errorInfo);

        long executionTime = System.currentTimeMillis() - currentTimeMillis;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }

    public void reportToSession(String requestId, AdLoader usedLoader) {
        long startTime = System.currentTimeMillis();

        this.session.requestAd(requestId, usedLoader);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }

    public AdLoader pollNextLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader result = this.obtainLoader(true);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return result;
    }

    public void updatePrices(Map<String, Double> priceList, AdLoaderQueue queue) {
        long msTime = System.currentTimeMillis();
        String debug = StringDecoder.decode("");
        AdLoadManager2.TimedAdHelper incl = new AdLoadManager2.TimedAdHelper(this.session);
        double highestPrice, averagePrice;
        highestPrice = averagePrice = 0.0;
        Map<String, PlatformRegistry.PlatformConfig> newPriceMap = null;
        PlatformRegistry.PlatformConfig primaryConfig = null;

        if (priceList.size() > 0) {
            newPriceMap = new HashMap<>();
            double totalPrice = 0.0;
            int validPriceCount = 0;

            for (Map.Entry<String, Double> entry : priceList.entrySet()) {
                double price = entry.getValue();
                String name = entry.getKey();

                if (price < 0) continue;

                validPriceCount++;
                if (highestPrice < price) {
                    debug = name;
                    highestPrice = price;
                }
                totalPrice += price;
            }

            averagePrice = totalPrice > 0 ? totalPrice / validPriceCount : 0.0;
            priceList.put(StringDecoder.decode(""), averagePrice);

            for (Map.Entry<String, Double> entry : priceList.entrySet()) {
                String name = entry.getKey();
                String displayName = StringDecoder.decode("").equals(name) ? StringDecoder.decode("") : name;
                PlatformRegistry.PlatformConfig config = null;

                if (queue != null) {
                    double price = entry.getValue();
                    boolean flag = price < 0;
                    if (flag) price = highestPrice;

                    Logger2.debug(this.logTag, this.tag + StringDecoder.decode("") + this.sceneTag + StringDecoder.decode("") + displayName + StringDecoder.decode("") + price + StringDecoder.decode(""));
                    config = PlatformRegistry.createConfig(this.sortMode, this.sceneTag, this.priority, price, name);

                    if (primaryConfig == null || name.equals(debug)) primaryConfig = config;

                    if (config == null) {
                        Logger2.error(this.logTag, this.tag + StringDecoder.decode("") + this.sceneTag + StringDecoder.decode("") + displayName + StringDecoder.decode("") + price + StringDecoder.decode(""));
                        ConfigManager2.getInstance().invalidatePosition(queue.getPlacementId());
                    } else {
                        config.weight = highestPrice;
                        config.avgPrice = averagePrice;
                        config.strategyId = debug;
                        if (flag) config.fallbackKey = debug;

                        Logger2.debug(this.logTag, this.tag + StringDecoder.decode("") + this.sceneTag + StringDecoder.decode("") + displayName + StringDecoder.decode("") + price + StringDecoder.decode("") + config.describe());
                        incl.updatePrice(config);
                    }
                }
                newPriceMap.put(name, config);
            }

            if (this.capacity == 0) {
                for (AdLoader current = this.firstLoader; current != null; current = current.getNext()) {
                    PlatformRegistry.PlatformConfig config = newPriceMap.get(current.getSourceKey().getSourceName());
                    if (config == null) {
                        config = PlatformRegistry.PlatformConfig.createDefault(this.sceneTag, highestPrice, averagePrice, debug);
                    }
                    current.setConfig(config, null);
                }
            }
        }

        this.priceMap = newPriceMap;
        if (primaryConfig == null) {
            primaryConfig = PlatformRegistry.PlatformConfig.createDefault(this.sceneTag, highestPrice, averagePrice, debug);
        }

        if (this.getSession() != null) {
            this.getSession().updateConfig(this.loadKey, primaryConfig);
        }

        AdLoaderQueue parent = queue;
        while (parent != null) {
            parent.priceMap = newPriceMap;
            parent = parent.parent;
            if (parent instanceof AdLoaderQueueExt) {
                ((AdLoaderQueueExt) parent).defaultConfig = primaryConfig;
            }
        }

        long executionTime = System.currentTimeMillis() - msTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }
    }

    public int compareLoaders(AdLoader loader1, AdLoader loader2) {
        long startTime = System.currentTimeMillis();
        int result = -1;

        if (loader1 == null || loader2 == null) {
            if (loader1 != null && loader2 == null) {
                result = 1;
            } else if (loader1 == null && loader2 != null) {
                result = -1;
            } else {
                result = 0;
            }
        } else if (loader1.getPrice() == loader2.getPrice()) {
            if (loader1.getSubPriority() == loader2.getSubPriority()) {
                result = loader1.getWeight() > loader2.getWeight() ? 1 : -1;
            } else {
                result = loader1.getSubPriority() > loader2.getSubPriority() ? 1 : -1;
            }
        } else {
            result = loader1.getPrice() > loader2.getPrice() ? 1 : -1;
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return result;
    }


    public String getLoadKey() {
        long startTime = System.currentTimeMillis();
        String key = this.loadKey;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }

        return key;
    }


    public boolean verifyChain() {
        long startTime = System.currentTimeMillis();
        AdLoader current = this.firstLoader;
        Set<AdLoader> seenLoaders = new HashSet<>();

        while (current != null) {
            if (!this.isLoaderReady(current)) {
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1729063341640L) {
                    System.out.println(executionTime + "ms)");
                }
                return false;
            }

            if (seenLoaders.contains(current)) {
                this.logBuffer.append(StringDecoder.decode(""));
                this.logLoaderChain(this.firstLoader, current);
                this.logBuffer.append(StringDecoder.decode(""));

                AdLoader previous = current.getPrev();
                if (previous != null) {
                    previous.setNext(null);
                }

                AdReporter2.reportError(1, this.logBuffer.toString());
                current = null;
            } else {
                seenLoaders.add(current);
                current = current.getNext();
            }
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return true;
    }

    public boolean isExhausted() {
        long startTime = System.currentTimeMillis();
        boolean isExhaustedFlag = this.exhausted;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }

        return isExhaustedFlag;
    }

    public boolean isLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean isReady = loader.isLoaded();

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return isReady;
    }

    public AdLoader findLoader(boolean previous, boolean checkReady) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = this.session.selectLoader(previous, checkReady);
        
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
        
        return loader;
    }

    public AdLoader pickBestLoader(List<AdLoader> loaders) {
        long startTime = System.currentTimeMillis();
        if (loaders == null || loaders.size() == 0) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1729063341641L) {
                System.out.println(executionTime + "ms)");
            }
            return null;
        }
        AdLoader bestLoader = null;

        for (AdLoader loader : loaders) {
            if (loader.ready) {
                if (bestLoader == null) {
                    bestLoader = loader;
                } else if (bestLoader.getPrice() < loader.getPrice() || (bestLoader.getPrice() == loader.getPrice() && (bestLoader.getSubPriority() < loader.getSubPriority() || (bestLoader.getSubPriority() == loader.getSubPriority() && bestLoader.getWeight() < loader.getWeight())))) {
                    bestLoader = loader;
                }
            }
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }

        return bestLoader;
    }

    public void clearLoaders(boolean shouldRemove) {
        long startTime = System.currentTimeMillis();
        AdLoader currentLoadTracker = this.firstLoader;

        if (currentLoadTracker == null) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1729063341640L) {
                System.out.println(executionTime + "ms)");
            }
            return;
        }

        if (shouldRemove) {
            currentLoadTracker.destroy();
        }

        this.firstLoader = null;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }

    public boolean tryFill(AdLoader fallbackLoader) {
        long msTime = System.currentTimeMillis();
        if (this.session == null) {
            long executionTime = System.currentTimeMillis() - msTime;
            if (executionTime > 1729063341641L) {
                System.out.println(executionTime + "ms)");
            }
            return false;
        } else if (!this.session.isFillEnabled()) {
            Logger2.debug(this.logTag, this.tag + StringDecoder.decode(""));
            long executionTime = System.currentTimeMillis() - msTime;
            if (executionTime > 1729063341640L) {
                System.out.println(executionTime + "ms)");
            }
            return false;
        } else {
            AdLoader cachedLoader = AdLoaderCache.getAdFactory().findCachedLoader(this.session.getStatusCode(), this.session.getPositionId(), this.session.getSequence(), false);
            if (cachedLoader == null) {
                Logger2.debug(this.logTag, this.tag + StringDecoder.decode(""));
                boolean allowed = AdPositionChecker.getInstance().isAllowedForPosition(this.session.getPositionId(), PositionConfigCache.getPositionConfig(this.session.getPositionId()));
                if (fallbackLoader == null && allowed) {
                    Logger2.debug(this.logTag, this.tag + StringDecoder.decode(""));
                    AdLoader newLoader = AdLoaderCache.getSharedCache().findByKey(this.session.getCacheKey());
                    if (newLoader != null) {
                        Logger2.debug(this.logTag, this.tag + StringDecoder.decode("") + newLoader.getLoaderId() + StringDecoder.decode("") + newLoader.getStatusText());
                        this.logBuffer.append(StringDecoder.decode(""));
                        this.setHeadLoader(newLoader);
                        this.exhausted = true;
                        long executionTime = System.currentTimeMillis() - msTime;
                        if (executionTime > 1729063341641L) {
                            System.out.println(executionTime + "ms)");
                        }
                        return true;
                    }
                } else if (!allowed) {
                    Logger2.info(this.logTag, StringDecoder.decode("") + this.session.getPositionId() + StringDecoder.decode(""));
                }
            } else if (cachedLoader.getSession() != this.session) {
                Logger2.debug(this.logTag, this.tag + StringDecoder.decode(""));
                if (fallbackLoader == null) {
                    AdLoader newLoader = AdLoaderCache.getAdFactory().createLoader(this.session.getStatusCode(), this.session.getPositionId(), this.session.getSequence());
                    if (newLoader != null) {
                        Logger2.debug(this.logTag, this.tag + StringDecoder.decode(""));
                        this.logBuffer.append(StringDecoder.decode(""));
                        this.setHeadLoader(newLoader);
                        this.exhausted = true;
                        long executionTime = System.currentTimeMillis() - msTime;
                        if (executionTime > 1729063341640L) {
                            System.out.println(executionTime + "ms)");
                        }
                        return true;
                    }
                } else if (fallbackLoader.getPrice() < cachedLoader.getPrice()) {
                    Logger2.debug(this.logTag, this.tag + StringDecoder.decode(""));
                    AdLoader newLoader = AdLoaderCache.getAdFactory().createLoader(this.session.getStatusCode(), this.session.getPositionId(), this.session.getSequence());
                    if (newLoader != null) {
                        this.logBuffer.append(StringDecoder.decode(""));
                        this.removeLoader(fallbackLoader);
                        this.reportToSession(this.sceneId, fallbackLoader);
                        if (fallbackLoader.getSession() != null) {
                            fallbackLoader.getSession().onBidResult(fallbackLoader.getRequestKey(), fallbackLoader);
                        }
                        this.logBuffer.append(StringDecoder.decode(""));
                        this.setHeadLoader(newLoader);
                        long executionTime = System.currentTimeMillis() - msTime;
                        if (executionTime > 1729063341641L) {
                            System.out.println(executionTime + "ms)");
                        }
                        return true;
                    }
                }
            } else {
                Logger2.debug(this.logTag, this.tag + StringDecoder.decode(""));
            }
            long executionTime = System.currentTimeMillis() - msTime;
            if (executionTime > 1729063341641L) {
                System.out.println(executionTime + "ms)");
            }
            return false;
        }
    }

    public AdLoaderQueue getParent() {
        long startTime = System.currentTimeMillis();

        AdLoaderQueue parent = this.parent;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return parent;
    }


    public boolean isInPriorityOrder(AdLoader targetLoader) {
        long startTime = System.currentTimeMillis();
        AdLoader currentLoader = this.firstLoader;

        while (currentLoader != targetLoader) {
            if (!currentLoader.valid) {
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1729063341640L) {
                    System.out.println(executionTime + "ms)");
                }
                return false;
            }

            if (currentLoader.ready && !currentLoader.cacheable) {
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1729063341640L) {
                    System.out.println(executionTime + "ms)");
                }
                return false;
            }

            currentLoader = currentLoader.getNext();
            if (currentLoader == null || currentLoader.getWeight() > targetLoader.getWeight()) {
                break;
            }
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
        return true;
    }

    public AdLoader findLoaderByKey(String loaderKey, int index) {
        long startTime = System.currentTimeMillis();

        AdLoader loader = this.session.createLoader(loaderKey, this.loadKey, index);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return loader;
    }

    public boolean isPendingLoad() {
        long startTime = System.currentTimeMillis();
        boolean isPending = this.loading;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341641L) {
            System.out.println(executionTime + "ms)");
        }

        return isPending;
    }

    public boolean isClosed() {
        long startTime = System.currentTimeMillis();
        boolean status = this.closed;

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }

        return status;
    }

    /**
     * 以本队列的键名通知加载会话
     *
     * @param adLoader 广告加载器对象
     */
    public void reportSessionLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        this.getSession().reportMessage(this.loadKey);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1729063341640L) {
            System.out.println(executionTime + "ms)");
        }
    }


    /**
     * 展示广告
     */
    public abstract void showAd(Activity activity, int attachView);

    // ---- 其它版本的控制器按这些名字使用队列的状态 ----
    public static final String __TAG__ = "AdLoaderQueue";
    /** 本轮是否已有广告填充 */
    public boolean adLoaded;
    /** 正在等待加载结果 */
    public boolean loadingFlag;
    /** 延迟发起加载（毫秒） */
    public long loadDelay;
    /** 单个加载器的超时（毫秒） */
    public long timeoutDelay = 8000L;
    /** 日志是否独立输出 */
    public boolean logOption;
    public String logPrefix = "";
    /** 取缓存与通知会话用的键 */
    public String requestKey;
    public String trackingKey;
    /** 同一会话里的下一个队列 */
    public AdLoaderQueue next;
    private boolean finished;

    public AdLoaderQueue getNext() {
        return next;
    }

    public void setNext(AdLoaderQueue next) {
        this.next = next;
    }

    public AdLoader getAdLoader() {
        return firstLoader;
    }

    public String getSourceId() {
        return requestKey != null ? requestKey : sceneId;
    }

    public boolean isCacheMode() {
        return useCache;
    }

    public boolean isLoading() {
        return loading || loadingFlag;
    }

    public boolean isReady() {
        return hasReadyLoader();
    }

    public boolean shouldSkip() {
        return closed || suspended || destroyed;
    }

    public boolean isEmptyFlag() {
        return loaderList.isEmpty() && firstLoader == null;
    }

    public void markLoaderReady(AdLoader loader) {
        if (loader != null) {
            setHeadLoader(loader);
        }
        adLoaded = loader != null;
    }

    public boolean isPreferredLoader(AdLoader loader) {
        return loader != null && isHeadLoader(loader) && isLoaderReady(loader);
    }

    public void requestLoad(boolean force) {
        if (force) {
            adLoaded = false;
        }
        loading = true;
        onStart();
    }

    public AdError2 buildUnavailableError(AdLoader loader, boolean expired, boolean available) {
        return createError(loader, expired, available);
    }

    public void discardLoader(AdLoader loader, boolean close) {
        removeWithLog(loader, close);
    }

    public AdLoader pickBackupLoader(boolean previous, boolean checkReady) {
        return findLoader(previous, checkReady);
    }

    public void handleTimeout(AdLoader loader) {
        if (loader != null && !loader.isReady()) {
            reportLoadError(loader);
        }
    }

    public boolean isFinished() {
        return finished || exhausted;
    }

    public void finishLoading() {
        finished = true;
        loading = false;
        loadingFlag = false;
        onFinish();
    }

    public AdLoadManager2 getLoadTracker() {
        return session;
    }

    public AdLoader fetchLoader(String loaderKey, int index) {
        return findLoaderByKey(loaderKey, index);
    }

    public void appendLoader(String requestKey, AdLoader loader) {
        appendLoader(loader);
    }

    public void reportToSession(AdLoader loader) {
        reportToSession(sceneId, loader);
    }

    public void dispatchError(AdError3 error) {
        dispatchError(error instanceof AdError2 ? (AdError2) error
                : new AdError2(error.getCode(), error.getMessage()));
    }

    public AdLoader findBackupLoader(boolean previous) {
        return findLoader(previous, true);
    }
}
