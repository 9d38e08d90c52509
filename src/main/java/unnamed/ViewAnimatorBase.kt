package unnamed

import android.view.View
import android.view.ViewPropertyAnimator

/** Shows and hides one view by animation; [hidden] is true while a hide animation runs. */
abstract class ViewAnimatorBase {
    lateinit var view: View
    var hidden = false

    abstract fun show()
    abstract fun hide()
    abstract fun resetAlpha()

    /**
     * hidden turns true when any animator passed here starts and false when it ends.
     */
    protected fun prepareAnimator(animator: ViewPropertyAnimator): ViewPropertyAnimator =
        animator.withStartAction { hidden = true }.withEndAction { hidden = false }
}
