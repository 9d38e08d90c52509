package com.dalritro.pipi.wallpaper.functions.age_change

/**
 * Supplies a new AgeListAdapter on each call, as a () -> AgeListAdapter function.
 */
object AgeListAdapterFactory : () -> AgeListAdapter {
    override fun invoke(): AgeListAdapter {
        return AgeListAdapter()
    }
}
