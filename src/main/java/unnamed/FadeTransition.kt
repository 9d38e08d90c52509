package unnamed

class FadeTransition : ViewAnimatorBase() {

    private var duration = 300L

    override fun show() {
        view.animate()
            .alpha(1f)
            .setDuration(duration)
            .withLayer()
            .start()
    }

    override fun hide() {
        if (hidden) return

        prepareAnimator(
            view.animate()
                .alpha(0f)
                .setDuration(duration)
                .withLayer()
        ).start()
    }

    override fun resetAlpha() {
        view.alpha = 0f
    }

}
