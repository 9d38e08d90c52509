package unnamed

/**
 * Loads the platform's switch config at launch: the result code goes to the switch observers
 * ([AdSwitchNotifier]) and to [FeatureSwitch2]'s listeners.
 */
object ConfigLoader {
    fun load() {
        FeatureSwitch2.requestConfig(object : ResultCallback<Int, Any?> {
            override fun call(value: Int) {
                // Switch observers hear the code before FeatureSwitch2's own listeners do.
                AdSwitchNotifier.notify(value)
                FeatureSwitch2.dispatch(value)
            }
        })
    }
}
