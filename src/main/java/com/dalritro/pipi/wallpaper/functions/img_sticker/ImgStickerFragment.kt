/*
 * Shows sticker categories as tabs over a ViewPager2 that holds one ImgStickerItemFragment per
 * category. initView installs the pager adapter and a TabLayoutMediator whose strategy inflates a
 * custom tab view for each position. initObservers detaches that mediator and asks the presenter
 * for categories, and pull-to-refresh runs initObservers again. When showCategories receives the
 * list, it replaces the shared categories, rebuilds the pages, reattaches the mediator so the tabs
 * are regenerated, and then jumps to the first page. The list must be filled before attach,
 * because onConfigureTab reads it by position.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

import kotlinx.android.synthetic.main.fragment_img_sticker.*

import unnamed.ImgStickerListPresenter
import unnamed.ImgStickerView
import unnamed.StringDecoder

class ImgStickerFragment : BaseFragment() , ImgStickerView {

    /**
     * Shared between showCategories, which refills it, and the tab strategy, which indexes it by
     * tab position.
     */
    private val categories = mutableListOf<CategoryBean>()
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val adapter: ViewPagerFragmentAdapter by lazy {
        ViewPagerFragmentAdapter(this)
    }
    private val presenter: ImgStickerListPresenter by lazy {
        ImgStickerListPresenter().apply {
            setView(this@ImgStickerFragment)
        }
    }

    /**
     * 设置tab的style
     */
    private fun setTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        // A tab with no inflated custom view is left unstyled.
        val customView = tab.customView ?: return
        val tabText = customView.findViewById<TextView>(R.id.tvTabItem)
        tabText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), if (selected) R.color.emui_color_gray_10 else R.color.color_888888))
        // INVISIBLE rather than GONE keeps the indicator's space, so tabs do not shift when the
        // selection changes.
        customView.findViewById<View>(R.id.vTabItem).visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun initObservers() {
        super.initObservers()
        // The Material library throws if attach is called on a mediator that is already attached,
        // so it is detached here before showCategories attaches it again.
        tabLayoutMediator?.detach()
        presenter.requestCategories()
    }

    override fun initListeners() {
        super.initListeners()
        tbCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                setTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                setTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        srlImgSticker.setOnRefreshListener {
            // A refresh reruns the whole load path: detach, request, rebuild.
            initObservers()
        }
        ivBanner.setOnClickListener {
            ImgStickerDetailAct.start(requireContext())
        }
    }

    override fun initView() {
        srlImgSticker.setRefreshHeader(ClassicsHeader(context))
        vpCategory.adapter = adapter
        vpCategory.offscreenPageLimit = 2
        tabLayoutMediator = TabLayoutMediator(tbCategory, vpCategory, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                val ctx = context ?: return
                // Skips positions that the categories list does not cover, for example when the
                // pager has more pages than loaded categories.
                if (position >= categories.size) return
                val tabView = LayoutInflater.from(ctx).inflate(R.layout.layout_img_sticker_category_tab, null)
                tabView?.let {
                    val category = categories[position]
                    val tabText = tabView.findViewById<TextView>(R.id.tvTabItem)
                    tabText?.run {
                        text = category.categoryName
                    }
                    tabView.tag = position
                }
                // Assigned even when inflation returned null.
                tab.customView = tabView
                // Only position 0 starts styled as selected, which matches the setCurrentItem(0)
                // in showCategories.
                setTabStyle(tab, position == 0)
            }
        })
    }

    override fun prepareData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_img_sticker
    }

    /**
     * 标签加载完成
     */
    override fun showCategories(categories: List<CategoryBean>) {
        srlImgSticker.finishRefresh()
        this.categories.clear()
        this.categories.addAll(categories)
        val itemFragments = this.categories.map {
            ImgStickerItemFragment().apply {
                category = it
            }
        }
        // setFragments returns the adapter, so the change notification is chained onto the same
        // call.
        adapter.setFragments(itemFragments.toMutableList<androidx.fragment.app.Fragment>()).notifyDataSetChanged()
        tabLayoutMediator?.attach()

        // Posting defers the page switch until the pager has handled the data change.
        vpCategory.post{
            vpCategory.setCurrentItem(0, false)
        }

    }

    override fun onLoadFailed(code: Int) {
        // On failure only the refresh indicator stops, and the previously shown pages stay.
        srlImgSticker.finishRefresh()
    }
}
