/*
 * Defines integer mode constants, with zero meaning no mode.
 */
package unnamed

interface ModeFlags {
    companion object {
        const val MODE_NONE = 0
        const val MODE_NARROW = 2
        const val MODE_WIDE = 4
    }
}
