package com.dalritro.pipi.wallpaper.functions.age_change

/**
 * Marks one list item as unlocked and asks AgeChangeExecAct to redraw that row, so position must
 * be the item's index in the list.
 */
class AgeChangeUnlockAction(
    private val ageChangeBean: AgeChangeBean,
    private val act: AgeChangeExecAct,
    private val position: Int
) :
    () -> Unit {
    override fun invoke() {
        ageChangeBean.isUnlock = true
        AgeChangeExecAct.refreshItem(act, position)
    }
}
