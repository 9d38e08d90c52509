/*
 * Hosts a three-page ViewPager2 fed by SparkleFragmentStateAdapter and binds it to a TabLayout in
 * which each tab gets a custom view with a name and an icon. Swiping is turned off, so pages
 * change only through tab selection. The mediator builds the tabs once on attach and paints the
 * first tab as active. After that, a selection listener repaints the text color and the icon's
 * selected state as the selection moves. Both the mediator callback and the listener look up
 * tv_tab_name and iv_tab_icon in sparkle_main_tab_item, so those ids must stay in step with that
 * layout.
 */
package com.dallatro.show

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brimelor.wallpaper.base.BaseNatureActivity
import com.dallatro.show.databinding.SparkleActivityMainBinding
import unnamed.StringDecoder

@Route(path = "/nature/NatureNice3030324SparkleMainPage")
class NatureNice3030324MainActivity : BaseNatureActivity<SparkleActivityMainBinding, ViewModel>() {

    /**
     * Lazy, so the adapter is built on first use inside initView, once supportFragmentManager and
     * lifecycle are ready. The same instance serves both the pager and the tab titles.
     */
    private val fragmentStateAdapter by lazy {
        SparkleFragmentStateAdapter(
            supportFragmentManager,
            lifecycle
        )
    }

    override fun isStatusBarLightMode(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.vp2Container.apply {
            isUserInputEnabled = false
            adapter = fragmentStateAdapter
            // With itemCount 3 the limit is 2, so every other page stays alive next to the current
            // one and switching tabs does not recreate fragments.
            offscreenPageLimit = fragmentStateAdapter.itemCount - 1
        }
        // The two false arguments turn off autoRefresh and smoothScroll. Because autoRefresh is
        // off, the tabs are built once on attach and are not rebuilt if the adapter's data
        // changes.
        TabLayoutMediator(
            binding.tbMain,
            binding.vp2Container,
            false,
            false
        ) { tab, position ->
            tab.text = fragmentStateAdapter.getPageTitle(position)
            tab.setCustomView(R.layout.sparkle_main_tab_item)
            tab.customView?.run {
                findViewById<TextView>(R.id.tv_tab_name)?.let {
                    it.text = fragmentStateAdapter.getPageTitle(position)
                    it.setTextColor(
                        getColor(
                            if (position == 0) {
                                R.color.emui_color_gray_10
                            } else {
                                R.color.color_888888
                            }
                        )
                    )
                }
                // The selector drawable picks its state from the ImageView's selected flag, which
                // activateTab and deactivateTab toggle. Positions past 2 reuse the third page's
                // icon.
                findViewById<ImageView>(R.id.iv_tab_icon).setImageDrawable(
                    AppCompatResources.getDrawable(
                        this@NatureNice3030324MainActivity,
                        when (position) {
                            0 -> {
                                R.drawable.sparkle_selector_tab_main
                            }

                            1 -> {
                                R.drawable.sparkle_selector_tab_special_effect
                            }

                            2 -> {
                                R.drawable.sparkle_selector_tab_mine
                            }

                            else -> {
                                R.drawable.sparkle_selector_tab_mine
                            }
                        }
                    )
                )
            }
        }.attach()
        // The listener only restyles the tab views, while the mediator switches the page itself.
        // Reselecting a tab changes nothing.
        binding.tbMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    activateTab(tab)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    deactivateTab(tab)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Applies the same active styling the mediator callback gives position 0: the gray_10 text
     * color and a selected icon. A tab without a custom view is left as is.
     */
    private fun activateTab(tab: TabLayout.Tab) {
        val customView = tab.customView ?: return
        val tvTabName = customView.findViewById<TextView>(R.id.tv_tab_name)
        tvTabName.setTextColor(getColor(R.color.emui_color_gray_10))
        val ivTabIcon = customView.findViewById<ImageView>(R.id.iv_tab_icon)
        ivTabIcon.isSelected = true
    }

    /**
     * Undoes activateTab by applying color_888888 and clearing the icon's selected state, so
     * exactly one tab looks active after each change.
     */
    private fun deactivateTab(tab: TabLayout.Tab) {
        val customView = tab.customView ?: return
        val tvTabName = customView.findViewById<TextView>(R.id.tv_tab_name)
        tvTabName.setTextColor(getColor(R.color.color_888888))
        val ivTabIcon = customView.findViewById<ImageView>(R.id.iv_tab_icon)
        ivTabIcon.isSelected = false
    }

}
