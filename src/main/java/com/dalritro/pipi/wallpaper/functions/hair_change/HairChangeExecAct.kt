package com.dalritro.pipi.wallpaper.functions.hair_change

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.dialog.MakeSuccess4FirstDialog
import com.dalritro.pipi.wallpaper.functions.hair_change.dialog.HairChangeMakingLoading
import com.dalritro.pipi.wallpaper.functions.hair_change.dialog.Retain4CloseDialog
import com.dalritro.pipi.wallpaper.functions.hair_change.dialog.SaveSuccessDialog
import unnamed.AppSessionManager
import unnamed.ChangeHairViewHelper
import unnamed.EventTracker
import unnamed.HairChangeCallback
import unnamed.ImageLoader3
import unnamed.LoadingHelper
import unnamed.PageTagParser
import unnamed.PopupBuilder
import unnamed.StringDecoder

class HairChangeExecAct : BaseActivity(), HairChangeCallback {

    private val localMedia by lazy {
        intent.getParcelableExtra<LocalMedia>(HairChangeCallback.EXTRA_MEDIA)
    }

    private val changeHairViewHelper by lazy { ChangeHairViewHelper(this) }

    private val presenter by lazy { HairChangeExecPresenter().also { it.attachCallback(this) } }

    override fun getLayoutId(): Int = R.layout.activity_hair_change_exec

    fun findCachedViewById(id: Int): View? = findCachedView(id)

    companion object {

        val DEBOUNCE_KEY = HairChangeCallback.KEY_DEBOUNCE_LEVEL

        // ── 功能卡片级别点击防抖（300ms） ────────────────────────────────
        private fun isLevelClickValid() = DebouncingUtils.isValid(DEBOUNCE_KEY, 300L)

        fun start(context: Context, localMedia: LocalMedia, gender: GenderEnum, pageTag: PageTag) {
            Intent(context, HairChangeExecAct::class.java).apply {
                PageTagParser.putPageTag(this, pageTag)
                putExtra(HairChangeCallback.EXTRA_MEDIA, localMedia)
                putExtra(HairChangeCallback.EXTRA_GENDER, gender.code)
            }.let(context::startActivity)
        }

        private fun onMakeClick(act: HairChangeExecAct, v: View) {
            val media = act.localMedia ?: return
            act.presenter.startHairChange(act, media)
            val presenter = act.presenter
            EventTracker.track(
                StringDecoder.decrypt(""),
                EventTracker.createParams(
                    functionName = StringDecoder.decrypt(""),
                    step = StringDecoder.decrypt(""),
                    subStep = StringDecoder.decrypt(""),
                    function = StringDecoder.decrypt(""),
                    level = presenter.selectedBean.extName,
                    vipType = AppSessionManager.currentVipType().code,
                    pageInfo = act.pageTag?.info ?: "",
                    subFunction = presenter.gender.toString()
                )
            )
        }

        private fun onSaveClick(act: HairChangeExecAct, v: View) {
            val bean = act.presenter.selectedBean
            EventTracker.track(
                StringDecoder.decrypt(""),
                EventTracker.createParams(
                    functionName = StringDecoder.decrypt(""),
                    step = StringDecoder.decrypt(""),
                    subStep = StringDecoder.decrypt(""),
                    function = StringDecoder.decrypt(""),
                    level = bean.extName,
                    vipType = AppSessionManager.currentVipType().code,
                    materialId = bean.hairResultBean?.materialId ?: "",
                    pageInfo = act.pageTag?.info ?: "",
                    resourceTitle = bean.hairResultBean?.name ?: "",
                    subFunction = act.presenter.gender.toString()
                )
            )
            LoadingHelper.show(StringDecoder.decrypt(""))
            act.presenter.saveResultToGallery(act)
        }

        private fun onCloseClick(act: HairChangeExecAct, v: View) {
            act.handleBackOrRetain()
        }

        private fun onLevel1Click(act: HairChangeExecAct, v: View) {
            if (!isLevelClickValid()) return
            val newBean = act.presenter.selectedBean
            val toBean = act.presenter.firstBean
            EventTracker.track(
                StringDecoder.decrypt(""),
                EventTracker.createParams(
                    functionName = StringDecoder.decrypt(""),
                    step = if (newBean.isUnlock) StringDecoder.decrypt("") else StringDecoder.decrypt(""),
                    subStep = StringDecoder.decrypt(""),
                    function = StringDecoder.decrypt(""),
                    level = newBean.extName,
                    vipType = AppSessionManager.currentVipType().code,
                    materialId = newBean.hairResultBean?.materialId ?: "",
                    pageInfo = act.pageTag?.info ?: "",
                    toLevel = toBean.extName,
                    resourceTitle = newBean.hairResultBean?.name ?: "",
                    subFunction = "${act.presenter.gender}",
                    nextLevel = if (toBean.isUnlock) StringDecoder.decrypt("") else StringDecoder.decrypt("")
                )
            )
            act.presenter.selectBean(0)
            act.changeHairViewHelper.setStep(1)
        }

        private fun onLevel2Click(act: HairChangeExecAct, v: View) {
            if (!isLevelClickValid()) return
            val newBean = act.presenter.selectedBean
            val toBean = act.presenter.secondBean
            EventTracker.track(
                StringDecoder.decrypt(""),
                EventTracker.createParams(
                    functionName = StringDecoder.decrypt(""),
                    step = if (newBean.isUnlock) StringDecoder.decrypt("") else StringDecoder.decrypt(""),
                    subStep = StringDecoder.decrypt(""),
                    function = StringDecoder.decrypt(""),
                    level = newBean.extName,
                    vipType = AppSessionManager.currentVipType().code,
                    materialId = newBean.hairResultBean?.materialId ?: "",
                    pageInfo = act.pageTag?.info ?: "",
                    toLevel = toBean.extName,
                    resourceTitle = newBean.hairResultBean?.name ?: "",
                    subFunction = "${act.presenter.gender}",
                    nextLevel = if (toBean.isUnlock) StringDecoder.decrypt("") else StringDecoder.decrypt("")
                )
            )
            act.presenter.selectBean(1)
            act.changeHairViewHelper.setStep(2)
        }

        private fun onLevel3Click(act: HairChangeExecAct, v: View) {
            if (!isLevelClickValid()) return
            val newBean = act.presenter.selectedBean
            val toBean = act.presenter.thirdBean
            EventTracker.track(
                StringDecoder.decrypt(""),
                EventTracker.createParams(
                    functionName = StringDecoder.decrypt(""),
                    step = if (newBean.isUnlock) StringDecoder.decrypt("") else StringDecoder.decrypt(""),
                    subStep = StringDecoder.decrypt(""),
                    function = StringDecoder.decrypt(""),
                    level = newBean.extName,
                    vipType = AppSessionManager.currentVipType().code,
                    materialId = newBean.hairResultBean?.materialId ?: "",
                    pageInfo = act.pageTag?.info ?: "",
                    toLevel = toBean.extName,
                    resourceTitle = newBean.hairResultBean?.name ?: "",
                    subFunction = "${act.presenter.gender}",
                    nextLevel = if (toBean.isUnlock) StringDecoder.decrypt("") else StringDecoder.decrypt("")
                )
            )
            act.presenter.selectBean(2)
            act.changeHairViewHelper.setStep(3)
        }
    }

    // ── 功能显示 ─────────────────────────────────────────────────────

    override fun showEffect(hairResultBean: HairChangeBean) {
        EventTracker.track(
            StringDecoder.decrypt(""),
            EventTracker.createParams(
                functionName = StringDecoder.decrypt(""),
                step = StringDecoder.decrypt(""),
                function = StringDecoder.decrypt(""),
                level = hairResultBean.extName,
                vipType = AppSessionManager.currentVipType().code,
                pageInfo = pageTag?.info ?: "",
                subFunction = "${presenter.gender}"
            )
        )
        findViewById<ImageView>(R.id.ivSave).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.clEffect).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.clResult).visibility = View.GONE
    }

    override fun showResult(hairResultBean: HairChangeBean) {
        EventTracker.track(
            StringDecoder.decrypt(""),
            EventTracker.createParams(
                functionName = StringDecoder.decrypt(""),
                step = StringDecoder.decrypt(""),
                function = StringDecoder.decrypt(""),
                level = hairResultBean.extName,
                vipType = AppSessionManager.currentVipType().code,
                materialId = hairResultBean.hairResultBean?.materialId ?: "",
                pageInfo = pageTag?.info ?: "",
                subFunction = "${presenter.gender}"
            )
        )
        findViewById<ImageView>(R.id.ivSave).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.clEffect).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.clResult).visibility = View.VISIBLE
        ImageLoader3.with(this)
            .load(hairResultBean.hairResultBean?.resultUrl ?: "")
            .into(findViewById(R.id.imgResult))
        updateLevelHints()
    }

    override fun showSaveSuccess(hairResultBean: HairChangeBean) {
        LoadingHelper.hide()
        SaveSuccessDialog.start(
            this,
            SaveSuccessDialog.ParamsBean(
                tony = presenter.selectedBean,
                isFree = presenter.selectedBean.isFree,
                fromPageTag = pageTag ?: PageTag(""),
                gender = presenter.gender
            )
        )
    }

    override fun showSaveError(hairResultBean: HairChangeBean, error: MediaSaveError) {
        LoadingHelper.hide()
        ToastUtils.showShort(StringDecoder.decrypt(""))
    }

    override fun onMakingState(makingMessage: MakingMessage) {
        when (makingMessage.state) {
            1 -> HairChangeMakingLoading.show(
                this,
                HairChangeMakingLoading.ParamsBean(
                    localMedia = localMedia,
                    tony = presenter.selectedBean,
                    isFree = makingMessage.isFree,
                    fromPageTag = pageTag ?: PageTag(""),
                    gender = presenter.gender
                ),
                object : HairChangeMakingLoading.ResultCallback {
                    override fun onResult() { presenter.cancelPending() }
                }
            )
            -1 -> HairChangeMakingLoading.dismiss()
            3 -> {
                HairChangeMakingLoading.dismiss()
                SpecialEffectsModuleHelper.handleFirstDialogParams(
                    MakeSuccess4FirstDialog.Params(FunctionScene.HAIR_CHANGE)
                )
            }
        }
    }

    override fun onStateIdle(value: Int) {
    }

    // ── 初始化 ───────────────────────────────────────────────────────

    override fun initView() {
        super.initView()
        presenter.initFromIntent(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        super.initListeners()
        val act = this
        ClickUtils.applySingleDebouncing(findViewById<TextView>(R.id.tvMake), 800) { v -> onMakeClick(act, v) }
        ClickUtils.applySingleDebouncing(findViewById<ImageView>(R.id.ivSave), 800) { v -> onSaveClick(act, v) }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { v -> onCloseClick(act, v) }
        findViewById<ImageView>(R.id.imgLevel1).setOnClickListener { v -> onLevel1Click(act, v) }
        findViewById<ImageView>(R.id.imgLevel2).setOnClickListener { v -> onLevel2Click(act, v) }
        findViewById<ImageView>(R.id.imgLevel3).setOnClickListener { v -> onLevel3Click(act, v) }
        // 看原图长按
        findViewById<ImageView>(R.id.imgCheckOriginHair).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> ImageLoader3.with(this).load(localMedia?.path ?: "").into(findViewById<ImageView>(R.id.imgResult))
                MotionEvent.ACTION_UP -> {
                    val result = presenter.selectedBean.hairResultBean?.resultUrl ?: ""
                    ImageLoader3.with(this).load(result).into(findViewById<ImageView>(R.id.imgResult))
                }
            }
            true
        }
    }

    override fun initObservers() {
        super.initObservers()
    }

    override fun initData() {
        super.initData()
        presenter.selectBean(0)
        changeHairViewHelper.setStep(1)
        localMedia?.path?.let {
            ImageLoader3.with(this).load(it).into(findViewById<ImageView>(R.id.imgPreView))
        }
        changeHairViewHelper.start()
    }

    // ── 私有辅助 ─────────────────────────────────────────────────────

    /**
     * 关闭逻辑：
     * 1. 先根据当前步骤发“关闭”事件
     * 2. 有下一步骤可解锁？ → 显示 Retain4CloseDialog
     * 3. 否则直接退出
     */
    private fun handleBackOrRetain() {
        val bean = presenter.selectedBean
        if (bean.isUnlock) {
            EventTracker.track(
                StringDecoder.decrypt(""),
                EventTracker.createParams(
                    functionName = StringDecoder.decrypt(""),
                    step = StringDecoder.decrypt(""),
                    subStep = StringDecoder.decrypt(""),
                    function = StringDecoder.decrypt(""),
                    level = bean.extName,
                    chargeType = if (bean.isFree) StringDecoder.decrypt("") else StringDecoder.decrypt(""),
                    vipType = AppSessionManager.currentVipType().code,
                    materialId = bean.hairResultBean?.materialId ?: "",
                    pageInfo = pageTag?.info ?: "",
                    resourceTitle = bean.hairResultBean?.name ?: "",
                    subFunction = "${presenter.gender}"
                )
            )
        } else {
            EventTracker.track(
                StringDecoder.decrypt(""),
                EventTracker.createParams(
                    functionName = StringDecoder.decrypt(""),
                    step = StringDecoder.decrypt(""),
                    subStep = StringDecoder.decrypt(""),
                    function = StringDecoder.decrypt(""),
                    level = bean.extName,
                    vipType = AppSessionManager.currentVipType().code,
                    pageInfo = pageTag?.info ?: "",
                    subFunction = "${presenter.gender}"
                )
            )
        }

        val nextBean = presenter.nextUnlockableBean
        val consumed = nextBean?.let { next ->
            PopupBuilder.Builder(this)
                .asCustom(
                    Retain4CloseDialog(this,
                        Retain4CloseDialog.ParamsBean(
                            presenter.selectedBean,
                            presenter.selectedBean.isFree,
                            pageTag ?: PageTag(""),
                            presenter.gender,
                            presenter.unlockedNames,
                            next
                        ),
                        object : Retain4CloseDialog.Callback2 {
                            override fun onRetain() { this@HairChangeExecAct.applyLevel(next) }
                            override fun close()   { this@HairChangeExecAct.onBackPressed() }
                        })
                ).show()
        }
        if (consumed == null) onBackPressed()
    }

    /** 应用指定 level 的 bean：更新步骤图标 + 触发合成。 */
    private fun applyLevel(bean: HairChangeBean) {
        when (bean.level) {
            1 -> { presenter.selectBean(0); changeHairViewHelper.setStep(1) }
            2 -> { presenter.selectBean(1); changeHairViewHelper.setStep(2) }
            3 -> { presenter.selectBean(2); changeHairViewHelper.setStep(3) }
        }
        localMedia?.let { presenter.startHairChange(this, it) }
    }

    /** 结果图出现后，根据当前可解锁 level 显示对应层级提示图标。 */
    private fun updateLevelHints() {
        when (presenter.nextUnlockableBean?.level) {
            2 -> findViewById<ImageView>(R.id.imgHintLevel2).visibility = View.VISIBLE
            3 -> findViewById<ImageView>(R.id.imgHintLevel3).visibility = View.VISIBLE
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachCallback()
    }

}
