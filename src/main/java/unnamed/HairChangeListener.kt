package unnamed

import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeBean
import com.dalritro.pipi.wallpaper.functions.hair_change.MakingMessage

/** What the hairstyle presenter reports: making state, a level shown locked or unlocked, saving. */
interface HairChangeListener {
    /**
     * HairChangeCallback implements all of these by routing each one to its view methods.
     */
    fun onMakingStateChanged(message: MakingMessage)

    fun showLockedBean(bean: HairChangeBean)

    fun showUnlockedBean(bean: HairChangeBean)

    fun onSaveSuccess(bean: HairChangeBean)

    fun onSaveFailed(bean: HairChangeBean, error: MediaSaveError)
}
