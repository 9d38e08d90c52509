/*
 * Gives XPopup's centre popup a set of empty hooks, so a subclass overrides only the steps it
 * needs. Each hook runs after the library's own beforeShow, doAfterShow or onDetachedFromWindow
 * call.
 */
package com.brimelor.wallpaper.base.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView

/**
 * 居中弹窗基类
 *
 * Subclasses give the layout and fill in only the steps they need: after onCreate the views and
 * listeners are bound once (bindViews, bindListeners, setListeners); each time the popup has been
 * shown, onPopupLifecycle and afterShow run; leaving the window runs afterDetachedFromWindow and
 * clears the view cache.
 */
abstract class BaseCenterPopupView(context: Context) : CenterPopupView(context) {

    /**
     * beforeShow can run again on a later showing, so this flag keeps the three bind steps to the
     * first run and listeners are not attached twice.
     */
    private var viewsBound = false

    override fun beforeShow() {
        super.beforeShow()
        if (viewsBound) return
        viewsBound = true
        bindViews()
        bindListeners()
        setListeners()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        onPopupLifecycle()
        afterShow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        afterDetachedFromWindow()
        clearViewCache()
    }

    open fun bindViews() {}

    open fun bindListeners() {}

    open fun setListeners() {}

    open fun onPopupLifecycle() {}

    open fun afterShow() {}

    open fun afterDetachedFromWindow() {}

    /**
     * Looks the view up with findViewById on each call; nothing is cached here, and clearViewCache
     * does nothing unless a subclass overrides both.
     */
    open fun findCachedViewById(viewId: Int): View? = findViewById(viewId)

    open fun clearViewCache() {}
}
