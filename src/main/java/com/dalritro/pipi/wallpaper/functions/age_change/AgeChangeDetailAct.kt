/*
 * Introduces one age-change direction, young or old, chosen by an Int code passed in the intent.
 * That code picks the background image, the picker scene and page tag, and the tracking page
 * value. Tapping the set button opens the media picker, and a picked image goes to
 * AgeChangeExecAct.handleMedia with the direction read again from the intent. The page display and
 * each tap send one tracking event.
 */
package com.dalritro.pipi.wallpaper.functions.age_change

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import unnamed.EventTracker
import unnamed.ImageLoadListener
import unnamed.ImageLoader3
import unnamed.PickCallback
import unnamed.MediaPicker
import unnamed.StringDecoder

class AgeChangeDetailAct : BaseActivity() {
    /**
     * Holds the young code until initListeners reads the intent. Every check compares it only with
     * CHANGE_TO_OLD, so any other code acts as young.
     */
    private var changeType = AgeChangeExecAct.Type.CHANGE_TO_YOUNG.code

    companion object {
        fun start(context: Context, type: AgeChangeExecAct.Type) {
            context.startActivity(Intent(context, AgeChangeDetailAct::class.java).apply {
                // initListeners, onPicked and sendEvent read back this same key. If it changes
                // here alone, every reader falls back to the young default.
                putExtra(StringDecoder.decode("VlVTZ0pJVQ=="), type.code)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_age_change_detail
    }

    override fun initView() {
        super.initView()
        sendEvent("", btnName = StringDecoder.decode("0amr1raw"))
    }

    override fun initData() {
        super.initData()
        findViewById<ImageView>(R.id.ivSet).setOnClickListener {
            sendEvent(StringDecoder.decode("0rqA146l1rix3qCY"))
            val type = AgeChangeExecAct.Type.CHANGE_TO_OLD
            // changeType is read when the button is tapped, not when the listener is set, so it
            // holds the value that initListeners stored.
            val params = MediaPicker.PickParams(
                scene = if (changeType == type.code)  FunctionScene.AGE_CHANGE_OLD else FunctionScene.AGE_CHANGE_YOUNG,
                pageTag = if (changeType == type.code)  PageTag(StringDecoder.decode("0aWA1raw16+A0a6M")) else PageTag(StringDecoder.decode("0qmo1ruJ2Iu/0ryN"))
            )
            MediaPicker.pick(this, params, object : PickCallback {
                override fun onPicked(media: LocalMedia) {
                    // Reads the intent again instead of using changeType. Both come from the same
                    // extra, so they agree.
                    val ageType = intent.getIntExtra(StringDecoder.decode("VlVTZ0pJVQ=="), AgeChangeExecAct.Type.CHANGE_TO_YOUNG.code).let {
                        AgeChangeExecAct.Type.fromCode(it)
                    }
                    AgeChangeExecAct.handleMedia(this@AgeChangeDetailAct, media,ageType)
                }

                // Cancelling the picker leaves the page unchanged.
                override fun cancel() {
                }
            })
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            sendEvent(StringDecoder.decode("342i1qin"))
            finish()
        }
    }

    override fun initListeners() {
        super.initListeners()
        this.changeType = intent.getIntExtra(StringDecoder.decode("VlVTZ0pJVQ=="), AgeChangeExecAct.Type.CHANGE_TO_YOUNG.code)
        // CHANGE_TO_OLD shows img_age_change3. Any other code, including the default, shows
        // img_age_change1.
        ImageLoader3.with(this).load(if (changeType == AgeChangeExecAct.Type.CHANGE_TO_OLD.code) R.mipmap.img_age_change3 else R.mipmap.img_age_change1)
            .listener(ImageLoadListener()).into(findViewById<ImageView>(R.id.ivBg))
    }

    private fun sendEvent(
        position : String,
        type : String = StringDecoder.decode("352Q1bC82ZWN"),
        btnName : String = StringDecoder.decode("0LCP1rSC")
    ) {
        // Works out the page value from the intent on every call, so events do not depend on
        // changeType having been set yet.
        val pagePosition = if (intent.getIntExtra(StringDecoder.decode("VlVTZ0pJVQ=="), AgeChangeExecAct.Type.CHANGE_TO_YOUNG.code) == AgeChangeExecAct.Type.CHANGE_TO_OLD.code)  StringDecoder.decode("0aWA1raw16+A0a6M") else StringDecoder.decode("0qmo1ruJ2Iu/0ryN")

        EventTracker.track(StringDecoder.decode("VlVTbFBRUVpfUg=="),
            EventTracker.buildParams(
                StringDecoder.decode("0ouC2o291bug0b+UAh0J"),
                type,
                position,
                btnName,
                pagePosition
            )
        )
    }
}
