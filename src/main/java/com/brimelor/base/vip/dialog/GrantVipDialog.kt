/*
 * Shows a full-screen VIP purchase popup that plays a background video, loads the product list,
 * lets the user pick a pay channel and a product, and starts payment after the agreement checkbox
 * is confirmed. The base popup's lifecycle hooks drive the flow: initView binds the list and pay
 * buttons, initEvent wires the clicks, postData fills the products, onShow switches the video, and
 * onDismiss reports the outcome. The product adapter holds the list, selectedIndex and
 * selectedGoodsId, the pay type controller holds the current channel, and sceneName feeds both
 * event tracking and the pay task. Any payment success sets viewState to GRANT_SUCCESS before
 * dismissing, so onDismiss calls onGrantSuccess instead of close.
 */
package com.brimelor.base.vip.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.DebouncingUtils
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.brimelor.base.video_player.MyVideoPlayer
import com.brimelor.base.vip.PayFailScene
import com.brimelor.base.vip.PayManager
import com.brimelor.base.vip.PayViewHelper
import com.brimelor.base.vip.VipViewCommon
import com.brimelor.base.vip.adapter.VipProductAdapter
import com.brimelor.base.vip.bean.VipProductBean
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.base.enum_class.PayType
import com.dalritro.pipi.wallpaper.base.R

import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.Executable
import unnamed.PayCallback
import unnamed.PayResultListener
import unnamed.PayTask2
import unnamed.PayTypeController
import unnamed.PopupBuilder
import unnamed.StringDecoder
import unnamed.VipCallback
import unnamed.VipGuide
import unnamed.WebPageLauncher

/**
 * The constructor is private, so instances come only from Launcher.show, which wraps the dialog in
 * a PopupBuilder.
 */
class GrantVipDialog private constructor(
    var mActivity: Activity,
    var params: VipViewCommon.GrantParams,
    private var callback: VipCallback
) : BaseFullScreenPopupView(mActivity), Executable {

    private val payViewHelper = PayViewHelper(mActivity)
    private val payTypeController = PayTypeController()
    private var productAdapter = VipProductAdapter()
    private var videoPlayer = MyVideoPlayer(mActivity)
    /**
     * Starts as COMMON and only changes to GRANT_SUCCESS after a successful payment; onDismiss
     * reads it to choose which callback to fire.
     */
    private var viewState = VipViewCommon.ViewState.COMMON
    /**
     * Stays empty until initSceneName maps the grant scene to a name; tracking events and the pay
     * task both read it.
     */
    private var sceneName = ""

    private fun getBgVideoResId(): Int {
        return params.bgVideoResId()
    }

    /**
     * Hides the cover frame, shows the player view and plays the cached video into it. The dialog
     * is passed in explicitly, and onShow passes this.
     */
    private fun showPlayer(dealWithGrantVipDialog: GrantVipDialog) {
        dealWithGrantVipDialog.findViewById<FrameLayout>(R.id.flCover).visibility = View.GONE
        dealWithGrantVipDialog.findViewById<StyledPlayerView>(R.id.playerView).visibility =
            View.VISIBLE
        dealWithGrantVipDialog.videoPlayer.playCachedFile(
            dealWithGrantVipDialog.mActivity,
            dealWithGrantVipDialog.findViewById(R.id.playerView)
        )
    }

    /**
     * Builds the dialog and shows it through PopupBuilder; this is the only way to create a
     * GrantVipDialog.
     */
    companion object Launcher {
        fun show(activity: Activity, params: VipViewCommon.GrantParams, callback: VipCallback) {
            PopupBuilder.Builder(activity).asCustom(
                GrantVipDialog(
                    activity, params, callback
                )
            ).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_grant_vip_full
    }

    /**
     * Releases the same player that onDismiss also releases.
     */
    override fun releasePlayer() {
        videoPlayer.release()
    }

    /**
     * Clears the VipGuide shown flag on creation; doAfterShow sets it again and saves today's date
     * once the dialog is visible.
     */
    override fun onCreate2() {
        super.onCreate2()
        VipGuide.clearShown()
    }

    /**
     * The product callback splits products by channel first, so the hasWx and hasAli checks see
     * the new data. Alipay is preferred when both channels have products. If neither channel has
     * products, the buttons are updated but no pay type is selected.
     */
    override fun postData() {
        PayManager.getProductList { productList ->
            productAdapter.splitByChannel(productList)
            payTypeController.updateVisibility(
                hasWx = productAdapter.hasWxProducts(),
                hasAli = productAdapter.hasAliProducts()
            )
            if (productAdapter.hasAliProducts()) {
                payTypeController.select(PayType.ALI)
            } else if (productAdapter.hasWxProducts()) {
                payTypeController.select(PayType.WX)
            }
        }
    }

    /**
     * The player start is posted with zero delay, so it runs on a later message-loop pass rather
     * than inside onShow. initView has already started the raw background resource in the same
     * player view; showPlayer then hides the cover and plays the cached file.
     */
    override fun onShow() {
        // 启动视频流程
        findViewById<FrameLayout>(R.id.flCover).postDelayed(
            { showPlayer(this@GrantVipDialog) }, 0
        )

        // 设置支付成功回调
        payViewHelper.callback = object : PayCallback {
            // Setting GRANT_SUCCESS before dismiss matters, because onDismiss reads viewState to
            // pick the callback.
            override fun onSuccess() {
                viewState = VipViewCommon.ViewState.GRANT_SUCCESS
                this@GrantVipDialog.dismiss()
            }
        }
    }

    /**
     * Runs when the dialog closes: it reports the close reason and frees the player and the pay
     * view.
     */
    override fun onDismiss() {
        super.onDismiss()

        // 按关闭时的状态通知回调
        when (viewState) {
            // A close without a successful payment, including the back button, ends up here and
            // calls close().
            VipViewCommon.ViewState.COMMON -> {
                callback.close()
            }

            // Reached after either success path, the payViewHelper callback or the PayTask2
            // listener. Any other view state fires no callback.
            VipViewCommon.ViewState.GRANT_SUCCESS -> {
                callback.onGrantSuccess()
            }

            else -> {}
        }
        // Both releases run whatever the view state, after the callback has fired.
        videoPlayer.release() // 释放视频播放器
        payViewHelper.release() // 释放支付视图
    }

    override fun initEvent() {
        // 关闭按钮
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { view ->
            // 先上报埋点（在dismiss前）
            val eventType = StringDecoder.decode("R1NP")
            val page = StringDecoder.decode("0aaZ14ihARoI")
            val module = StringDecoder.decode("YXtm14ih2ICB3pOD2q6b")
            val action = StringDecoder.decode("342i1qin")
            val element = StringDecoder.decode("0LCP1rSC")
            val sex = AppSessionManager.getGender().code
            val vipSource = sceneName
            val playlet = params.item()?.extName ?: ""
            EventTracker.track(
                eventType,
                EventTracker.buildParams(
                    page = page,
                    module = module,
                    action = action,
                    element = element,
                    sex = sex,
                    vipSource = vipSource,
                    sourceDetail = playlet
                )
            )
            // viewState is normally still COMMON here, so onDismiss reports close().
            dismiss()
        }

        // 切换选中商品并刷新描述
        productAdapter.setOnItemClickListener { _, _, i ->
            productAdapter.selectedIndex = i
            // selectedIndex is updated before the bounds check, so an out-of-range index is still
            // stored but no description is shown. With three products, tapping i = 2 shows
            // products[2]. notifyDataSetChanged then redraws every row so the highlight moves.
            val products = productAdapter.data
            if (i < products.size) {
                showProductDesc(products[i])
            }
            productAdapter.notifyDataSetChanged()
        }

        // 开通按钮（防抖）
        findViewById<RelativeLayout>(R.id.rlGrantVip).setOnClickListener {
            // Taps on the grant button within 1000 ms of the last accepted tap are ignored, so one
            // burst of taps starts at most one payment.
            if (DebouncingUtils.isValid(
                    findViewById<RelativeLayout>(R.id.rlGrantVip), 1000
                )
            ) {
                var vipProductBean: VipProductBean? = null
                val products: MutableList<VipProductBean> = productAdapter.data
                // The guard keeps a stale index from reaching get. For example, with an empty list
                // and selectedIndex 0 the bean stays null, and the handler returns before tracking
                // or payment.
                if (productAdapter.selectedIndex < products.size) {
                    vipProductBean =
                        products.get(index = productAdapter.selectedIndex)
                }
                if (vipProductBean == null) {
                    return@setOnClickListener
                }
                val txType = StringDecoder.decode("R1NP")
                val sex = AppSessionManager.getGender().code
                val execId = params.item()?.execId ?: ""
                val vipSource = sceneName
                // The des field of the current channel config is reported as the pay type, so it
                // reflects whichever channel the controller holds at tap time.
                val payType = payTypeController.currentConfig().des
                val goodsName = vipProductBean?.showGoodsName ?: ""
                val sourceDetail = params.item()?.extName ?: ""
                EventTracker.track(
                    txType,
                    EventTracker.buildParams(
                        page = StringDecoder.decode("0aaZ14ihARoI"),
                        module = StringDecoder.decode("YXtm14ih2ICB3pOD2q6b"),
                        action = StringDecoder.decode("0Jm91r6K1qCX04mu"),
                        element = StringDecoder.decode("0LCP1rSC"),
                        sex = sex,
                        execId = execId,
                        vipSource = vipSource,
                        payType = payType,
                        sourceDetail = sourceDetail,
                        goodsName = goodsName
                    )
                )
                // The click event is tracked before the agreement check, so it is recorded even if
                // the user then declines.
                checkProxy {
                    startPay(vipProductBean!!)
                }
            }
        }

        // 用户协议跳转
        findViewById<TextView>(R.id.tvAgreement).setOnClickListener { view ->
            val agreenmentDesc = StringDecoder.decode("046s1qKh1qi10riX1r622JqW")
            // The link is built from three decoded fragments around the session text and the
            // decoded title. The auto-renew link below uses the same fragments with
            // getDefaultLabel and its own title.
            val txt = AppSessionManager.getSubtitleText()
            val vipServiceUrl =
                StringDecoder.decode("TBBCSkNcEg4aQFdURVpcRxYUFUJXQVJUEg5DFVpCXl9sQlgaDRA=") + txt + StringDecoder.decode(
                    "FR4URFpNWHxdVlYUCUdLRVEUFUZfR19cEg4="
                ) + agreenmentDesc + StringDecoder.decode("Sk8=")
            WebPageLauncher.open(mActivity, vipServiceUrl)
        }

        // 自动续费协议跳转
        findViewById<TextView>(R.id.tvAutoRenewAgreement).setOnClickListener { view ->
            val autoAgreeMent = StringDecoder.decode("37Wc1rmR14+V34aP1r622JqW")
            val txt = AppSessionManager.getDefaultLabel()
            val vipServiceUrl =
                StringDecoder.decode("TBBCSkNcEg4aQFdURVpcRxYUFUJXQVJUEg5DFVpCXl9sQlgaDRA=") + txt + StringDecoder.decode(
                    "FR4URFpNWHxdVlYUCUdLRVEUFUZfR19cEg4="
                ) + autoAgreeMent + StringDecoder.decode("Sk8=")
            WebPageLauncher.open(mActivity, vipServiceUrl)
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Records today's date and the shown flag after display, then sends the exposure event.
        // That event shares its type, page and module strings with the click events but uses its
        // own element string and no action.
        VipGuide.saveTodayDate()
        VipGuide.markShown()

        val sex = AppSessionManager.getGender().code
        val execId = params.item()?.execId ?: ""
        val vipSource = sceneName
        val sourceDetail = params.item()?.extName ?: ""
        EventTracker.track(
            StringDecoder.decode("R1NP"),
            EventTracker.buildParams(
                page = StringDecoder.decode("0aaZ14ihARoI"),
                module = StringDecoder.decode("YXtm14ih2ICB3pOD2q6b"),
                element = StringDecoder.decode("0amr1raw"),
                sex = sex,
                execId = execId,
                vipSource = vipSource,
                sourceDetail = sourceDetail
            )
        )
    }

    /**
     * Starts the scale animation on the grant button and plays the raw background video for the
     * current params. It then sets up the product list as a horizontal row and binds the WeChat
     * and Alipay buttons to the controller.
     */
    override fun initView() {
        val animation =
            AnimationUtils.loadAnimation(mActivity, R.anim.scale_anim)
        findViewById<RelativeLayout>(R.id.rlGrantVip).startAnimation(animation)

        videoPlayer.playRawResource(
            findViewById(R.id.playerView),
            getBgVideoResId()
        )

        findViewById<RecyclerView>(R.id.vipList).setLayoutManager(
            LinearLayoutManager(
                mActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        findViewById<RecyclerView>(R.id.vipList).setAdapter(productAdapter)

        payTypeController.bindButtons(
            findViewById<LinearLayout>(R.id.llWxPay),
            findViewById<LinearLayout>(R.id.llAliPay),
            object : PayTypeController.Listener {
                override fun onPayTypeSelected(payType: PayType) {
                    // The adapter switches to the chosen channel's products first, so the
                    // description refresh below reads the new data. The icon swap then marks the
                    // chosen row; any other pay type leaves the icons unchanged.
                    productAdapter.selectPayType(payType)
                    when (payType) {
                        PayType.WX -> {
                            findViewById<ImageView>(R.id.imgPayWx).setImageResource(R.mipmap.ic_pay_type_select)
                            findViewById<ImageView>(R.id.imgPayAli).setImageResource(R.mipmap.ic_pay_type_unselect)
                        }

                        PayType.ALI -> {
                            findViewById<ImageView>(R.id.imgPayWx).setImageResource(R.mipmap.ic_pay_type_unselect)
                            findViewById<ImageView>(R.id.imgPayAli).setImageResource(R.mipmap.ic_pay_type_select)
                        }

                        else -> {}
                    }
                    // 刷新当前选中商品的描述
                    try {
                        // get throws when selectedIndex is outside the new channel's list, for
                        // example index 2 against a two-item list. The exception is caught and
                        // printed, so the description keeps its previous state.
                        val currentProducts =
                            productAdapter.data
                        val currentIndex = productAdapter.selectedIndex
                        val selectedProduct =
                            currentProducts.get(currentIndex)
                        showProductDesc(selectedProduct)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * If the box is already checked, the action runs at once. Otherwise MakeSureAgree4PayDialog
     * asks for consent; confirming ticks the box and then runs the action, and without
     * confirmation nothing runs.
     */
    private fun checkProxy(agreeCallback: () -> Unit) {
        if (findViewById<CheckBox>(R.id.cbAgree).isChecked) {
            agreeCallback.invoke()
            return
        }
        MakeSureAgree4PayDialog.show(mActivity) {
            findViewById<CheckBox>(R.id.cbAgree).isChecked = true
            agreeCallback.invoke()
        }
    }

    /**
     * Stores the goods id on the adapter, then shows the extended doc text. When that text is null
     * or empty the view becomes INVISIBLE, which keeps its space in the layout, unlike GONE.
     */
    private fun showProductDesc(product: VipProductBean) {
        // 展示商品描述
        productAdapter.selectedGoodsId = product.showGoodsId

        val desc = product.goodsExtDoc
        if (!TextUtils.isEmpty(desc)) {
            findViewById<TextView>(R.id.tvProductDes).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvProductDes).text =
                desc
        } else {
            findViewById<TextView>(R.id.tvProductDes).visibility = View.INVISIBLE
        }
    }

    /**
     * Builds the pay task from the current channel config, the scene name, the params item and the
     * shared pay view helper. On success it sets GRANT_SUCCESS and dismisses. On failure the
     * dialog stays open and viewState is left unchanged.
     */
    private fun startPay(product: VipProductBean) {
        // 通过 PayManager 发起支付
        PayManager.startPay(
            PayTask2(
                activity = mActivity,
                product = product,
                payType = payTypeController.currentConfig()
            ).apply {
                setScene(sceneName)
                setExecutable(params.item())
                setViewHelper(payViewHelper)
                setResultListener(object : PayResultListener {
                    override fun onSuccess() {
                        viewState = VipViewCommon.ViewState.GRANT_SUCCESS
                        dismiss()
                    }

                    override fun onFailure(failScene: PayFailScene) {
                        // 失败时不做处理
                    }
                })
            }
        )
    }

    override fun initSceneName() {
        super.initSceneName()
        // Runs execute() before mapping the scene, then sets sceneName from the grant scene.
        execute()
        // 按开通场景确定来源名称
        when (params.grantScene()) {
            VipViewCommon.GrantScene.FIRST_LAUNCH -> {
                sceneName = StringDecoder.decode("3pSg1Z+Y1aSX0rie")
            }

            VipViewCommon.GrantScene.OTHER_LAUNCH -> {
                sceneName = StringDecoder.decode("3q+o2pWv1piZ0qKZ1rmR")
            }

            VipViewCommon.GrantScene.HOME_ENTRY -> {
                sceneName = StringDecoder.decode("3pSg2pKM1bGd0r2V")
            }

            VipViewCommon.GrantScene.MINE_ENTRY -> {
                sceneName = StringDecoder.decode("0bqn1Km91bGd0r2V")
            }

            VipViewCommon.GrantScene.PORTRAIT_DRIVER_ENTRY -> {
                sceneName = StringDecoder.decode("0LeR1Lq+1aCJ0Z+61Ka12ama0reT1rya")
            }

            // Function unlocks are named by the function scene. For example, FUNCTION_UNLOCK with
            // PORTRAIT_DRIVER gets a name distinct from the PORTRAIT_DRIVER_ENTRY grant scene. An
            // unlisted function scene falls back to an empty name.
            VipViewCommon.GrantScene.FUNCTION_UNLOCK -> {
                when (params.functionScene()) {
                    FunctionScene.IMG_FACE_CHANGE -> {
                        sceneName = StringDecoder.decode("0LeR1Lq+1rma37aO")
                    }

                    FunctionScene.VIDEO_FACE_CHANGE -> {
                        sceneName = StringDecoder.decode("35Ww2pGo1rma37aO")
                    }

                    FunctionScene.PORTRAIT_DRIVER -> {
                        sceneName = StringDecoder.decode("0LeR1Lq+1aCJ0Z+6")
                    }

                    else -> {
                        sceneName = ""
                    }
                }
            }

            else -> {
                // Grant scenes not listed above also get an empty name, so their tracking events
                // and the pay task carry an empty source.
                sceneName = ""
            }
        }
    }
}
