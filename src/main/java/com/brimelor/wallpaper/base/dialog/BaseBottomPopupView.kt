package com.brimelor.wallpaper.base.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView

/**
 * 底部弹窗基类
 *
 * After onCreate the views and listeners are set up once (setupViews, bindListeners); each time the
 * popup has been shown, onPopupShown runs. safeClose is the one way the subclasses close it.
 */
abstract class BaseBottomPopupView(context: Context) : BottomPopupView(context) {

    /**
     * beforeShow runs on every show; this flag limits setup to the first one.
     */
    private var viewsBound = false

    override fun beforeShow() {
        super.beforeShow()
        if (viewsBound) return
        viewsBound = true
        setupViews()
        bindListeners()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        onPopupShown()
    }

    open fun setupViews() {}

    open fun bindListeners() {}

    open fun onPopupShown() {}

    /**
     * This is a plain dismiss. Overrides that add cleanup should still dismiss.
     */
    open fun safeClose() {
        dismiss()
    }
}
