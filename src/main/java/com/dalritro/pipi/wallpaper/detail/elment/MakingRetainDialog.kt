package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.enum_class.BusinessScene
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import unnamed.Callback2
import unnamed.EventTracker
import unnamed.SceneNameMapper
import unnamed.StringDecoder

/**
 *
 * Description 弹框挽留
 */

@SuppressLint("ViewConstructor")
class MakingRetainDialog(
    context: Context,
    private val functionScene: FunctionScene,
    private val businessScene: BusinessScene,
    private val resultCallback: Callback2<Boolean>
) : BaseCenterPopupView(context) {

    /**
     * The layout returned here must contain TextViews with the ids tvExit and tvRetain, because
     * setListeners looks both up by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_making_retain
    }

    override fun setListeners() {
        super.setListeners()
        // Only the exit button reports true through resultCallback, and it does so before
        // dismissing. The retain button closes the dialog without calling resultCallback.
        findViewById<TextView>(R.id.tvExit).setOnClickListener {
            sendClickEvent(StringDecoder.decode("0JSN1o+5"))
            resultCallback.call(true)
            dismiss()
        }
        findViewById<TextView>(R.id.tvRetain).setOnClickListener {
            sendClickEvent(StringDecoder.decode("0rS71K+y16iz"))
            dismiss()
        }
    }

    override fun onPopupLifecycle() {
        super.onPopupLifecycle()
        // Logs an event each time the popup lifecycle hook runs, passing its own type in place of
        // the default one.
        sendClickEvent(StringDecoder.decode("0JOY252d15KD0o621o+A156v"), StringDecoder.decode("0amr1raw"))
    }

    /**
     * Every parameter has a default, so the shown calls pass only name and sometimes type. The
     * category parameter is sent as materialmode, while the event's category field comes from the
     * current effect.
     */
    private fun sendClickEvent(
        name: String = "",
        type: String = StringDecoder.decode("0LCP1rSC"),
        whichday: String = "",
        effectname: String = "",
        category: String = ""
    ) {
        // The page id depends only on businessScene: FIRST_MAKE_GUIDE gets one value and every
        // other scene gets the other.
        val pageId = if (businessScene == BusinessScene.FIRST_MAKE_GUIDE) {
            StringDecoder.decode("3pSg1Z+Y1aSX0rieHtaxhtCFq9uXhg==")
        } else {
            StringDecoder.decode("0Z+V1q+R1byO04+q14uU2ZWN3q+U")
        }

        // If the shared holder has no effect, or the effect has no category, categoryName falls
        // back to an empty string.
        val effect = EffectsDetailAct.effectsHolder.getEffectsDetail()
        val categoryName = effect?.category?.categoryName ?: ""

        // The mapped functionScene name is sent as animposition.
        val modeString = SceneNameMapper.getSceneName(functionScene)

        EventTracker.trackEvent(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.createEvent(
                eventName = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                pageId = pageId,
                name = name,
                type = type,
                category = categoryName,
                whichday = whichday,
                drawername = effectname,
                animposition = modeString,
                materialmode = category,
            )
        )
    }
}
