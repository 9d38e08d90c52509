/*
 * Asks the user to confirm leaving the app in a centered popup, which can also hold an ad. The
 * close, cancel and exit clicks are wired in onCreate. Cancel and exit first record a tracking
 * event through reportEvent, and exit then shuts the app down. onShow records its own event with a
 * different action. Views are looked up through a per-dialog cache that clearViewCache empties.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import unnamed.AdContainer
import unnamed.AdController
import unnamed.EventTracker
import unnamed.StringDecoder

/**
 * 弹出的对话框  退出应用程序
 */
class ExitDialog(var activity: Activity,  /*是否展示广告*/
                 var isShowAd: Boolean = true) : BaseCenterPopupView(activity) {
    /**
     * Maps view ids to views already found, so repeated lookups skip findViewById; a LinkedHashMap
     * keeps them in insertion order.
     */
    private val cachedViews: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Closes without recording any event, unlike cancel.
     */
    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onCancelClick(v: View) {
        reportEvent(StringDecoder.decode("0rS71K+y16iz"))
        dismiss()
    }

    /**
     * The event is tracked before exitApp so that it is recorded before the app's activities are
     * torn down.
     */
    private fun onExitClick(v: View) {
        reportEvent(StringDecoder.decode("3rK21rSD"))
        AppUtils.exitApp()
    }

    override fun getMaxWidth(): Int {
        // Leaves 32dp on each side; on a 1080px-wide screen at density 3 this gives 1080 - 192 =
        // 888px.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_exit_dialog
    }

    override fun onShow() {
        super.onShow()
        // Passes an empty element and overrides the default action, so the show event differs from
        // the click events only in those two fields.
        reportEvent("", action = StringDecoder.decode("0amr1raw"))
    }

    override fun onCreate() {
        super.onCreate()
        contentView.findViewById<ImageView>(R.id.imgClose).setOnClickListener { view: View -> onCloseClick(view) }
        (findCachedViewById(R.id.tvCancel) as TextView).setOnClickListener { view: View -> onCancelClick(view) }
        (findCachedViewById(R.id.tvExit) as TextView).setOnClickListener { view: View -> onExitClick(view) }
        // The ad is requested only when the caller left isShowAd true; it is placed in the flAd
        // frame and shown against the host activity.
        if (isShowAd) {
            AdController.AdBuilder(AdTag.AD_33001)
                    .withShowOnLoad()
                    .withAdContainer(AdContainer().apply { setContainer(findCachedViewById(R.id.flAd) as FrameLayout) })
                    .build().show(activity)
        }
    }

    //上报事件
    private fun reportEvent(element: String, module: String = StringDecoder.decode("0aqZ1qOf2bS40rWM1omt16CQ0o6P1Jmu"), action: String = StringDecoder.decode("0LCP1rSC")) {
        // Module and action have fixed defaults, so the click handlers only need to supply the
        // element.
        EventTracker.track(StringDecoder.decode("UVNVVmxcVlJdVEY="), EventTracker.buildParams(StringDecoder.decode("0b+U27eB172B0ae+Ah0J"), module, element, action))
    }

    override fun clearViewCache() {
        cachedViews.clear()
    }

    override fun findCachedViewById(viewId: Int): View? {
        var cacheView = cachedViews[viewId]
        // A missing view is not cached, so a later call looks it up again instead of returning a
        // stored null.
        if (cacheView == null) {
            cacheView = findViewById(viewId)
            if (cacheView != null) {
                cachedViews[viewId] = cacheView
            }
        }
        return cacheView
    }
}
