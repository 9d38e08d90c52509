/*
 * Maps each SparkleFilter preset to the mipmap resource id of its thumbnail; the lookup keeps no
 * state and returns the same id for the same preset every time.
 */
package unnamed

import com.dallatro.show.R
import com.dallatro.show.main.artfilter.bean.SparkleFilter

/** The preview picture of each filter preset, shown in the filter strips. */
object FilterIconProvider {
    /**
     * The when has no else branch, so it must name every SparkleFilter value. Adding a preset
     * stops compilation until it gets a line here, so no filter can silently lack a picture. The
     * returned Int is a resource id, for use with setImageResource or similar, not a bitmap.
     */
    fun getIconRes(filter: SparkleFilter): Int = when (filter) {
        // ORIGIN_POPULAR has no picture of its own and shares EARLY_SUMMER's, so both presets show
        // the same thumbnail; give it its own resource here to tell them apart.
        SparkleFilter.ORIGIN_POPULAR, SparkleFilter.EARLY_SUMMER -> R.mipmap.sparkle_img_filter_edit_early_summer_placeholder
        // Every other preset maps to the resource named after it, e.g. CLEAR to
        // sparkle_img_filter_edit_clear_placeholder.
        SparkleFilter.CLEAR -> R.mipmap.sparkle_img_filter_edit_clear_placeholder
        SparkleFilter.HEARTBEAT -> R.mipmap.sparkle_img_filter_edit_heartbeat_placeholder
        SparkleFilter.ROSE -> R.mipmap.sparkle_img_filter_edit_rose_placeholder
        SparkleFilter.WARM_SUN -> R.mipmap.sparkle_img_filter_edit_warm_sun_placeholder
        SparkleFilter.TOKYO -> R.mipmap.sparkle_img_filter_edit_tokyo_placeholder
        SparkleFilter.SWEET_MINT -> R.mipmap.sparkle_img_filter_edit_sweet_mint_placeholder
        SparkleFilter.FRESH_AND_REFINED -> R.mipmap.sparkle_img_filter_edit_fresh_and_refined_placeholder
        SparkleFilter.WHITE_TEA -> R.mipmap.sparkle_img_filter_edit_white_tea_placeholder
        SparkleFilter.NATURE -> R.mipmap.sparkle_img_filter_edit_nature_placeholder
        SparkleFilter.ANOTHER_CLEAR -> R.mipmap.sparkle_img_filter_edit_another_clear_placeholder
        SparkleFilter.FRUIT -> R.mipmap.sparkle_img_filter_edit_fruit_placeholder
        SparkleFilter.BEACH -> R.mipmap.sparkle_img_filter_edit_beach_placeholder
        SparkleFilter.PHOTO -> R.mipmap.sparkle_img_filter_edit_photo_placeholder
        SparkleFilter.BLACK_AND_WHITE -> R.mipmap.sparkle_img_filter_edit_black_and_white_placeholder
        SparkleFilter.MATT_GRAY -> R.mipmap.sparkle_img_filter_edit_matt_gray_placeholder
        SparkleFilter.STREET_PHOTOGRAPHY -> R.mipmap.sparkle_img_filter_edit_street_photography_placeholder
        SparkleFilter.AFTERNOON -> R.mipmap.sparkle_img_filter_edit_afternoon_placeholder
        SparkleFilter.WINTER_SUN -> R.mipmap.sparkle_img_filter_edit_winter_sun_placeholder
        SparkleFilter.THROBBING -> R.mipmap.sparkle_img_filter_edit_throbbing_placeholder
        SparkleFilter.CONFESSION -> R.mipmap.sparkle_img_filter_edit_confession_placeholder
        SparkleFilter.CHARM -> R.mipmap.sparkle_img_filter_edit_charm_placeholder
        SparkleFilter.FIRST_KISS -> R.mipmap.sparkle_img_filter_edit_first_kiss_placeholder
        SparkleFilter.LOVE -> R.mipmap.sparkle_img_filter_edit_love_placeholder
        SparkleFilter.CHERRY_PUDDING -> R.mipmap.sparkle_img_filter_edit_cherry_pudding_placeholder
        SparkleFilter.SWEET -> R.mipmap.sparkle_img_filter_edit_sweet_placeholder
        SparkleFilter.FRAGRANCE -> R.mipmap.sparkle_img_filter_edit_fragrance_placeholder
    }
}
