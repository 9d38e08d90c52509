/*
 * Drives the hair-change screen's level picker and its pulsing make button on a HairChangeExecAct.
 * showLevel swaps the backgrounds, check marks and level images for level 1, 2 or 3 and pops the
 * chosen level image. startPulse runs an endless scale loop on clMake. Every view is fetched again
 * through the activity's findCachedViewById on each call, and the loop's animator sits in
 * pulseAnimator until the next startPulse or clMake's detach cancels it.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeExecAct

class ChangeHairViewHelper(var activity: HairChangeExecAct) {

    fun setStep(level: Int) = showLevel(level)

    fun start() = startPulse()


    /**
     * Both hint images are hidden first, whatever the level; a level other than 1, 2 or 3 stops
     * there and leaves every other view as it was.
     */
    fun showLevel(level: Int) {
        (activity.findCachedViewById(R.id.imgHintLevel2) as ImageView).setVisibility(View.GONE)
        (activity.findCachedViewById(R.id.imgHintLevel3) as ImageView).setVisibility(View.GONE)
        // The three branches differ only in their resources, in which check box and image get the
        // selected variant, and in which level image is pulsed.
        when (level) {
            1 -> {
                (activity.findCachedViewById(R.id.tvDes) as TextView).setText(StringDecoder.decode(""))
                (activity.findCachedViewById(R.id.rootView) as ConstraintLayout).setBackgroundResource(R.mipmap.bg_change_hair_level_1)
                (activity.findCachedViewById(R.id.tvMake) as TextView).setBackgroundResource(R.mipmap.bt_change_hair_level_1)
                (activity.findCachedViewById(R.id.imgBorder) as ImageView)
                    .setBackgroundResource(R.mipmap.img_change_hair_border_level_1)
                (activity.findCachedViewById(R.id.cbLevel1) as TextView)
                    .setBackgroundResource(R.mipmap.icon_change_hair_sel)
                (activity.findCachedViewById(R.id.cbLevel2) as TextView)
                    .setBackgroundResource(R.mipmap.icon_change_hair_un_sel)
                (activity.findCachedViewById(R.id.cbLevel3) as TextView)
                    .setBackgroundResource(R.mipmap.icon_change_hair_un_sel)
                (activity.findCachedViewById(R.id.imgLevel1) as ImageView).setImageResource(R.mipmap.tony1_sel)
                (activity.findCachedViewById(R.id.imgLevel2) as ImageView).setImageResource(R.mipmap.tony2_un_sel)
                (activity.findCachedViewById(R.id.imgLevel3) as ImageView).setImageResource(R.mipmap.tony3_un_sel)
                // The first argument is the view that grows; the other two are put back to scale
                // 1, so an earlier chosen level does not stay enlarged.
                pulseViews(
                    activity.findCachedViewById(R.id.imgLevel1) as ImageView,
                    activity.findCachedViewById(R.id.imgLevel2) as ImageView,
                    activity.findCachedViewById(R.id.imgLevel3) as ImageView
                )
            }
            2 -> {
                val date = try {
                    System.currentTimeMillis().toString().substring(0, 6)
                } catch (e: Exception) {
                    StringDecoder.decode("")
                }

                (activity.findCachedViewById(R.id.tvDes) as TextView).setText(date + StringDecoder.decode(""))
                (activity.findCachedViewById(R.id.rootView) as ConstraintLayout).setBackgroundResource(R.mipmap.bg_change_hair_level_2)
                (activity.findCachedViewById(R.id.tvMake) as TextView).setBackgroundResource(R.mipmap.bt_change_hair_level_2)
                (activity.findCachedViewById(R.id.imgBorder) as ImageView)
                    .setBackgroundResource(R.mipmap.img_change_hair_border_level_2)
                (activity.findCachedViewById(R.id.cbLevel1) as TextView)
                    .setBackgroundResource(R.mipmap.icon_change_hair_un_sel)
                (activity.findCachedViewById(R.id.cbLevel2) as TextView)
                    .setBackgroundResource(R.mipmap.icon_change_hair_sel)
                (activity.findCachedViewById(R.id.cbLevel3) as TextView)
                    .setBackgroundResource(R.mipmap.icon_change_hair_un_sel)
                (activity.findCachedViewById(R.id.imgLevel1) as ImageView).setImageResource(R.mipmap.tony1_un_sel)
                (activity.findCachedViewById(R.id.imgLevel2) as ImageView).setImageResource(R.mipmap.tony2_sel)
                (activity.findCachedViewById(R.id.imgLevel3) as ImageView).setImageResource(R.mipmap.tony3_un_sel)
                // Level 2 pulses imgLevel2 and resets 1 and 3; the order of the reset pair does
                // not matter.
                pulseViews(
                    activity.findCachedViewById(R.id.imgLevel2) as ImageView,
                    activity.findCachedViewById(R.id.imgLevel1) as ImageView,
                    activity.findCachedViewById(R.id.imgLevel3) as ImageView
                )
            }
            3 -> {
                (activity.findCachedViewById(R.id.tvDes) as TextView).setText(StringDecoder.decode(""))
                (activity.findCachedViewById(R.id.rootView) as ConstraintLayout).setBackgroundResource(R.mipmap.bg_change_hair_level_3)
                (activity.findCachedViewById(R.id.tvMake) as TextView).setBackgroundResource(R.mipmap.bt_change_hair_level_3)
                (activity.findCachedViewById(R.id.imgBorder) as ImageView)
                    .setBackgroundResource(R.mipmap.img_change_hair_border_level_3)
                (activity.findCachedViewById(R.id.cbLevel1) as TextView)
                    .setBackgroundResource(R.mipmap.icon_change_hair_un_sel)
                (activity.findCachedViewById(R.id.cbLevel2) as TextView)
                    .setBackgroundResource(R.mipmap.icon_change_hair_un_sel)
                (activity.findCachedViewById(R.id.cbLevel3) as TextView)
                    .setBackgroundResource(R.mipmap.icon_change_hair_sel)
                (activity.findCachedViewById(R.id.imgLevel1) as ImageView).setImageResource(R.mipmap.tony1_un_sel)
                (activity.findCachedViewById(R.id.imgLevel2) as ImageView).setImageResource(R.mipmap.tony2_un_sel)
                (activity.findCachedViewById(R.id.imgLevel3) as ImageView).setImageResource(R.mipmap.tony3_sel)
                pulseViews(
                    activity.findCachedViewById(R.id.imgLevel3) as ImageView,
                    activity.findCachedViewById(R.id.imgLevel1) as ImageView,
                    activity.findCachedViewById(R.id.imgLevel2) as ImageView
                )
            }
        }
    }

    /**
     * Grows pulseView toward scale 1.2 over 150 ms. The other two views snap back to 1.0 at once,
     * with no animation.
     */
    private fun pulseViews(pulseView: View, resetView1: View, resetView2: View) {

        val animator = pulseView.animate()
            .scaleXBy(1f)
            .scaleYBy(1f)
            .scaleX(1.2f)
            .scaleY(1.2f)
        animator.setDuration(150)
        animator.start()
        resetView1.scaleX = 1.0f
        resetView1.scaleY = 1.0f
        resetView2.scaleX = 1.0f
        resetView2.scaleY = 1.0f
    }

    /**
     * Divides the animator's 100 to 105 range by 100 to get a scale of 1.00 to 1.05 on clMake, the
     * same on both axes. A null animated value throws instead of being scaled.
     */
    private val onPulseUpdate =
        ValueAnimator.AnimatorUpdateListener { valueAnimator ->
            val value = (valueAnimator?.animatedValue
                ?: throw NullPointerException(StringDecoder.decode(""))) as Float
            // For example, an animated value of 102.5 gives a scale of 1.025 on both axes.
            val nValue = value / 100
            (activity.findCachedViewById(R.id.clMake) as ConstraintLayout).setScaleX(nValue)
            (activity.findCachedViewById(R.id.clMake) as ConstraintLayout).setScaleY(nValue)
        }

    /**
     * The running loop; it is null before the first startPulse and after clMake is detached.
     */
    private var pulseAnimator: ValueAnimator? = null

    /**
     * Stops the endless loop once clMake leaves the window. The listener removes itself first, and
     * the next startPulse registers it again.
     */
    private val pulseDetachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            pulseAnimator?.cancel()
            pulseAnimator = null
        }
    }

    /**
     * Calling this again replaces the loop: the old animator is cancelled before the new one is
     * built.
     */
    fun startPulse() {
        pulseAnimator?.cancel()
        // Each cycle goes 100 to 105 and back to 100, so the button grows by 5% and shrinks back
        // within one 1500 ms period.
        val animator = ValueAnimator.ofFloat(100.0f, 105.0f,100.0f)?.apply {
            addUpdateListener(onPulseUpdate)
        }
        pulseAnimator = animator
        val clMake = activity.findCachedViewById(R.id.clMake) as ConstraintLayout
        // Removing the listener before adding it keeps it registered only once, however often
        // startPulse is called.
        clMake.removeOnAttachStateChangeListener(pulseDetachListener)
        clMake.addOnAttachStateChangeListener(pulseDetachListener)

        animator?.run {
            duration = 1500
            // With infinite repeats, only the detach listener or a later startPulse ends the loop.
            repeatCount = ValueAnimator.INFINITE
            start()
        }

    }
}
