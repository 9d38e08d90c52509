/*
 * Displays a generated hair-change image given as a URL extra and offers close, share, detail and
 * save actions. start() puts a ResultHolder in the companion before launching, and each action
 * reports an event built from that holder's work item. The holder is shared across instances, so
 * each activity remembers the one current at its creation and clears it only when finishing while
 * still owning it.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.utils.AppLinkHelper
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.elment.SaveLoadingDialog
import com.dalritro.pipi.wallpaper.functions.MakeResultSaveSuccessDialog
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean
import kotlinx.android.synthetic.main.activity_hair_change_make_result.*
import unnamed.Callback2
import unnamed.EventTracker
import unnamed.ExecutableItem
import unnamed.ImageLoader3
import unnamed.MediaSaver
import unnamed.PopupBuilder as Popup
import unnamed.SaveCallback
import unnamed.StringDecoder

class HairChangeMakeResultAct : BaseActivity() {

    /**
     * Carries the work item that start() hands to this screen; any ExecutableItem may be set, but
     * only a MineWorkBean produces events.
     */
    class ResultHolder {
        var work: ExecutableItem? = null
    }

    companion object {
        // Work item reported with the events of the result page; cleared in onDestroy
        private var resultHolder: ResultHolder? = null

        var holder: ResultHolder?
            get() = resultHolder
            set(value) {
                resultHolder = value
            }

        /**
         * Sets the shared holder before launching, so the new instance captures hold in ownHolder
         * when it is constructed; the url is stored under the key that imageUrl reads.
         */
        fun start(context: Context, hold: ResultHolder, url: String) {
            holder = hold
            val intent = Intent(context, HairChangeMakeResultAct::class.java)
            intent.putExtra(StringDecoder.decode("Xl9XVFZsQlg="), url)
            context.startActivity(intent)

        }
    }

    /**
     * Snapshot taken at construction, letting onDestroy tell whether a later start() has replaced
     * the shared holder.
     */
    private val ownHolder = resultHolder

    override fun onDestroy() {
        super.onDestroy()
        // A destroy for recreation leaves the holder for the next instance, and an older screen
        // finishing after a newer start() leaves the newer holder alone.
        if (isFinishing && resultHolder === ownHolder) {
            resultHolder = null
        }
    }

    override fun onStart() {
        super.onStart()
        reportEvent("", StringDecoder.decode("0amr1raw"))

    }

    /**
     * Read once on first use; a missing extra yields an empty string, which is passed to the
     * loader and saver as is.
     */
    private val imageUrl by lazy {
        intent.getStringExtra(StringDecoder.decode("Xl9XVFZsQlg=")) ?: ""
    }

    /**
     * If no holder is set or its work isn't a MineWorkBean, nothing is tracked; a null materialId
     * is sent as an empty string.
     */
    private fun reportEvent(
        resultWay: String,
        shareDestination: String = StringDecoder.decode("0LCP1rSC"),
        clickName: String = "",
    ) {
        val item = resultHolder?.work

        val bean = item as? MineWorkBean ?: return

        EventTracker.track(
            StringDecoder.decode("WldpQ1JeVQ=="),
            EventTracker.buildEvent(
                pageName = StringDecoder.decode("0bqn1Km92ZWN3q+UAh0J"),
                firstLayerModuleName = StringDecoder.decode("0bqn1Km92bSY0qy91Iiq1qqk3pOD"),
                resultWay = resultWay,
                shareDestination = shareDestination,
                materialId = bean.materialId ?: "",
                clickName = clickName
            )
        )
    }

    private fun closeAct(act: HairChangeMakeResultAct, view: View) {
        act.finish()
    }

    /**
     * Each share action sends an event and then opens the target app through AppLinkHelper; the
     * image itself isn't passed along.
     */
    private fun shareToWechat(act: HairChangeMakeResultAct, view: View) {
        act.reportEvent(StringDecoder.decode("0rqw14mS"), clickName = StringDecoder.decode("0oyY14yY"))

        AppLinkHelper.openApp(act, AppLinkHelper.AppInfo.Wechat)
    }

    private fun shareToDouyin(act: HairChangeMakeResultAct, view: View) {
        act.reportEvent(StringDecoder.decode("0rqw14mS"), clickName = StringDecoder.decode("0big2qyK"))

        AppLinkHelper.openApp(act, AppLinkHelper.AppInfo.DouYin)
    }

    private fun shareToKs(act: HairChangeMakeResultAct, view: View) {
        act.reportEvent(StringDecoder.decode("0rqw14mS"), clickName = StringDecoder.decode("0o2d1bqy"))

        AppLinkHelper.openApp(act, AppLinkHelper.AppInfo.KS)
    }

    private fun openDetail(act: HairChangeMakeResultAct, view: View) {
        act.reportEvent(StringDecoder.decode("3rW71aWJ2JqG35yX"))

        HairChangeDetailAct.start(act, PageTag(StringDecoder.decode("0bqn1Km9")))
    }

    private fun saveImage(act: HairChangeMakeResultAct, view: View) {
        act.reportEvent(StringDecoder.decode("042r1p6h"))

        // Disabled so repeated taps can't start overlapping saves; both callback branches enable
        // it again.
        act.llSave.isEnabled = false

        val saveLoadingDialog = SaveLoadingDialog(act)

        // Touching outside can't close the loading dialog, so it stays until a save callback
        // dismisses it.
        Popup.Builder(act)
            .dismissOnTouchOutside(false)
            .asCustom(saveLoadingDialog)
            .show()

        MediaSaver.saveImage(act, act.imageUrl, object : SaveCallback {
            override fun onSuccess() {
                act.llSave.isEnabled = true

                saveLoadingDialog.dismiss()

                val resultDialog =
                    MakeResultSaveSuccessDialog(act, callback = Callback2<Int> {
                        // The success dialog reports a choice as 0 or 1, each mapped to its own
                        // event; any other value sends nothing.
                        when (it) {
                            0 -> act.reportEvent(
                                StringDecoder.decode("042r1p6h1ryo0rip1o+A156v"),
                                shareDestination = StringDecoder.decode("0amr1raw")
                            )

                            1 -> act.reportEvent(StringDecoder.decode("0K2T2rKq1I6+"))
                        }
                    })

                Popup.Builder(act)
                    .asCustom(resultDialog)
                    .show()
            }

            // A failed save only shows a short toast; no event is reported.
            override fun onError(e: MediaSaveError) {
                act.llSave.isEnabled = true

                saveLoadingDialog.dismiss()

                ToastUtils.showShort(StringDecoder.decode("042r1p6h1ZCJ34aT3I+12JuP0Jq71qO32bO1352j"))
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_hair_change_make_result

    override fun initData() {
        super.initData()

        ivClose.setOnClickListener { closeAct(this, it) }
        ivWxShared.setOnClickListener {
            shareToWechat(this, it)
        }

        ivDyShared.setOnClickListener {
            shareToDouyin(this, it)
        }
        ivKsShared.setOnClickListener {
            shareToKs(this, it)
        }
        llMain.setOnClickListener { openDetail(this, it) }
        llSave.setOnClickListener { saveImage(this, it) }
    }

    override fun initListeners() {
        super.initListeners()

        // Loads the URL as a bitmap into the main image view.
        ImageLoader3.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(imageView)
    }
}
