/*
 * Runs blocks on one shared cached pool or on the main looper. post always queues, so a block runs
 * later even when posted from the main thread.
 */
package com.brimelor.wallpaper.base.expand

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

private val cachedPool = Executors.newCachedThreadPool()
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * 在缓存线程池中执行
 */
fun executeCached(block: () -> Unit) {
    cachedPool.execute(block)
}

/**
 * 切换到主线程执行
 */
fun runOnMainThread(block: () -> Unit) {
    mainHandler.post(block)
}
