package unnamed

/**
 * Setup steps of the VIP dialogs; execute() runs them in order, and a dialog overrides the steps it
 * needs.
 */
interface Executable {
    fun initView() {}

    fun initEvent() {}

    fun postData() {}

    fun startBackgroundVideo() {}

    fun showPlayerView() {}

    fun initClickListeners() {}

    fun bindVipDate() {}

    /**
     * The order is fixed: views exist before events and click listeners are set, and bindVipDate
     * runs last.
     */
    fun execute() {
        initView()
        initEvent()
        postData()
        startBackgroundVideo()
        showPlayerView()
        initClickListeners()
        bindVipDate()
    }
}
