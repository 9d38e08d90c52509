/*
 * Two constants; ordinals follow declaration order, with CAMARE at 0.
 */
package com.luck.picture.lib.dialog

/**
 * 权限被拒时挽留弹窗针对的权限：相机或图片
 */
enum class DetainScene {
    CAMARE, IMAGE
}
