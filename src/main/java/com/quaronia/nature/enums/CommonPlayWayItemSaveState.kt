/*
 * Three constants; ordinals follow declaration order, SUCCESS 0 through SAVED 2.
 */
package com.quaronia.nature.enums

/**
 * 玩法结果的保存状态：保存成功、保存失败、已保存过
 */
enum class CommonPlayWayItemSaveState {
    SUCCESS, FAILED, SAVED
}
