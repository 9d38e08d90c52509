/*
 * Shows the wallpaper list layout and adds nothing to BaseFragment beyond naming that layout
 * resource.
 */
package com.dalritro.pipi.wallpaper.home.fragment

import com.brimelor.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.R

class WallpaperListFragment : BaseFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_wallpaper_list
}
