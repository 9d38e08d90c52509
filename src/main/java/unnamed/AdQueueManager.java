package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告队列管理器
 * 负责广告的加载、排序、展示等队列相关逻辑
 */
public class AdQueueManager implements LoaderCache {
    //日志标签
    private String logTag;
    // 广告队列（按优先级排列）
    public List<AdItem> adQueue;
    // 控制器
    private final AdLoadController controller;
    // 当前广告位ID
    private String slotId;
    // 是否正在请求广告
    private final AtomicBoolean requestRunning;
    // 是否需要重试
    public final AtomicBoolean needsRetry = new AtomicBoolean(false);
    // 是否已取消所有加载
    private final AtomicBoolean cancelled;
    // 已加载的广告集合（用于去重）
    public final Set<String> loadedKeys;
    // 日志前缀（用于日志输出）
    private String logPrefix;
    // 调试标签
    private String debugTag;

    // 无索引标记
    private static final int NO_INDEX = -1;
    // MSG_LOAD 的 arg1：加入时带有重新加载标记
    private static final int ARG_RELOAD = 2;

    // 消息类型：取消
    private static final int MSG_CANCEL = 1;
    // 消息类型：加载
    private static final int MSG_LOAD = 2;
    // 消息类型：下一个广告
    private static final int MSG_NEXT = 3;
    // 消息类型：超时
    private static final int MSG_TIMEOUT = 4;

    // 主线程Handler
    public final Handler handler;
    // 广告通道路由
    private final AdHandlerRouter channelFactory;

    public AdQueueManager(AdLoadController controller) {
        this.controller = controller;
        this.requestRunning = new AtomicBoolean(false);
        this.cancelled = new AtomicBoolean(false);
        this.loadedKeys = new HashSet<>();
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long start = System.currentTimeMillis();
                if (msg.what == MSG_LOAD) {
                    boolean isRetry = msg.arg1 == ARG_RELOAD;
                    int priority = isRetry ? msg.arg2 : NO_INDEX;
                    String slotId = (String) msg.obj;

                    if (cancelledFlagOf(AdQueueManager.this).get()) {
                        String resultText = StringDecoder.decode("") + slotId + StringDecoder.decode("")
                                + StringDecoder.decode(isRetry ? "" : "");
                        String logMessage = slotIdOf(AdQueueManager.this) + resultText
                                + StringDecoder.decode("");
                        Logger2.info(logTagOf(AdQueueManager.this), logMessage);
                        releaseIfIdle();
                        long duration = System.currentTimeMillis() - start;
                        if (duration > 1729063341679L) {
                            System.out.println(duration + "ms)");
                        }
                        return;
                    }

                    obtainMessage(MSG_NEXT, priority, 0, slotId).sendToTarget();

                } else if (msg.what == MSG_NEXT) {

                    String slotIdToLoad = (String) (msg.obj == null ? null : msg.obj);
                    int priorityToLoad = msg.arg1;

                    if (!controller.destroyed) {
                        requestLoad(slotIdToLoad, priorityToLoad);
                    }

                } else if (msg.what == MSG_TIMEOUT) {
                    AdLoader loader = (AdLoader) msg.obj;
                    invokeOnLoaderReady(AdQueueManager.this, loader);
                }
                long duration = System.currentTimeMillis() - start;
                if (duration > 1729063341679L) {
                    System.out.println(duration + "ms)");
                }
            }
        };
        this.channelFactory = new AdHandlerRouter();
    }

    /**
     * 执行广告加载逻辑（在后台线程中执行）
     *
     * @param slotId            广告位ID
     * @param forceLoadPriority 保存的优先级（-1表示不限制）
     */
    private void runLoad(String slotId, int forceLoadPriority) {

        long start = System.currentTimeMillis();
        try {
            // 检查是否已取消加载
            if (cancelled.get()) {
                if (Logger2.isDebug()) {
                    String resultText = StringDecoder.decode("") + slotId + StringDecoder.decode("")
                            + StringDecoder.decode(forceLoadPriority > 0 ? "" : "");
                    String logMessage = logPrefix + resultText
                            + StringDecoder.decode("");
                    Logger2.info(logTag, logMessage);
                }
                requestRunning.compareAndSet(true, false);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1729063341680L) {
                    System.out.println(duration + "ms)");
                }
                return;
            }

            // 计算广告加载层级范围
            int[] range = pickLoadRange();
            if (range == null) {
                requestRunning.compareAndSet(true, false);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1729063341680L) {
                    System.out.println(duration + "ms)");
                }
                return;
            }
            int minLevel = range[0];
            int maxLevel = range[1];

            // 执行加载范围内的广告
            loadAdsInPriorityRange(minLevel, maxLevel);
            Logger2.info(logTag, logPrefix + StringDecoder.decode("") + slotId
                    + StringDecoder.decode(""));

        } catch (Throwable e) {
            requestRunning.compareAndSet(true, false);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1729063341680L) {
                System.out.println(duration + "ms)");
            }
            throw e;
        }
        requestRunning.compareAndSet(true, false);
        if (needsRetry.compareAndSet(true, false)) {
            if (cancelled.get()) {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1729063341680L) {
                    System.out.println(duration + "ms)");
                }
                return;
            }

            Logger2.info(logTag, logPrefix
                    + StringDecoder.decode(""));
            // 发送消息到主线程触发下一次加载
            handler.obtainMessage(MSG_NEXT, -1, 0, null).sendToTarget();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341680L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * 处理加载超时消息
     *
     * @param loader 超时的广告加载器
     */
    private void onLoaderReady(AdLoader loader) {

        long start = System.currentTimeMillis();
        // 记录日志
        Logger2.warn(logTag, logPrefix + StringDecoder.decode("") + loader.getPositionId()
                + StringDecoder.decode(""));

        loader.markTimedOut();

        // 将该加载器加入队列
        enqueueLoader(loader, false);

        // 尝试展示下一个广告
        showNextAd(loader);

        Logger2.debug(logTag, logPrefix + StringDecoder.decode(""));

        // 通知控制器该加载器处理完成
        controller.handleTimeout(loader);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * 获取主线程Handler
     *
     * @return Handler实例
     */
    private Handler getHandler() {

        long start = System.currentTimeMillis();
        Handler result = handler;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * 调用AdQueueManager的onLoaderReady方法
     *
     * @param manager AdQueueManager实例
     * @param loader  广告加载器
     */
    public static void invokeOnLoaderReady(AdQueueManager manager, AdLoader loader) {

        long start = System.currentTimeMillis();
        manager.onLoaderReady(loader);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341680L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * 获取下一个广告的优先级
     * 按队列顺序查找第一个加载完成且成功的广告
     *
     * @return 广告优先级，无可用广告返回-1
     */
    private int getNextPriority() {

        long start = System.currentTimeMillis();
        for (AdItem item : adQueue) {
            final AdLoader loader = item.loader;
            final boolean foundEmpty = loader.loadFinished;
            final boolean foundNonExist = loader.loadSucceeded;
            final boolean foundStatus = !loader.isDisabled();

            if (foundEmpty && foundNonExist && foundStatus) {
                Logger2.debug(logTag, logPrefix + StringDecoder.decode("")
                        + item.loader.getSourceName() + StringDecoder.decode("")
                        + item.priority + StringDecoder.decode(""));
                int result = item.priority;
                long duration = System.currentTimeMillis() - start;
                if (duration > 1729063341680L) {
                    System.out.println(duration + "ms)");
                }
                return result;
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341680L) {
            System.out.println(duration + "ms)");
        }
        return -1;
    }

    /**
     * 加载器开始后设置超时处理
     *
     * @param loader 广告加载器
     */
    private void scheduleTimeout(AdLoader loader) {

        long start = System.currentTimeMillis();
        final Handler handler = getHandler();
        handler.sendMessageDelayed(handler.obtainMessage(MSG_TIMEOUT, loader), controller.timeoutDelay);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * 判断是否开启日志输出
     *
     * @return 是否开启日志
     */
    private boolean isLogEnabled() {

        long start = System.currentTimeMillis();
        boolean result = Logger2.isDebug();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341680L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * @return 日志前缀
     */
    public static String slotIdOf(AdQueueManager manager) {

        long start = System.currentTimeMillis();
        String result = manager.logPrefix;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341680L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * @return 日志标签
     */
    public static String logTagOf(AdQueueManager manager) {

        long start = System.currentTimeMillis();
        String result = manager.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341680L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }
    /**
     * @return 取消标志位
     */
    public static AtomicBoolean cancelledFlagOf(AdQueueManager manager) {

        long start = System.currentTimeMillis();
        AtomicBoolean result = manager.cancelled;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341680L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * 取消加载器的超时处理
     *
     * @param loader 广告加载器
     */
    private void cancelTimeout(AdLoader loader) {

        long start = System.currentTimeMillis();
        getHandler().removeMessages(MSG_TIMEOUT, loader);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void destroy() {

        long start = System.currentTimeMillis();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null); // 清理所有消息
        }
        loadedKeys.clear(); // 清理已加载记录
        adQueue = null;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341680L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void cancel() {

        long start = System.currentTimeMillis();
        cancelled.set(true);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void setAdQueue(List<AdItem> adQueue) {

        long start = System.currentTimeMillis();
        this.adQueue = adQueue;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
    }

    /**
     * 控制器判定已结束时，结束本次加载
     */
    public void releaseIfIdle() {

        long start = System.currentTimeMillis();
        if (controller.isFinished()) {
            Logger2.debug(logTag, logPrefix
                    + StringDecoder.decode(""));
            controller.finishLoading();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341680L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public boolean showNextAd(AdLoader readyLoader) {

        long start = System.currentTimeMillis();
        String slotId = readyLoader != null ? readyLoader.getPositionId() : "";

        if (isLogEnabled()) {
            Logger2.debug(debugTag, logPrefix + StringDecoder.decode("") + slotId
                    + StringDecoder.decode(""));
        }

        if (adQueue == null || adQueue.isEmpty() || cancelled.get()) {
            if (isLogEnabled()) {
                Logger2.debug(debugTag, logPrefix + StringDecoder.decode("") + slotId
                        + StringDecoder.decode(""));
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1729063341679L) {
                System.out.println(duration + "ms)");
            }
            return true;
        }

        AdItem targetItem = null; // 目标广告项
        boolean canContinue = false; // 是否可以继续查找
        int lastRank = 0; // 上一个优先级

        // 遍历广告队列查找可用广告
        for (AdItem item : adQueue) {
            int itemRank = item.priority;

            if (canContinue) {
                if (isLogEnabled()) {
                    Logger2.debug(debugTag, logPrefix
                            + StringDecoder.decode("") + lastRank
                            + StringDecoder.decode(""));
                }

                if (lastRank != itemRank) {
                    // 优先级切换，停止查找
                    if (isLogEnabled()) {
                        Logger2.debug(debugTag, logPrefix + StringDecoder.decode("") + lastRank
                                + StringDecoder.decode(""));
                    }
                    break;
                }
            }

            // 检查广告项状态
            if (item.shown.get()) {
                AdLoader loader = item.loader;
                boolean ready = loader.loadFinished;
                boolean nonExist = loader.loadSucceeded;

                if (ready) {
                    if (nonExist) {
                        // 找到符合条件的广告
                        targetItem = item;
                        if (isLogEnabled()) {
                            Logger2.debug(debugTag, logPrefix + StringDecoder.decode("")
                                    + item.loader.getPositionId()
                                    + StringDecoder.decode("") + itemRank
                                    + StringDecoder.decode("") + getLoaderStatus(item.loader)
                                    + StringDecoder.decode(""));
                        }
                        break;
                    } else {
                        if (isLogEnabled()) {
                            Logger2.debug(debugTag, logPrefix + StringDecoder.decode("")
                                    + item.loader.getPositionId()
                                    + StringDecoder.decode("") + itemRank
                                    + StringDecoder.decode("") + getLoaderStatus(item.loader));
                        }
                    }
                } else {
                    // 尚未加载完成，标记可继续查找
                    canContinue = true;
                    if (isLogEnabled()) {
                        Logger2.debug(debugTag, logPrefix + StringDecoder.decode("")
                                + item.loader.getPositionId()
                                + StringDecoder.decode("") + itemRank
                                + StringDecoder.decode(""));
                    }
                }
            } else {
                // 尚未开始加载
                canContinue = true;
                if (isLogEnabled()) {
                    Logger2.debug(debugTag, logPrefix + StringDecoder.decode("")
                            + item.loader.getPositionId()
                            + StringDecoder.decode("") + itemRank
                            + StringDecoder.decode(""));
                }
            }
            lastRank = itemRank;
        }

        if (targetItem != null) {
            AdLoader feedLoader = targetItem.loader;
            final String feedSlotId = feedLoader.getPositionId();
            final int feedRank = feedLoader.priority;
            final String feedSdkName = feedLoader.getSourceName();

            cancelled.set(true);

            Logger2.debug(logTag, logPrefix + this.slotId
                    + StringDecoder.decode("")
                    + feedSlotId + StringDecoder.decode("")
                    + feedRank + StringDecoder.decode("") + feedSdkName
                    + StringDecoder.decode(""));
            // 移除其余不满足条件的加载器
            AdLoader cur = controller.firstLoader;
            while (cur != null) {
                final AdLoader next = cur.getNextLoader();
                if (!cur.isCached()) {
                    controller.removeWithLog(cur, true);
                    if (isLogEnabled()) {
                        Logger2.debug(debugTag, logPrefix
                                + StringDecoder.decode("")
                                + cur.getPositionId() + StringDecoder.decode("")
                                + cur.priority + StringDecoder.decode(""));
                    }
                }
                cur = next;
            }
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
        return targetItem != null;
    }

    public void enqueueLoader(AdLoader loader, boolean reloadOnSuccess) {

        long start = System.currentTimeMillis();
        if (isLoaded(loader)) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1729063341679L) {
                System.out.println(duration + "ms)");
            }
            return;
        }

        loadedKeys.add(loader.getUniqueKey());

        getChannel(loader).handleLoaded(loader, reloadOnSuccess);

        final int type = reloadOnSuccess ? ARG_RELOAD : 1;
        handler.obtainMessage(MSG_LOAD, type, loader.priority, loader.getPositionId()).sendToTarget();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public boolean isCancelled() {

        long start = System.currentTimeMillis();
        boolean result = cancelled.get();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341680L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @Override
    public String getLoaderStatus(AdLoader loader) {

        long start = System.currentTimeMillis();
        String prefix = loader.isDisabled() ? StringDecoder.decode("") : "";
        String status;

        if (loader.loadFinished) {
            if (loader.loadSucceeded) {
                status = StringDecoder.decode("");
            } else if (loader.isLoadError()) {
                status = StringDecoder.decode("");
            } else {
                status = StringDecoder.decode("");
            }
        } else if (!loader.isCached()) {
            status = StringDecoder.decode("");
        } else {
            status = StringDecoder.decode("");
        }
        String result = prefix + status;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341680L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public AdHandler getChannel(AdLoader loader) {

        long start = System.currentTimeMillis();
        AdHandler result = channelFactory.getHandler(loader);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @Override
    public void reset() {

        long start = System.currentTimeMillis();
        loadedKeys.clear();
        handler.removeCallbacksAndMessages(null);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
    }

    public void loadAdsInPriorityRange(int minLevel, int maxLevel) {

        long start = System.currentTimeMillis();
        for (AdItem item : adQueue) {
            int priority = item.priority;
            if (priority < minLevel || priority > maxLevel) {
                continue;
            }

            boolean shouldRemove = item.shown.get();

            if (shouldRemove) {
                if (Logger2.isDebug()) {
                    String status = getLoaderStatus(item.loader);
                    Logger2.debug(debugTag, logPrefix + StringDecoder.decode("")
                            + item.loader.getPositionId()
                            + StringDecoder.decode("") + item.priority
                            + StringDecoder.decode("") + status + StringDecoder.decode(""));
                }
                continue;
            }

            AdHandler channel = getChannel(item.loader);
            if (channel.startLoad(item.loader)) {

                controller.getLoadTracker().onLoadStart(controller.trackingKey);

                item.shown.set(true);

                scheduleTimeout(item.loader);
                String sdkName = channel.getChannelName();
                Logger2.info(logTag, logPrefix + StringDecoder.decode("")
                        + item.loader.getPositionId()
                        + StringDecoder.decode("") + item.priority
                        + StringDecoder.decode("") + sdkName
                        + StringDecoder.decode(""));
            } else {
                Logger2.debug(logTag, logPrefix + StringDecoder.decode("")
                        + item.loader.getPositionId()
                        + StringDecoder.decode("") + item.priority
                        + StringDecoder.decode("") + channel.getChannelName()
                        + StringDecoder.decode(""));
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void enqueue(AdLoader loader, boolean reload) {

        long start = System.currentTimeMillis();
        enqueueLoader(loader, reload);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
    }

    @WorkerThread
    public int[] pickLoadRange() {

        long start = System.currentTimeMillis();
        int[] ret = new int[2];

        int startPriority = getNextPriority();

        AdItem item = findAvailableItem(startPriority);

        if (item == null) {
            if (Logger2.isDebug()) {
                int displayMax = (startPriority == -1 && !adQueue.isEmpty()) ? adQueue.get(adQueue.size() - 1).priority : startPriority;
                String prefix = (startPriority > 0)
                        ? (StringDecoder.decode("") + displayMax + StringDecoder.decode(""))
                        : StringDecoder.decode("");
                String featureText = prefix
                        + StringDecoder.decode("");
                Logger2.warn(logTag, logPrefix + featureText);
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1729063341679L) {
                System.out.println(duration + "ms)");
            }
            return null;
        }

        if (startPriority > 0) {
            // 调整后的广告加载范围
            ret[0] = item.priority;
            ret[1] = startPriority;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1729063341679L) {
                System.out.println(duration + "ms)");
            }
            return ret;
        }

        // 计算广告加载层级范围
        int minLevel = item.priority;
        final LoadStrategy strategy = StrategyManager.getStrategy();
        final int adAheadLoadCount = (strategy != null) ? strategy.aheadLoadCount : 3;
        int maxLevel = minLevel + adAheadLoadCount; // 向后扩展 N 层

        // 不超过队列中最后一项的优先级
        int cappedMaxLevel = Math.min(adQueue.get(adQueue.size() - 1).priority, maxLevel);

        if (Logger2.isDebug()) {
            Logger2.debug(logTag, logPrefix
                    + StringDecoder.decode("")
                    + item.loader.getPositionId() + StringDecoder.decode("")
                    + item.loader.getSourceName() + StringDecoder.decode("") + minLevel
                    + StringDecoder.decode("") + adAheadLoadCount
                    + StringDecoder.decode("")
                    + minLevel + StringDecoder.decode("") + cappedMaxLevel + StringDecoder.decode(""));
        }
        ret[0] = minLevel;
        ret[1] = cappedMaxLevel;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
        return ret;
    }

    @Override
    public void onLoadFailed(AdLoader loader, int timeout) {

        long start = System.currentTimeMillis();
        final boolean finished = loader.loadFinished;
        String logMessage = StringDecoder.decode("");
        Logger2.error(logTag, logPrefix + logMessage);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341680L) {
            System.out.println(duration + "ms)");
        }
    }

    public AdItem findAvailableItem(int scanStart) {

        long start = System.currentTimeMillis();
        for (AdItem item : adQueue) {
            if (!item.shown.get()) {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1729063341679L) {
                    System.out.println(duration + "ms)");
                }
                return item;
            }
            if (!item.loader.loadFinished) {
                long duration = System.currentTimeMillis() - start;
                if (duration > 1729063341679L) {
                    System.out.println(duration + "ms)");
                }
                return item;
            }
            // 超过给定优先级后不再继续检查
            if (scanStart > 0 && item.priority > scanStart) {
                Logger2.info(logTag, logPrefix + StringDecoder.decode(""));
                break;
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    /**
     * @param loader1      第一个 AdLoader
     * @param loader2      第二个 AdLoader
     */
    @Override
    public boolean hasHigherPriority(AdLoader loader1, AdLoader loader2) {

        long start = System.currentTimeMillis();
        if (loader1.priority == loader2.priority) {
            int loader1Index = 0;
            int loader2Index = 0;
            int ownLoaderIndex = 0;

            for (AdItem item : adQueue) {
                ownLoaderIndex++;
                if (item.loader == loader1) {
                    loader1Index = ownLoaderIndex;
                } else if (item.loader == loader2) {
                    loader2Index = ownLoaderIndex;
                }

                if (loader1Index > 0 && loader2Index > 0) {
                    break;
                }
            }
            boolean result = loader1Index > loader2Index;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1729063341680L) {
                System.out.println(duration + "ms)");
            }
            return result;
        }
        boolean result = loader1.priority > loader2.priority;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341680L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @Override
    public void setSlotId(String adSlotJson) {

        long start = System.currentTimeMillis();
        slotId = adSlotJson;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void onLoaderFinished(AdLoader loader, boolean processFailure) {

        long start = System.currentTimeMillis();
        cancelTimeout(loader);
        showNextAd(loader);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
    }
    /**
     * 触发下一次加载请求
     */
    @Override
    public void loadNext() {

        long start = System.currentTimeMillis();
        requestLoad(null, -1);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
    }

    public boolean isLoaded(AdLoader loader) {

        long start = System.currentTimeMillis();
        boolean result = loadedKeys.contains(loader.getUniqueKey());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341680L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    /**
     * 触发广告加载操作
     * 已有加载任务执行中时不再开始新任务
     *
     * @param slotId            广告位ID
     * @param forceLoadPriority 保存的优先级（-1表示不限制）
     */
    public void requestLoad(String slotId, int forceLoadPriority) {

        long start = System.currentTimeMillis();
        if (requestRunning.compareAndSet(false, true)) {
            // 记录加载请求日志
            if (Logger2.isDebug() && !TextUtils.isEmpty(slotId)) {
                String reason = forceLoadPriority > 0 ?
                        StringDecoder.decode("") + forceLoadPriority
                                + StringDecoder.decode("") :
                        StringDecoder.decode("");
                Logger2.info(logTag, logPrefix + StringDecoder.decode("") + slotId
                        + StringDecoder.decode("") + reason);
            }
            // 在后台线程中执行加载逻辑
            ThreadHelper.runAsync(() -> runLoad(slotId, forceLoadPriority));
        } else {
            // 已有加载任务执行中
            if (Logger2.isDebug() && !TextUtils.isEmpty(slotId)) {
                String reason = forceLoadPriority > 0 ?
                        StringDecoder.decode("") + forceLoadPriority
                                + StringDecoder.decode("") :
                        StringDecoder.decode("");
                Logger2.info(logTag, logPrefix
                        + StringDecoder.decode("")
                        + slotId + StringDecoder.decode("") + reason);
            }
            needsRetry.set(true);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void init(String logTag, String logPrefix, String debugTag) {

        long start = System.currentTimeMillis();
        this.logPrefix = logPrefix;
        this.debugTag = debugTag;
        this.logTag = logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1729063341679L) {
            System.out.println(duration + "ms)");
        }
    }
}
