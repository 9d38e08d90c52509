/*
 * A centred popup shown after a hair-change result is saved: it places an ad inside its own
 * layout, offers a dismiss button and three share buttons, and sends tracking events. `start`
 * builds and shows it through `PopupBuilder`, and `onCreate` wires the click handlers before
 * requesting the ad. Each share button goes through `shareTo`, which records an event and then
 * opens the chosen app. `onDismiss` records a closing event built from the same `ParamsBean`
 * fields.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.utils.AppLinkHelper
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeBean
import unnamed.AdContainer
import unnamed.AdController
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.PopupBuilder
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class SaveSuccessDialog(
    private var mContext: Context,
    var paramsBean: ParamsBean
) : BaseCenterPopupView(mContext) {

    override fun getImplLayoutId() = R.layout.dialog_save_success

    /**
     * The click handlers are wired before the ad request starts, and both steps look up views from
     * `dialog_save_success`.
     */
    override fun onCreate() {
        super.onCreate()
        setClickListeners()
        loadAd()
    }

    private fun loadAd() {

        // The ad is only requested when the popup's context is an `Activity`; otherwise the method
        // returns and `flAd` is left empty.
        val activity = context as? Activity ?: return
        AdController.AdBuilder(AdTag.AD_33005)
            .withShowOnLoad()
            .withAdContainer(
                AdContainer().apply {
                    // The ad is rendered into the `flAd` frame of this dialog's own layout.
                    setContainer(findViewById<FrameLayout>(R.id.flAd))
                }
            ).build().show(activity)
    }

    /**
     * Every share button maps to one `AppLinkHelper.AppInfo` value and routes through `shareTo`,
     * so event reporting stays identical across the three targets.
     */
    private fun setClickListeners() {
        findViewById<TextView>(R.id.tvKnow).setOnClickListener { onKnowClick() }
        findViewById<ImageView>(R.id.ivWxShared).setOnClickListener { onWechatClick() }
        findViewById<ImageView>(R.id.ivDyShared).setOnClickListener { onDouYinClick() }
        findViewById<ImageView>(R.id.ivKsShared).setOnClickListener { onKsClick() }
    }

    private fun onKnowClick() {
        dismiss()
    }

    private fun onWechatClick() {
        shareTo(AppLinkHelper.AppInfo.Wechat)
    }

    private fun onDouYinClick() {
        shareTo(AppLinkHelper.AppInfo.DouYin)
    }

    private fun onKsClick() {
        shareTo(AppLinkHelper.AppInfo.KS)
    }

    /**
     * `id` and `category` fall back to "" when `hairResultBean` is null, and `className` is chosen
     * from `tony.isFree`. `channel` holds `appInfo.appName`, which tells the three share targets
     * apart in the event.
     */
    private fun shareTo(appInfo: AppLinkHelper.AppInfo) {
        // Report the share action, then open the chosen app
        EventTracker.track(
            StringDecoder.decode("f1NfQUBNSVhRWVU="),
            EventTracker.buildParams(
                StringDecoder.decode("3rKW1q2y2JqG35yX"),
                StringDecoder.decode("042r1p6h1ryo0rip1o+A156v"),
                sonName = StringDecoder.decode("0rqw14mS"),
                actionName = StringDecoder.decode("0LCP1rSC"),
                name = paramsBean.tony.extName,
                className = StringDecoder.decode(if (paramsBean.tony.isFree) "0re724eA" else "0ouJ1qKz"),
                num = AppSessionManager.currentVipType().code,
                id = paramsBean.tony.hairResultBean?.materialId ?: "",
                info = paramsBean.fromPageTag.info,
                channel = appInfo.appName,
                category = paramsBean.tony.hairResultBean?.name ?: "",
                effect = paramsBean.gender.toString(),
            )
        )
        // The event is sent before the app is opened.
        AppLinkHelper.openApp(mContext, appInfo)
    }

    /**
     * This runs on every dismissal, including the one triggered by `tvKnow`. Its payload matches
     * `shareTo` except for a different `actionName` and no `sonName` or `channel`.
     */
    override fun onDismiss() {
        super.onDismiss()

        // Report that the dialog was closed
        EventTracker.track(
            StringDecoder.decode("f1NfQUBNSVhRWVU="),
            EventTracker.buildParams(
                StringDecoder.decode("3rKW1q2y2JqG35yX"),
                StringDecoder.decode("042r1p6h1ryo0rip1o+A156v"),
                actionName = StringDecoder.decode("0amr1raw"),
                name = paramsBean.tony.extName,
                className = StringDecoder.decode(if (paramsBean.tony.isFree) "0re724eA" else "0ouJ1qKz"),
                num = AppSessionManager.currentVipType().code,
                id = paramsBean.tony.hairResultBean?.materialId ?: "",
                info = paramsBean.fromPageTag.info,
                category = paramsBean.tony.hairResultBean?.name ?: "",
                effect = paramsBean.gender.toString(),
            )
        )
    }

    @Keep
    data class ParamsBean(
        var tony: HairChangeBean,
        var isFree: Boolean,
        var fromPageTag: PageTag,
        var gender: Int,
    )

    companion object {
        /**
         * Each call builds a new `SaveSuccessDialog`, so calling it twice shows two popups.
         */
        fun start(context: Context, bean: ParamsBean) {
            PopupBuilder.Builder(context)
                .asCustom(
                    SaveSuccessDialog(context, bean)
                ).show()
        }

    }
}
