/*
 * Receives the outcome of an age-change task for one chosen age option. Both paths hide the
 * loading indicator first. An error only shows a short toast, while success uses up one free try,
 * stores the result on the bean and opens the result screen.
 */
package com.dalritro.pipi.wallpaper.functions.age_change

import com.blankj.utilcode.util.ToastUtils
import com.dalritro.pipi.wallpaper.base.TaskError
import com.dalritro.pipi.wallpaper.core.AgeChangeTaskBean
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import unnamed.LoadingHelper
import unnamed.StringDecoder
import unnamed.TaskCallback

class AgeChangeTaskCallback(
    private val ageBean: AgeChangeBean,
    private val act: AgeChangeExecAct
) : TaskCallback {
    override fun onError(e: TaskError) {
        LoadingHelper.hide()
        ToastUtils.showShort(StringDecoder.decode("0aeG1b6X1ZC80KKw1o+71YyA2I6625yO15y10qK41rW02Jut"))
    }

    override fun onSuccess(bean: AgeChangeTaskBean) {
        LoadingHelper.hide()
        SpecialEffectsModuleHelper.decrementFreeTimes()
        // Set before openResult so the result screen receives the bean with its task data.
        ageBean.ageChangeTaskBean = bean
        AgeChangeExecAct.openResult(act, ageBean)
    }
}
