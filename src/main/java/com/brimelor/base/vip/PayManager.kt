package com.brimelor.base.vip

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.base.vip.bean.CheckOrderBean
import com.brimelor.base.vip.bean.CheckTask
import com.brimelor.base.vip.bean.VipProductBean
import com.brimelor.base.vip.dialog.PayFailedDialog
import com.brimelor.base.vip.dialog.PaySuccessfulDialog
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.PayType
import com.talratra.guang.base.services.function.FunctionInnerBuy.BuyRequest
import com.talratra.guang.base.services.function.FunctionInnerBuy.PayResult

import org.json.JSONObject

import unnamed.Api.JsonCallback
import unnamed.ApiError
import unnamed.ApiUrls
import unnamed.AppSessionManager
import unnamed.CommonCallback
import unnamed.EventTracker
import unnamed.PayCallback
import unnamed.PayTask2
import unnamed.PopupBuilder
import unnamed.RequestSender
import unnamed.SdkManager
import unnamed.StringDecoder

object PayManager {
    
    private val postLoginHandler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                AppSessionManager.requestDeviceLogin()
            }
        }
    }

    fun getProductList(
        failCallback: () -> Unit = {},
        successCallback: (ArrayList<VipProductBean>) -> Unit = {}
    ) {
        // Request the product list and parse the response into VipProductBean objects.
        val payload = JSONObject().apply {
            put(
                StringDecoder.decode(""),
                isAlipayInstalled()
            )
        }
        RequestSender().sendWithPayloadL(payload, object : JsonCallback {
            override fun onSuccess(obj: JSONObject?) {
                val result: ArrayList<VipProductBean>? =
                    obj?.let<JSONObject, ArrayList<VipProductBean>> {
                        GsonUtils.fromJson(
                            it.optString(ApiUrls.DATA),
                            GsonUtils.getListType(VipProductBean::class.java)
                        )
                    }
                if (result != null) {
                    successCallback.invoke(result)
                } else {
                    failCallback.invoke()
                }
            }

            override fun onFail(obj: JSONObject?) {
                failCallback.invoke()
            }
        })
    }

    fun release() {
        postLoginHandler.removeCallbacksAndMessages(null)
    }

    fun startPay(payTask: PayTask2) {
        Tag.showLog(StringDecoder.decode("") + payTask.payType.des)
        if (canPay(payTask)) {
            requestPayConfig()
            if (!isMembership(payTask.product)) {
                execCommonPayTask(payTask)
                return
            }
            dispatchPay(payTask)
        }
    }

    private fun canPay(payTask: PayTask2): Boolean {
        return true
    }

    private fun startSignPay(payTask: PayTask2) {
            EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    subAction = StringDecoder.decode(""),
                    pageName = StringDecoder.decode(""),
                    loginState = AppSessionManager.getLoginState().code,
                    execId = payTask.item?.execId ?: "",
                    source = payTask.source,
                    extName = payTask.item?.extName ?: "",
                    goodsName = payTask.product.showGoodsName ?: ""
                )
            )
            SdkManager.getInnerBuyService()
                ?.buyMember(
                    buildOrderInfo(payTask),
                    {
                        onPayResult(payTask, it)
                    },
                    {
                        logOrderError(it)
                    })
    }

    private fun logOrderError(errorInfo: ApiError) {
        Tag.showLog(
            StringDecoder.decode("")
        )
    }

    private fun dispatchPay(payTask: PayTask2) {
        val product = payTask.product
        if (product.signType == 1) {
            startSignPay(payTask)
            return
        } else if (product.signType == 2) {
            if (payTask.payType == PayType.ALI) {
                startAliPay(payTask)
                return
            }
        }
        ToastUtils.showShort(StringDecoder.decode(""))
    }

    private fun startAliPay(payTask: PayTask2) {
        execCommonPayTask(payTask)
    }

    /**
     * used to check an ali order, and show success dialog
     */
    fun checkOrder4Ali(activity: Activity, task: CheckTask, commonCallBack: CommonCallback<Int, Int>?) {
        val payTask = task.payTask
        val orderId = task.orderResult.orderId
        if (TextUtils.isEmpty(orderId)) return
        val json = JSONObject()
        json.put(StringDecoder.decode(""), orderId)
        RequestSender().sendWithPayloadI(json, object : JsonCallback {
                override fun onSuccess(obj: JSONObject?) {
                    commonCallBack?.onSuccess(0)
                    val bean: CheckOrderBean? =
                        obj?.let {
                            GsonUtils.fromJson<CheckOrderBean>(
                                it.optString(ApiUrls.DATA),
                                CheckOrderBean::class.java
                            )
                        }
                    when {
                        bean == null -> return
                        bean.checkStatus -> {
                            EventTracker.track(
                                StringDecoder.decode(""),
                                EventTracker.buildEvent(
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                pageName = StringDecoder.decode(""),
                                loginState = AppSessionManager.getLoginState().code,
                                execId = payTask.item?.execId ?: "",
                                source = payTask.source,
                                extName = payTask.item?.extName ?: "",
                                goodsName = payTask.product.showGoodsName ?: ""
                            )
                            )
                            showPaySuccessDialog(payTask) {
                                commonCallBack?.onSuccess(200)
                            }
                            AppSessionManager.requestDeviceLogin()
                        }
                        else -> commonCallBack?.onFail(0)
                    }
                }

                override fun onFail(obj: JSONObject?) {
                    commonCallBack?.onFail(0)
                }
            })
    }

    fun isMembership(bean: VipProductBean): Boolean {
        return bean.commodityProperty == StringDecoder.decode("")
    }

    fun isAlipayInstalled(): Boolean {
        return AppUtils.isAppInstalled(StringDecoder.decode(""))
    }

    // 商品逻辑
    private fun buildOrderInfo(payTask: PayTask2): BuyRequest {
        val request = BuyRequest()
        request.goodsId = resolveGoodsId(payTask.product)
        request.quantity = 1
        return request
    }

    private fun resolveGoodsId(bean: VipProductBean): String? {
        val discountList = bean.discountList
        if (discountList != null && discountList.size > 0) {
            return discountList[0].actualGoodsId
        }
        return bean.showGoodsId
    }


    private fun execCommonPayTask(payTask: PayTask2) {
        val payCallback = payTask.payCallback
        val product = payTask.product
        val activity = payTask.activity
        val type: PayType = payTask.payType
        val needConfirm = payTask.needConfirm
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.buildEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            subAction = StringDecoder.decode(""),
                pageName = StringDecoder.decode(""),
                loginState = AppSessionManager.getLoginState().code,
                execId = payTask.item?.execId ?: "",
                source = payTask.source,
            payType = type.des,
                extName = payTask.item?.extName ?: "",
                goodsName = product.showGoodsName ?: ""
        )
        )
        SdkManager.getInnerBuyService()
            ?.payWithType(activity, type.code, buildOrderInfo(payTask), { result: PayResult ->
                handlePayCallback(payTask, payCallback, result)
            }, { error: ApiError ->
                handleCheckResult(needConfirm, payTask, payCallback, error)
            })
    }

    private fun handlePayCallback(payTask: PayTask2, payCallback: PayCallback?, result: PayResult) {
            EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    pageName = StringDecoder.decode(""),
                    loginState = AppSessionManager.getLoginState().code,
                    execId = payTask.item?.execId ?: "",
                    source = payTask.source,
                    payType = payTask.payType.des,
                    extName = payTask.item?.extName ?: "",
                    goodsName = payTask.product.showGoodsName ?: ""
                )
            )
        Tag.showLog(
            StringDecoder.decode("") + result.orderId
        )
        // Refresh the login state one second after a successful payment
        postLoginHandler.sendEmptyMessageDelayed(4096, 1000L)
        showPaySuccessDialog(payTask) {
            payCallback?.onSuccess()
        }
    }

    private fun handleCheckResult(
        needConfirm: Boolean,
        payTask: PayTask2,
        payCallback: PayCallback?,
        error: ApiError
    ) {
        if (needConfirm) {
            // 0: dialog closed, 1: retry
            showPayFailedDialog(payTask) {
                when (it) {
                    0 -> payCallback?.onFail(PayFailScene.UNKNOWN)

                    1 -> {
                        payTask.needConfirm = false
                        execCommonPayTask(payTask)
                    }
                }
            }
        } else {
            ToastUtils.showShort(StringDecoder.decode("") + error.message)
            payCallback?.onFail(PayFailScene.UNKNOWN)
        }
    }

    private fun onPayResult(payTask: PayTask2, result: PayResult) {
        Tag.showLog(
            StringDecoder.decode("") + result.orderId
        )
        payTask.viewHelper
            ?.setCheckTask(CheckTask(payTask, result))
    }

    private fun showPaySuccessDialog(payTask: PayTask2, onClose: () -> Unit) {
        PopupBuilder.Builder(payTask.activity)
            .dismissOnTouchOutside(false)
            .asCustom(PaySuccessfulDialog(payTask,
                object :
                    PaySuccessfulDialog.Callback {
                    override fun close() {
                        onClose()
                    }
                })
            ).show()
    }

    private fun showPayFailedDialog(payTask: PayTask2, onResult: (Int) -> Unit) {
        PopupBuilder.Builder(payTask.activity)
            .dismissOnTouchOutside(false)
            .asCustom(PayFailedDialog(payTask, object : PayFailedDialog.PayFailedCallback {
                override fun close() {
                    onResult.invoke(0)
                }

                override fun onRetry() {
                    onResult.invoke(1)
                }
            })).show()
    }

    private fun requestPayConfig() {
        val params: org.json.JSONObject = JSONObject()
        params.put(StringDecoder.decode(""), StringDecoder.decode(""))
        params.put(StringDecoder.decode(""), 1)
        RequestSender().sendWithPayloadB(params, object : JsonCallback {
            override fun onSuccess(obj: JSONObject?) {}
            override fun onFail(obj: JSONObject?) {}
        }
        )
    }

}
