package com.dalritro.pipi.wallpaper.functions.hair_change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.functions.hair_change.dialog.GenderSelectDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.AppSessionManager
import unnamed.Callback2
import unnamed.EventTracker
import unnamed.ImageLoader3
import com.airbnb.lottie.LottieCompositionFactory
import unnamed.PageTagParser
import unnamed.StringDecoder

class HairChangeDetailAct : BaseActivity() {

    companion object {
        private val debounceKey = unnamed.HairChangeCallback.KEY_DEBOUNCE_DETAIL

        fun start(context: Context, pageTag: PageTag) {
            val intent = Intent(context, HairChangeDetailAct::class.java)
            PageTagParser.putTag(intent, pageTag)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hair_change_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SPUtils.getInstance().put(StringDecoder.decode(""), true)
    }

    override fun onStart() {
        super.onStart()
        EventTracker.trackEvent(
            action = StringDecoder.decode(""),
            EventTracker.createEvent(
                propLevel1 = StringDecoder.decode(""),
                propLevel2 = StringDecoder.decode(""),
                propLevel3 = "",
                propLevel4 = StringDecoder.decode(""),
                isCharging = AppSessionManager.getGender().code,
                pageName = pageTag?.info ?: "",
                gender = currentGender().code.toString()
            )
        )
    }

    override fun initView() {
        super.initView()
        if (currentGender() == GenderEnum.UNKNOWN) {
            GenderSelectDialog.show(this, object:Callback2<GenderEnum>{
                override fun call(gender: GenderEnum) {
                    setGender(gender)
                    loadGenderPreview()
                }
            })
        } else {
            loadGenderPreview()
        }
    }

    override fun initData() {
        super.initData()

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            EventTracker.trackEvent(
                action = StringDecoder.decode(""),
                EventTracker.createEvent(
                    propLevel1 = StringDecoder.decode(""),
                    propLevel2 = StringDecoder.decode(""),
                    propLevel3 = StringDecoder.decode(""),
                    propLevel4 = StringDecoder.decode(""),
                    isCharging = AppSessionManager.getGender().code,
                    pageName = pageTag?.info ?: "",
                    gender = currentGender().code.toString()
                )
            )
            finish()
        }
        findViewById<ImageView>(R.id.ivChangeGender).setOnClickListener {
            setGender(if (GenderEnum.BOY == currentGender()) GenderEnum.GIRL else GenderEnum.BOY)
            loadGenderPreview()
            EventTracker.trackEvent(
                action = StringDecoder.decode(""),
                EventTracker.createEvent(
                    propLevel1 = StringDecoder.decode(""),
                    propLevel2 = StringDecoder.decode(""),
                    propLevel3 = StringDecoder.decode(""),
                    propLevel4 = StringDecoder.decode(""),
                    isCharging = AppSessionManager.getGender().code,
                    pageName = pageTag?.info ?: "",
                    gender = currentGender().code.toString()
                )
            )
        }
        findViewById<ImageView>(R.id.ivSet).setOnClickListener {
            startEffectSelection()
        }
        findViewById<LottieAnimationView>(R.id.ivImage).setOnClickListener {
            startEffectSelection()
        }
    }

    override fun initListeners() {
        super.initListeners()

    }

    //加载图片
    private fun loadGenderPreview() {
        ImageLoader3.with(this)
            .load(if (GenderEnum.BOY == currentGender()) R.mipmap.img_hair_change_detail_gender_0 else R.mipmap.img_hair_change_detail_gender_1)
            .into(findViewById(R.id.ivChangeGender))
        val json = StringDecoder.decode("") +
                if (currentGender() == GenderEnum.BOY) StringDecoder.decode("") else StringDecoder.decode("")
        val jsonLottie = json + StringDecoder.decode("")
        val assetsFolder = json + StringDecoder.decode("")
        LottieCompositionFactory.fromAsset(
            this,
            jsonLottie
        ).addListener { composition ->
            findViewById<LottieAnimationView>(R.id.ivImage).setImageAssetsFolder(assetsFolder)
            findViewById<LottieAnimationView>(R.id.ivImage).setComposition(composition)
            // -1 loops the animation without end
            findViewById<LottieAnimationView>(R.id.ivImage).repeatCount = -1
            findViewById<LottieAnimationView>(R.id.ivImage).progress = 0f
            findViewById<LottieAnimationView>(R.id.ivImage).playAnimation()
        }
    }

    private fun startEffectSelection() {
        if (DebouncingUtils.isValid(debounceKey, 800)) {
            EventTracker.trackEvent(
                action = StringDecoder.decode(""),
                EventTracker.createEvent(
                    propLevel1 = StringDecoder.decode(""),
                    propLevel2 = StringDecoder.decode(""),
                    propLevel3 = StringDecoder.decode(""),
                    propLevel4 = StringDecoder.decode(""),
                    isCharging = AppSessionManager.getGender().code,
                    pageName = pageTag?.info ?: "",
                    gender = currentGender().code.toString()
                )
            )
            SpecialEffectsModuleHelper.selectFaceForScene(this, MaterialBean(), FunctionScene.HAIR_CHANGE, 1, object: SpecialEffectsModuleHelper.MediaSelectCallback {

                override fun onMediaSelected(media: LocalMedia) {
                    HairChangeExecAct.start(this@HairChangeDetailAct, media, currentGender(), pageTag ?: PageTag(""))
                }

                override fun onCancel() {
                }

            })
        }
    }

    private fun setGender(gender: GenderEnum) {
        SpecialEffectsModuleHelper.setGender(gender)
    }

    private fun currentGender(): GenderEnum {
        return SpecialEffectsModuleHelper.getGender()
    }
}
