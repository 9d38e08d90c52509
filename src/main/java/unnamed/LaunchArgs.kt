/*
 * Names the intent extras and mode numbers used by widget and push launches. On a template-mode
 * launch, it opens the effects detail page.
 */
package unnamed

import android.app.Activity
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct

/** Launch arguments of the widget's entries and of a tapped push notification. */
object LaunchArgs {
    /** Where a widget tap leads: the template list, my works, a template. */
    object Mode {
        const val TEMPLATE_LIST = 1
        const val MY_WORKS = 2
        const val TEMPLATE = 3
    }

    const val MODE = "launch_mode"
    const val PUSH_MESSAGE = "launch_push_message"
    const val TYPE = "widget_action_type"
    const val WIDGET_ID = "widget_id"

    /** A widget tap on a template: opens the widget's category at that template. */
    fun openTemplate(activity: Activity) {
        // A missing intent, or any mode other than 3, returns at once, because null and other
        // numbers never equal Mode.TEMPLATE.
        if (activity.intent?.getIntExtra(MODE, 0) != Mode.TEMPLATE) return
        val materialId = activity.intent.getStringExtra(EffectsDetailAct.Extras.materialId)
        // The material id is read before the fetch; the page opens at index 0 of the fetched list,
        // and an absent list becomes empty.
        QuickEntryCache.fetch { bean ->
            EffectsDetailAct.start(activity, bean.materialList.orEmpty(), 0, null, FunctionScene.VIDEO_FACE_CHANGE, materialId)
        }
    }
}
