/*
 * Shows a tabbed pager of category feeds for the portrait driver scene. Categories are requested
 * through the presenter. The onCategoriesLoaded callback then rebuilds the category list, creates
 * one HomeItemFragment per category, refreshes the pager adapter and attaches the
 * TabLayoutMediator, which builds each tab's custom view through configureTab. A tab selection,
 * made directly or through the category pop-up, updates selectedCategory, the tab backgrounds and
 * the shared currentTabIndex, and forwards lazy loading to the page now shown. A no-network panel
 * appears on load errors and retries on click, while an EventBus subscription, registered in
 * prepareData and unregistered in onDestroy, keeps the VIP button in step with login state.
 */
package com.dalritro.pipi.wallpaper.functions.portrait_driver

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brimelor.base.message.DevicesLoginMessage
import com.brimelor.base.vip.VipViewCommon
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.elment.CategoryPopLayout
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout
import com.dalritro.pipi.wallpaper.home.fragment.HomeItemFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ApiUrls
import unnamed.AppSessionManager
import unnamed.CategorySelectListener
import unnamed.CategoryView
import unnamed.HomePresenter
import unnamed.ImageLoader3
import unnamed.VipCallback
import unnamed.VipGuide

class PortraitDriverFragment : BaseFragment(), CategoryView {

    /**
     * Set to the first category on load and to the selected tab's category afterwards; becomes
     * null when a tab's tag points past the category list.
     */
    var selectedCategory: CategoryBean? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val homePresenter: HomePresenter by lazy {
        HomePresenter(this)
    }

    /**
     * Because currentTabIndex lives in the companion, every instance of this fragment shares it
     * and it outlives any single one; the category pop-up opens on it.
     */
    companion object {
        // 记录上次选中的 tab 索引
        var currentTabIndex = 0;
    }

    private val adapter: ViewPagerFragmentAdapter by lazy {
        ViewPagerFragmentAdapter(this)
    }

    /**
     * categories and fragments are kept index-aligned, so tab position n maps to categories[n] and
     * fragments[n].
     */
    private var categories: ArrayList<CategoryBean> = arrayListOf()

    private val fragments = mutableListOf<Fragment>()
    private var scene: FunctionScene = FunctionScene.PORTRAIT_DRIVER

    override fun getLayoutId(): Int = R.layout.fragment_portrait_driver

    override fun initData() {
        super<BaseFragment>.initData()
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener { onBackClick(it) }
        this.requireView().findViewById<CategoryPopLayout>(R.id.categoryPopLayout)?.apply {
            // 设置选择监听
            withOnSelectListener(object : CategorySelectListener {
                override fun onSelect(position: Int) {
                    // Selects the matching tab rather than changing state directly, so the regular
                    // onTabSelected path updates selectedCategory, the backgrounds and the pager.
                    requireView().findViewById<MinAbleTabLayout>(R.id.tbHome)
                        .selectTab(requireView().findViewById<MinAbleTabLayout>(R.id.tbHome).getTabAt(position))
                }
            })
        }
        this.requireView().findViewById<MinAbleTabLayout>(R.id.tbHome).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only configureTab gives a tab its custom view, and without it there is no
                // position tag to read.
                if(tab.customView == null){
                    return
                }
                try {
                    // The position comes from the tag set in configureTab; a failed cast is
                    // swallowed and leaves selectedCategory as it was.
                    val position = tab.customView?.tag as Int
                    selectedCategory = if (position < categories.size) categories[position] else null
                }catch (e: Exception){

                }
                // Lazy loading goes to whichever page the tab layout reports as selected, resolved
                // by getCurrentFragment.
                onLazyLoad()
                updateTabBackground(tab, true)
                currentTabIndex = tab.position
                onPageShown()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabBackground(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        requireView().findViewById<ImageView>(R.id.imgGrantVip).setOnClickListener { onVipClick(it) }
        // Debounced so that rapid taps on the no-network panel start only one reload.
        ClickUtils.applySingleDebouncing(
            requireView().findViewById<ConstraintLayout>(R.id.clNoNetRoot)
        ) { retryLoad(it) }
    }

    override fun prepareData() {
        super.prepareData()
        EventBus.getDefault().register(this)
        adapter.setFragments(fragments)
    }

    override fun initObservers() {
        super.initObservers()
        loadCategories()
    }

    override fun initListeners() {
        super.initListeners()
        requireView().findViewById<ImageView>(R.id.imgHomeMore).setOnClickListener { onHomeMoreClick(it) }
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<ViewPager2>(R.id.vpHome).adapter = adapter
        // Keeps up to two pages on each side of the current one alive.
        requireView().findViewById<ViewPager2>(R.id.vpHome).offscreenPageLimit = 2

        //绑定VpAdapter和VP
        tabLayoutMediator = TabLayoutMediator(requireView().findViewById<MinAbleTabLayout>(R.id.tbHome), requireView().findViewById<ViewPager2>(R.id.vpHome)) { tab, position ->
            configureTab(tab, position)
        }
        // Hidden for VIP users; onVipStateChange re-evaluates the same condition when the login
        // state changes.
        requireView().findViewById<ImageView>(R.id.imgGrantVip).visibility = if(AppSessionManager.isVip()) View.GONE else View.VISIBLE

        ImageLoader3.with(this).asDrawable().load(R.mipmap.img_home_tab_vip_tag).into(requireView().findViewById<ImageView>(R.id.imgGrantVip))
    }

    override fun onPageShown() {
        getCurrentFragment()?.logFragmentName()
    }

    // ============ CategoryView callbacks ============

    override fun onCategoriesLoaded(list: ArrayList<CategoryBean>) {
        view?.findViewById<ConstraintLayout>(R.id.clNoNetRoot)?.visibility = View.GONE
        categories.clear()
        categories.addAll(list)
        // Old pages are dropped, and one new HomeItemFragment is created per category, tagged with
        // this fragment's scene.
        fragments.clear()
        if (list.isNotEmpty()) {
            selectedCategory = list[0]
        }
        view?.findViewById<CategoryPopLayout>(R.id.categoryPopLayout)?.setTabs(list)
        for (i in 0 until list.size) {
            val fragment = HomeItemFragment().withCategory(list[i]).withFunctionScene(scene)
            fragments.add(fragment)
        }
        adapter.setFragments(fragments).notifyDataSetChanged()
        // Attaching makes the mediator build one tab per adapter page through configureTab. It is
        // attached only here, after the data exists, because a TabLayoutMediator cannot be
        // attached twice without a detach in between.
        tabLayoutMediator?.attach()
    }

    override fun onLoadError(errorCode: Int) {
        // Only the panel is shown; any existing tabs and pages stay as they were.
        view?.findViewById<ConstraintLayout>(R.id.clNoNetRoot)?.visibility = View.VISIBLE
    }

    // ============ Private methods ============

    private fun loadCategories() {
        homePresenter.loadCategories(ApiUrls.Category.getCategoryUrl())
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Skips tabs for positions that have no entry in the current category list.
        if (position >= categories.size) return
        context?.let {
            val tabView = LayoutInflater.from(it).inflate(R.layout.tab_item_home_category, null)
            tabView?.let { v ->
                val category = categories[position]
                v.findViewById<TextView>(R.id.tvTabItem)?.text = category.categoryName
                // The tag carries the position that onTabSelected reads back.
                v.tag = position
                // Only the first tab gets the hot prefix icon.
                if(position == 0){
                    v.findViewById<ImageView>(R.id.ivPrefix)?.visibility = View.VISIBLE
                    v.findViewById<ImageView>(R.id.ivPrefix)?.setImageResource(R.mipmap.ic_home_tab_hot)
                }

            }
            tab.customView = tabView
            // 默认选中第一个Tab，更新其背景
            updateTabBackground(tab, position == 0)
        }
    }

    /**
     * 根据选中状态更新Tab背景
     */
    private fun updateTabBackground(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs without a custom view keep their background untouched.
        val tabView = tab.customView ?: return
        val bgRes = if (isSelected) {
            R.drawable.bg_4768ff_fb53aa_c39
        } else {
            R.drawable.bg_transparent_c39_26ffffff_s2
        }
        tabView.setBackgroundResource(bgRes)
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onVipClick(view: View) {
        showVipGrantDialog()
    }

    private fun onHomeMoreClick(view: View) {
        // Opens the pop-up with the last selected tab index marked.
        requireView().findViewById<CategoryPopLayout>(R.id.categoryPopLayout).setSelectedPosition(currentTabIndex).show()
    }

    private fun retryLoad(view: View) {
        // Detaching before the reload lets onCategoriesLoaded attach the mediator again when the
        // new categories arrive.
        tabLayoutMediator?.detach()
        initObservers()
    }

    private fun getCurrentFragment(): BaseFragment? {
        return try {
            // selectedTabPosition is -1 when no tab is selected, so fragments[-1] throws and the
            // catch returns null. The same catch covers the case where the view is gone.
            val itemPosition = requireView().findViewById<MinAbleTabLayout>(R.id.tbHome).selectedTabPosition
            if (itemPosition >= fragments.size) {
                null
            } else {
                // A page that is not a BaseFragment also yields null.
                fragments[itemPosition] as? BaseFragment
            }
        } catch (ex: Exception) {
            null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showVipGrantDialog() {
        val activity = requireActivity()
        // The callback object overrides nothing, so the dialog's outcome triggers no action here.
        VipGuide.showVipDialog(
            activity,
            VipViewCommon.GrantParams(VipViewCommon.GrantScene.PORTRAIT_DRIVER_ENTRY),
            object : VipCallback {}
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in prepareData.
        EventBus.getDefault().unregister(this)
    }

    // ============ Event Handling ============

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipStateChange(message: DevicesLoginMessage) {
        // Runs on the main thread. The view is null-checked because the event can arrive while no
        // view exists.
        view?.findViewById<ImageView>(R.id.imgGrantVip)?.visibility = if(AppSessionManager.isVip()) View.GONE else View.VISIBLE
    }

    override fun onLazyLoad() {
        // Forwarded to the page of the selected tab; nothing happens when no page resolves.
        getCurrentFragment()?.onLazyLoad()
    }
}
