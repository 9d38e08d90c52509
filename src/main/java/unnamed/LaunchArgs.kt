package unnamed

/** Launch arguments of the widget's entries. */
object LaunchArgs {
    /** Where a widget tap leads: the template list, my works, a template. */
    object Mode {
        const val first = 1
        const val second = 2
        const val third = 3
    }
}
