package com.brimelor.base.ad.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
class AppConfigBean {
    //新用户赠送广告显示时间
    var newUserGiftShowAdTime: Int = 0
    //列表广告参数
    var listN21Ad_sm = 7
    var listFixedAd_sm = 3
    var detailListScrollN21Ad_sm = 8
    //关闭选图的概率%
    var close4ImgSelectProbability_sm = 30
    //关闭解锁弹窗的概率%
    var close4UnlockDialogProbability_sm = 30
    //按用户活跃计的首页弹出广告参数
    var popAd4FirstPageTimeByUserActive = 30
    //首页广告间隔时间
    var intervalTime4FirstPageAd = 30
    var timeForAdVideoFaceChange = 5
    var timeForAdTransitionPage = 5
    var timeForAdFirstMakeSuccess = 5
    //新用户赠送关闭页面的倒计时
    var newUserGiftCloseViewTime = 4
    //广告加载超时时间 默认10
    var outTime4LoadAd = 10

    override fun toString(): String {
        return StringDecoder.decode("") + listN21Ad_sm +
                StringDecoder.decode("") + listFixedAd_sm +
                StringDecoder.decode("") + detailListScrollN21Ad_sm +
                StringDecoder.decode("") + close4ImgSelectProbability_sm +
                StringDecoder.decode("") +
                close4UnlockDialogProbability_sm + ")"
    }
}
