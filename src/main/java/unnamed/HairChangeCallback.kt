package unnamed

import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeBean
import com.dalritro.pipi.wallpaper.functions.hair_change.MakingMessage

/**
 * The hairstyle screen: a locked level shows its effect preview, an unlocked one its result; the
 * presenter's reports arrive under these names.
 */
interface HairChangeCallback : HairChangeListener {
    /**
     * These keys must match the ones the hairstyle screen and its request read.
     */
    companion object {
        /** Extras of the hairstyle screen: the picked photo and the gender code. */
        const val EXTRA_MEDIA = "hair_change_media"
        const val EXTRA_GENDER = "hair_change_gender"

        /** Keys of the hairstyle task request: gender code, level and the uploaded photo. */
        const val KEY_GENDER = "gender"
        const val KEY_LEVEL = "level"
        const val KEY_IMAGE = "image"

        /** Debounce keys of the photo choice and of the level buttons. */
        const val KEY_DEBOUNCE_DETAIL = "hair_change_detail"
        const val KEY_DEBOUNCE_LEVEL = "hair_change_level"
    }

    fun showEffect(hairResultBean: HairChangeBean)

    fun showResult(hairResultBean: HairChangeBean)

    fun showSaveSuccess(hairResultBean: HairChangeBean)

    fun showSaveError(hairResultBean: HairChangeBean, error: MediaSaveError)

    fun onMakingState(makingMessage: MakingMessage)

    /**
     * onStateIdle has no counterpart in HairChangeListener, so presenter reports never reach it
     * through these overrides.
     */
    fun onStateIdle(value: Int)

    /**
     * Each presenter report is forwarded to the view method that matches it, so implementers write
     * only the show and state methods.
     */
    override fun onMakingStateChanged(message: MakingMessage) = onMakingState(message)

    /**
     * A locked level shows the effect preview, and an unlocked level shows the finished result.
     */
    override fun showLockedBean(bean: HairChangeBean) = showEffect(bean)

    override fun showUnlockedBean(bean: HairChangeBean) = showResult(bean)

    override fun onSaveSuccess(bean: HairChangeBean) = showSaveSuccess(bean)

    override fun onSaveFailed(bean: HairChangeBean, error: MediaSaveError) = showSaveError(bean, error)
}
