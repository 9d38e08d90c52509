/*
 * Gives XPopup's full-screen popup the same hook layout as the centre base, plus five one-time
 * setup steps in a fixed order and a releasePlayer hook tied to dismissal.
 */
package com.brimelor.wallpaper.base.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.FullScreenPopupView

/**
 * 全屏弹窗基类
 *
 * After onCreate the views are set up once (onCreate2, onCreate5, onViewCreated, initViews,
 * initSceneName); each time the popup has been shown, afterShow runs; on dismiss the player is
 * released, and leaving the window runs afterDetachedFromWindow and clears the view cache.
 */
abstract class BaseFullScreenPopupView(context: Context) : FullScreenPopupView(context) {

    /**
     * Guards the five setup steps, so a repeated beforeShow skips them and they run once per popup
     * instance.
     */
    private var viewsBound = false

    override fun beforeShow() {
        super.beforeShow()
        if (viewsBound) return
        viewsBound = true
        onCreate2()
        onCreate5()
        onViewCreated()
        initViews()
        initSceneName()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        afterShow()
    }

    /**
     * Runs on every dismiss, not just once, so releasePlayer has to cope with nothing playing or
     * with an earlier release.
     */
    override fun onDismiss() {
        super.onDismiss()
        releasePlayer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        afterDetachedFromWindow()
        clearViewCache()
    }

    open fun onCreate2() {}

    open fun onCreate5() {}

    open fun onViewCreated() {}

    open fun initViews() {}

    open fun initSceneName() {}

    open fun afterShow() {}

    open fun releasePlayer() {}

    open fun afterDetachedFromWindow() {}

    open fun findCachedViewById(viewId: Int): View? = findViewById(viewId)

    open fun clearViewCache() {}
}
