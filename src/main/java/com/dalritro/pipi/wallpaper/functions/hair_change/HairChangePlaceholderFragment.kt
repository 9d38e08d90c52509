/*
 * Fragment with no behavior of its own; it only supplies its placeholder layout to BaseFragment.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change

import com.brimelor.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.R

class HairChangePlaceholderFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_hair_change_placeholder
}
