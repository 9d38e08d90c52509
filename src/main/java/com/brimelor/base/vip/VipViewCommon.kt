package com.brimelor.base.vip

import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.base.R
import unnamed.ExecutableItem

/**
 * What the VIP dialogs share: the entry they were opened from, their closing state and their
 * parameters.
 */
object VipViewCommon {

    enum class GrantScene {
        FIRST_LAUNCH,
        OTHER_LAUNCH,
        HOME_ENTRY,
        MINE_ENTRY,
        PORTRAIT_DRIVER_ENTRY,
        FUNCTION_UNLOCK,
        UNKNOWN
    }

    /**
     * GRANT_SUCCESS is the state after a grant; COMMON covers everything else.
     */
    enum class ViewState {
        COMMON,
        GRANT_SUCCESS
    }

    /**
     * The entry scene, and for function unlocks the function and the item to unlock.
     */
    class GrantParams(
        val scene: GrantScene,
        val functionScene: FunctionScene = FunctionScene.UNKNOWN,
        val bean: ExecutableItem? = null
    ) {
        /**
         * It is always the same raw video, whatever the scene.
         */
        val bgVideoResId: Int
            get() = R.raw.bg_vip

        /**
         * These functions return exactly the property values.
         */
        fun bgVideoResId(): Int = bgVideoResId

        fun functionScene(): FunctionScene = functionScene

        fun grantScene(): GrantScene = scene

        fun item(): ExecutableItem? = bean
    }
}
