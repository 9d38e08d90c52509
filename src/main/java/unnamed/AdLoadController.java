package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

public abstract class AdLoadController extends AdLoaderQueue {

    public final AdLoaderQueue2 queue = new AdLoaderQueue2();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AdObservable adObservable;
    public boolean pending;
    public AdLoader currentLoader;
    public double floorPrice = -1.0;

    public volatile boolean destroyed2 = false;

    public AdLoadController(PageInfo pageInfo) {
        super(pageInfo);
    }

    // 通知Loader已经加载成功
    private void notifyLoaded(AdLoader loader) {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        Logger.log(__TAG__, tag + StringDecoder.decode("") + loader.getId() + StringDecoder.decode(""),exclusive);
        if (listener != null) listener.onAdLoaded();
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341639L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    private boolean isWithinRetryLimit() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        boolean ret = AdRetryPolicy.getRetryCount() > 0 && AdRetryPolicy.getRetryCount() <= capacity;
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
        return ret;
    }

    // 通知加载失败
    private void notifyFailed() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        if (session != null) {
            session.appendLog(StringDecoder.decode(""));
        }
        Logger.log(__TAG__, tag + StringDecoder.decode(""),exclusive);
        if (listener != null) listener.onAdFailed(StringDecoder.decode(""));
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341639L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    private void dispatchLoaded() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        if (session != null) {
            AdLoader loader = pollNextLoader();
            if (loader != null) {
                session.appendLog(StringDecoder.decode("") + loader.getConfig().getWeight());
                session.appendLog(StringDecoder.decode("") + capacity);
                session.appendLog(StringDecoder.decode("") + loader.getPriority());
                session.appendLog(StringDecoder.decode("") + session.isEnabled());
                session.appendLog(StringDecoder.decode("") + loader.getId());
            }
        }
        AdLoader loader = pollNextLoader();

        String e = loader != null ? loader.getId() : "";
        Logger.log(__TAG__, tag + StringDecoder.decode("") + e + StringDecoder.decode(""),exclusive);
        markLoaderReady(loader);
        if (listener != null) listener.onAdLoaded();
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341639L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    // 加载入口
    private void doLoad() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        reportEnabled = true;
        adLoaded = false;

        AdLoader loader1 = fetchLoader(requestKey, 0);
        AdLoader loader2;
        if ((loader2 = session.getCachedLoader()) != null && loader2.getKey().equals(loadKey)) {
            Logger.log(__TAG__, tag + StringDecoder.decode(""),exclusive);
            loader1 = loader2;
        }
        if (loader1 != null) {
            Logger.log(__TAG__, tag + StringDecoder.decode("") + loader1.getId(),exclusive);
            insertLoader(loader1);
            adLoaded = true;
            presentLoader(loader1);
            Logger.info(__TAG__, tag + StringDecoder.decode(""));
            onFinish();
        } else {
            Logger.log(__TAG__, tag + StringDecoder.decode(""),exclusive);
            if (parent == null) {
                AdLoaderQueue loaderList = getSession().getFilter();
                while (loaderList != null) {
                    if (loaderList.loaderList.size() > 0) {
                        AdLoader loader = pickBestLoader(loaderList.loaderList);
                        if (loader != null) {
                            Logger.log(__TAG__, tag + StringDecoder.decode("") + loader.getId(),exclusive);
                            insertLoader(loader);
                            adLoaded = true;
                            this.loaderList.clear();
                            presentLoader(loader);
                            break;
                        }
                    }
                    loaderList = loaderList.getNext();
                }
                Logger.info(__TAG__, tag + StringDecoder.decode(""));
                onFinish();
            }
        }
        if (!adLoaded || AdRetryPolicy.getAttempts() < maxLoadCount) {
            releaseAll();
        }
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341639L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    /**
     * 开始加载
     */
    @Override
    public void onStart() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        loaderList.clear();
        if (isEmpty()) {
            releaseAll();
            long _elapsed = System.currentTimeMillis() - _startTime;
            if ( _elapsed > 1729063341638L ) {
                System.out.println(_elapsed + "ms)");
            }
            return;
        }

        AdLoader loader = firstLoader;
        while (loader != null) {
            Logger.log(__TAG__, tag + StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + loader.getConfig().getWeight() + StringDecoder.decode(""),exclusive);
            logBuffer.append(StringDecoder.decode("")).append(getCapacity()).append(StringDecoder.decode(""));
            loader.consume();
            getSession().incrementLoadCount(loadKey);
            AdLoader nextLoader = loader.getNext();
            if (nextLoader == null) {
                floorPrice = loader.getPrice();
            }
            loader = nextLoader;
        }
        if (!isWithinRetryLimit()) {
            scheduleLoad();
        } else {
            Logger.info(__TAG__, tag + StringDecoder.decode(""));
        }
        this.queue.tail = firstLoader;
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    @Override
    public AdLoader obtainLoader(boolean skiping) {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        AdLoader loader = findOrLoad(skiping);
        if (loader != null) {
            long _elapsed1 = System.currentTimeMillis() - _startTime;
            if ( _elapsed1 > 1729063341638L ) {
                System.out.println(_elapsed1 + "ms)");
            }
            return loader;
        }
        if (parent != null) {
            AdLoader _loader = parent.obtainLoader(skiping);
            long _elapsed1 = System.currentTimeMillis() - _startTime;
            if ( _elapsed1 > 1729063341638L ) {
                System.out.println(_elapsed1 + "ms)");
            }
            return _loader;
        }
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
        return null;
    }

    /**
     * 延迟后进入加载入口
     */
    public void scheduleLoad() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        mainHandler.postDelayed(this::doLoad, loadDelay);
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    public void onCycleEnd() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341639L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    // Loader加载成功后展现
    public void presentLoader(AdLoader loader ) {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        if (hasObservers()) {
            if (maxLoadCount > 1) {
                Logger.info(__TAG__, tag + StringDecoder.decode("") + maxLoadCount + StringDecoder.decode("") + AdRetryPolicy.getAttempts());
            }
            AdEvent2 event = new AdEvent2(StringDecoder.decode(""));
            event.source = this;
            adObservable.notifyObservers(event);
        } else {
            AdLoader usedLoader = pollNextLoader();
            if (usedLoader != null) {
                usedLoader.release();
            }
            tryFill(usedLoader);
            Logger.log(__TAG__, tag + StringDecoder.decode(""),exclusive);
            ThreadHelper.runOnBackground(this::dispatchLoaded);
            if (session != null) {
                session.dispatchEvent(requestKey);
            }
        }
        onCycleEnd();
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341639L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    @Override
    public void destroy() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        mainHandler.removeCallbacksAndMessages(null);
        if (adObservable != null) {
            adObservable.deleteObservers();
        }
        super.destroy();
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341639L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    public void refreshQueueHead() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        for (AdLoader loader = firstLoader; loader != null && loader.active; loader = loader.getNext()) {
            if (queue.head != null) {
                if (!queue.head.loaded && !loader.isExpired()) {
                    queue.head = loader;
                }
            } else {
                queue.head = loader;
            }
        }
        if (queue.head != null) {
            if (currentLoader != null) {
                queue.tail = currentLoader;
            } else {
                AdLoader next = queue.head.getNext();
                if (next != null) {
                    queue.tail = next;
                } else if (parent != null && parent.firstLoader != null) {
                    queue.tail = parent.firstLoader;
                }
            }
        }

        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    /**
     * 处理单个Loader的加载结果
     */
    public void onLoaderLoaded(AdLoader loader) {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        if (hasObservers()) {
            Logger.log(__TAG__, tag + StringDecoder.decode(""),exclusive);
            if (loader.loaded && !loader.isBlocked()) {
                removeLoader(loader);
                appendLoader(requestKey, loader);
                if (isSessionValid()) {
                    session.dispatchEvent(requestKey);
                }
            }
            long _elapsed = System.currentTimeMillis() - _startTime;
            if ( _elapsed > 1729063341638L ) {
                System.out.println(_elapsed + "ms)");
            }
            return;
        }

        refreshQueueHead();
        logBuffer.append(StringDecoder.decode(""));
        logBuffer.append(loader.getId());
        logBuffer.append(StringDecoder.decode(""));
        logBuffer.append(loader.getPriority());
        logBuffer.append(StringDecoder.decode(""));
        if (loader.loaded) {
            reportSessionLoad(loader);
            AdRetryPolicy.reset();
            if (reportEnabled) {
                addLoader(loader);
                long _elapsed1 = System.currentTimeMillis() - _startTime;
                if ( _elapsed1 > 1729063341638L ) {
                    System.out.println(_elapsed1 + "ms)");
                }
                return;
            }
            if (isRetryPending()) {
                Logger.warn(__TAG__, tag + StringDecoder.decode("") + maxLoadCount + StringDecoder.decode("") + AdRetryPolicy.getAttempts());
                mainHandler.removeCallbacksAndMessages(null);
                adLoaded = true;
                removeLoader(loader);
                appendLoader(requestKey, loader);
                insertLoader(loader);
                currentLoader = loader;
                if (isSessionValid()) {
                    session.dispatchEvent(requestKey);
                }
            } else if (!pending && isPreferredLoader(loader)) {
                mainHandler.removeCallbacksAndMessages(null);
                adLoaded = true;
                logBuffer.append(StringDecoder.decode(""));
                removeLoader(loader);
                appendLoader(requestKey, loader);
                insertLoader(loader);
                Logger.log(__TAG__, tag + StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + loader.getId(),exclusive);

                currentLoader = loader;
                presentLoader(loader);

                pending = true;
                AdRetryPolicy.setLimit(capacity);
            } else {
                if (currentLoader == null || isHigherPriority(loader, currentLoader)) {
                    currentLoader = loader;
                }
                Logger.log(__TAG__, tag + StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + loader.getId(),exclusive);
                logBuffer.append(StringDecoder.decode(""));
                removeLoader(loader);
                appendLoader(requestKey, loader);
            }
            tryPreload(loader);
            long _elapsed1 = System.currentTimeMillis() - _startTime;
            if ( _elapsed1 > 1729063341638L ) {
                System.out.println(_elapsed1 + "ms)");
            }
            return;
        }

        Logger.log(__TAG__, tag + StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + loader.getId(),exclusive);
        Logger.warn(__TAG__, tag + StringDecoder.decode("") + maxLoadCount + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + AdRetryPolicy.getAttempts());
        if (reportEnabled) {
            Logger.log(__TAG__, tag + StringDecoder.decode(""),exclusive);
            long _elapsed1 = System.currentTimeMillis() - _startTime;
            if ( _elapsed1 > 1729063341638L ) {
                System.out.println(_elapsed1 + "ms)");
            }
            return;
        }
        dispatchLoader(loader);
        long _elapsed1 = System.currentTimeMillis() - _startTime;
        if ( _elapsed1 > 1729063341638L ) {
            System.out.println(_elapsed1 + "ms)");
        }
    }

    // 根据已尝试次数和最大加载次数决定是否继续加载
    public void tryPreload(AdLoader loader) {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        if (AdRetryPolicy.getAttempts() < maxLoadCount && verifyChain()) {
            Logger.error(__TAG__, tag + StringDecoder.decode("") + AdRetryPolicy.getAttempts() + StringDecoder.decode("") + maxLoadCount + StringDecoder.decode(""));
            releaseAll();
        } else if (verifyChain() && maxLoadCount > 1 && AdRetryPolicy.getAttempts() >= maxLoadCount) {
            Logger.error(__TAG__, tag + StringDecoder.decode("") + AdRetryPolicy.getAttempts() + StringDecoder.decode("") + maxLoadCount + StringDecoder.decode(""));
        } else if (verifyChain() && maxLoadCount <= 1) {
            Logger.warn(__TAG__, tag + StringDecoder.decode(""));
        }
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    @Override
    public AdLoaderQueue2 getAdStats() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        AdLoaderQueue2 ret = findQueue();
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341639L ) {
            System.out.println(_elapsed + "ms)");
        }
        return ret;
    }


    @Override
    public void releaseAll() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        if (hasObservers() && floorPrice >= 0.0) {
            AdEvent2 event = new AdEvent2(StringDecoder.decode(""));
            event.value = floorPrice;
            adObservable.notifyObservers(event);
        }
        if (parent != null) {
            Logger.log(__TAG__, tag + StringDecoder.decode(""),exclusive);
            logBuffer.setLength(0);
            parent.onStart();
        } else {
            Logger.log(__TAG__, tag + StringDecoder.decode(""),exclusive);
            reload();
            pending = true;
        }
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    public void onIdleTick() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    public void addLoader(AdLoader loader) {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        if (loader != null) {
            Logger.log(__TAG__, tag + StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + loader.getId(),exclusive);
            logBuffer.append(StringDecoder.decode(""));
            removeLoader(loader);
            appendLoader(requestKey, loader);
            logBuffer.append(StringDecoder.decode(""));
            reportToSession(loader);
            exhausted = true;
            loaderList.add(loader);
            if (isSessionValid()) {
                session.dispatchEvent(requestKey);
            }
        } else {
            Logger.log(__TAG__,tag + StringDecoder.decode(""),exclusive);
        }
        reportFailure();
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    @Override
    public void addObserver(Observer observer) {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        if (adObservable == null) {
            adObservable = new AdObservable();
        }
        adObservable.addObserver(observer);
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    public AdLoader findOrLoad(boolean force) {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        if (adLoaded) {
            if (firstLoader != null) {
                AdLoader loader = firstLoader.getSuccessor();
                long _elapsed1 = System.currentTimeMillis() - _startTime;
                if ( _elapsed1 > 1729063341638L ) {
                    System.out.println(_elapsed1 + "ms)");
                }
                return loader;
            }
            if (!force) {
                long _elapsed1 = System.currentTimeMillis() - _startTime;
                if ( _elapsed1 > 1729063341638L ) {
                    System.out.println(_elapsed1 + "ms)");
                }
                return null;
            }
            AdLoader loader = takeLoader(false);
            if (loader != null) {
                Logger.log(__TAG__, tag + StringDecoder.decode("") + loader.getId(),exclusive);
                adLoaded = true;
                insertLoader(loader);
                AdLoader _loader = findOrLoad(force);
                long _elapsed1 = System.currentTimeMillis() - _startTime;
                if ( _elapsed1 > 1729063341638L ) {
                    System.out.println(_elapsed1 + "ms)");
                }
                return _loader;
            }
        }
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
        return null;
    }

    public boolean isRetryPending() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        boolean ret = AdRetryPolicy.getRetryCount() > 0 && AdRetryPolicy.getRetryCount() != capacity;
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
        return ret;
    }

    public StringBuffer getLogBuffer() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
        return logBuffer;
    }

    // Loader加载完成
    @Override
    public void onFinish() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        if (hasObservers()) {
            AdEvent2 adEvent = new AdEvent2(StringDecoder.decode(""));
            adObservable.notifyObservers(adEvent);
            long _elapsed = System.currentTimeMillis() - _startTime;
            if ( _elapsed > 1729063341638L ) {
                System.out.println(_elapsed + "ms)");
            }
            return;
        }
        if (isEmptyFlag()) {
            if (parent == null) {
                getSession().markLoadComplete(loadKey);
            }
        } else if (!verifyChain() || adLoaded) {
            if (reportEnabled) {
                if (pollNextLoader() != null) {
                    getSession().markLoadComplete(loadKey);
                    long _elapsed = System.currentTimeMillis() - _startTime;
                    if ( _elapsed > 1729063341638L ) {
                        System.out.println(_elapsed + "ms)");
                    }
                    return;
                } else if (parent == null) {
                    getSession().markLoadComplete(loadKey);
                    long _elapsed = System.currentTimeMillis() - _startTime;
                    if ( _elapsed > 1729063341638L ) {
                        System.out.println(_elapsed + "ms)");
                    }
                    return;
                }
            }
            if (verifyChain()) {
                getSession().markLoadComplete(loadKey);
                long _elapsed = System.currentTimeMillis() - _startTime;
                if ( _elapsed > 1729063341638L ) {
                    System.out.println(_elapsed + "ms)");
                }
                return;
            }
        } else {
            if (parent == null) {
                getSession().markLoadComplete(loadKey);
            }
            long _elapsed = System.currentTimeMillis() - _startTime;
            if ( _elapsed > 1729063341638L ) {
                System.out.println(_elapsed + "ms)");
            }
            return;
        }
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    // 获取 AdLoaderQueue2 对象，父级的有head时优先使用父级的
    public AdLoaderQueue2 findQueue() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        if (parent != null) {
            if (parent instanceof AdLoadController) {
                AdLoaderQueue2 queue = ((AdLoadController) parent).findQueue();
                if (queue.head != null) {
                    long _elapsed = System.currentTimeMillis() - _startTime;
                    if ( _elapsed > 1729063341638L ) {
                        System.out.println(_elapsed + "ms)");
                    }
                    return queue;
                }
            }
        }
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
        return this.queue;
    }

    @Override
    public void onLoaderAdded(AdLoader loader) {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        Logger.log(__TAG__, tag + StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getId() + StringDecoder.decode(""),exclusive);
        logBuffer.append(StringDecoder.decode("")).append(loader.getAdType()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(loader.getId()).append(StringDecoder.decode("")).append(loader.getPriority()).append(StringDecoder.decode(""));
        onLoaderLoaded(loader);
        if (!reportEnabled) {
            if (firstLoader == null) {
                if (hasObservers()) {
                    AdEvent2 event = new AdEvent2(StringDecoder.decode(""));
                    adObservable.notifyObservers(event);
                }
            } else {
                onFinish();
            }
        }
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    public void reload() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        if (hasObservers()) {
            AdEvent2 adEvent = new AdEvent2(StringDecoder.decode(""));
            adObservable.notifyObservers(adEvent);
        } else {
            if (tryFill(null)) {
                adLoaded = true;
            }
            AdLoader loader = pollNextLoader();
            if (loader != null) {
                loadingFlag = true;
                adLoaded = true;
                Logger.log(__TAG__, tag + StringDecoder.decode(""),exclusive);
                final AdLoader _loader = loader;
                ThreadHelper.runOnBackground(() -> notifyLoaded(_loader));
            } else {
                Logger.log(__TAG__, tag + StringDecoder.decode(""),exclusive);
                ThreadHelper.runOnBackground(this::notifyFailed);
            }
            if (session != null) {
                session.dispatchEvent(requestKey);
            }
        }
        onCycleEnd();
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341639L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    // 是否含有 AdEvent2 监听对象
    public boolean hasObservers() {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        boolean ret = adObservable != null && adObservable.countObservers() > 0;
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
        return ret;
    }

    @Override
    public void onLoaderRemoved(AdLoader loader) {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        Logger.log(__TAG__, tag + StringDecoder.decode("") + loader.getName() + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + loader.getPrice(),exclusive);
        logBuffer.append(StringDecoder.decode("")).append(loader.getAdType()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(loader.getId()).append(StringDecoder.decode("")).append(loader.getPriority()).append(StringDecoder.decode(""));
        onLoaderLoaded(loader);
        if (!reportEnabled) {
            if (firstLoader == null) {
                if (hasObservers()) {
                    AdEvent2 event = new AdEvent2(StringDecoder.decode(""));
                    adObservable.notifyObservers(event);
                }
            } else {
                onFinish();
            }
        }
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    public void dispatchLoader(AdLoader loader) {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        if (currentLoader != null && !pending && isPreferredLoader(currentLoader)) {
            mainHandler.removeCallbacksAndMessages(null);
            adLoaded = true;
            Logger.log(__TAG__, tag + StringDecoder.decode("") + currentLoader.getName() + StringDecoder.decode("") + currentLoader.getId() + StringDecoder.decode("") + currentLoader.getId(),exclusive);
            insertLoader(currentLoader);
            presentLoader(currentLoader);
            pending = true;
            AdRetryPolicy.setLimit(capacity);
            tryPreload(loader);
            long _elapsed = System.currentTimeMillis() - _startTime;
            if ( _elapsed > 1729063341638L ) {
                System.out.println(_elapsed + "ms)");
            }
            return;
        }
        if (isEmptyFlag() && currentLoader == null) {
            mainHandler.removeCallbacksAndMessages(null);
            adLoaded = false;
            onIdleTick();
            requestLoad(true);
            if (!reportEnabled) {
                Logger.log(__TAG__, tag + StringDecoder.decode(""),exclusive);
                releaseAll();
            }
        }
        reportFailure();
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
    }

    // 第一个loader的优先级是否高于第二个
    public boolean isHigherPriority(AdLoader loader1, AdLoader loader2) {
        // -----------step.1 采集方法执行前的时间-----------
        long _startTime = System.currentTimeMillis();
        // -----------step.1 end-----------
        boolean ret = loader1.getPriority() > loader2.getPriority();
        long _elapsed = System.currentTimeMillis() - _startTime;
        if ( _elapsed > 1729063341638L ) {
            System.out.println(_elapsed + "ms)");
        }
        return ret;
    }

}
