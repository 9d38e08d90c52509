/*
 * Gives a function scene's report name, which is its des text.
 */
package unnamed

import com.brimelor.wallpaper.base.enum_class.FunctionScene

/**
 * 功能场景在事件上报中的名称
 */
object SceneNameMapper {
    fun getSceneName(scene: FunctionScene): String = scene.des
}
