/*
 * Shows a row of category tabs, each backed by a HomeItemFragment page in a ViewPager2, for the
 * scene given through setScene. initObservers picks a category URL by scene and asks HomePresenter
 * to load it, and the presenter answers through showCategories or showNoNetView. showCategories
 * rebuilds the category list and pages, then attaches the TabLayoutMediator, which builds each
 * tab's custom view in updateTabItem. On the next frame it moves to the category named by a
 * pending sticky message, or else to page 0. Selecting a tab updates the selected category, the
 * static tab position shared by all instances, the tab backgrounds and the lazy loading of the
 * current page.
 */
package com.dalritro.pipi.wallpaper.home.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brimelor.base.message.SelectHomeListCategoryMessage
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import kotlinx.android.synthetic.main.layout_fragment_home.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApiUrls
import unnamed.CategorySelectListener
import unnamed.CategoryView
import unnamed.HomePresenter
import unnamed.MessageEvent
import unnamed.StringDecoder

class HomeFragment : BaseFragment(), CategoryView {

    /**
     * tabPosition lives in the companion, so every HomeFragment instance reads and writes one
     * value; onTabSelected writes it, and the "more" popup and isFirstTab read it.
     */
    companion object {
        // 首页 Fragment，管理分类列表和 ViewPager2 切换逻辑

        /** 全局 tab 位置，记录所有 HomeFragment 的当前 tab 索引 */
        private var tabPosition = 0

        /**
         * 设置全局 tab 位置
         * @param position tab 位置索引
         */
        fun setTabPosition(position: Int) {
            tabPosition = position
        }

        /**
         * 获取全局 tab 位置
         * @return 当前 tab 索引
         */
        fun getTabPosition() = tabPosition

        /**
         * 判断当前 tab 是否为第一个（热门）
         * @return true 表示第一个 tab
         */
        fun isFirstTab(): Boolean = getTabPosition() == 0
    }

    /** 分类列表 */
    private var listCategory: ArrayList<CategoryBean> = ArrayList()

    /** 已选中的分类 */
    private var mSelectedCategory: CategoryBean? = null

    /** 业务场景 */
    private var scene: FunctionScene = FunctionScene.UNKNOWN

    /** 首页 TabLayout 的索引 */
    private var homeTabIndex: Int = -1

    /** ViewPager2 适配器 */
    private val adapter by lazy { ViewPagerFragmentAdapter(this) }

    /** TabLayout 和 ViewPager2 联动 */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /** Fragment 列表 */
    private val fragments = mutableListOf<Fragment>()

    /** 首页 Presenter */
    private val homePresenter by lazy { HomePresenter(this) }

    fun resetState() {

    }

    override fun getLayoutId(): Int = R.layout.layout_fragment_home

    /**
     * The retry click calls this again after detaching the mediator, so a retry repeats the whole
     * category load.
     */
    override fun initObservers() {
        super.initObservers()
        loadSceneData()
    }

    /**
     * 获取当前选中的 Fragment
     * @return 当前选中的 BaseFragment，未找到返回 null
     */
    private fun getCurrentFragment(): BaseFragment? {
        // The selected tab position is the index into fragments. If no tab is selected,
        // selectedTabPosition is -1 and getOrNull(-1) gives null. An index past the list, a page
        // that is not a BaseFragment, or any thrown exception also gives null.
        return try {
            val index: Int = tbHome.selectedTabPosition
            if (index >= fragments.size) return null
            // 尝试查找已存在的Fragment
            val fragment = fragments.getOrNull(index)
            // 类型转换
            (fragment as? BaseFragment)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 加载当前场景下的分类数据
     */
    private fun loadSceneData() {
        // UNKNOWN and any other scene fall back to the video face change URL.
        val url: String = when (scene) {
            FunctionScene.VIDEO_FACE_CHANGE -> ApiUrls.Category.getVideoFaceChangeUrl()
            FunctionScene.IMG_FACE_CHANGE -> ApiUrls.Category.getImgFaceChangeUrl()
            FunctionScene.MIX_VIDEO_IMG -> ApiUrls.Category.getMixVideoImgUrl()
            else -> ApiUrls.Category.getVideoFaceChangeUrl()
        }
        homePresenter.loadCategories(url)
    }

    private var isShown = false

    /**
     * isShown tracks visibility only through show and hide; it gates the refresh in the page
     * callback and in showCategories.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            isShown = false
        } else {
            isShown = true
            refreshCurrentFragment()
        }
    }

    override fun initView() {
        super.initView()
        vpHome.adapter = adapter
        // Keeps two pages on each side of the current one alive.
        vpHome.offscreenPageLimit = 2

        // The mediator is only created here. showCategories attaches it after listCategory is
        // filled, so updateTabItem indexes the new list.
        tabLayoutMediator = TabLayoutMediator(tbHome, vpHome) { tab, position ->
            updateTabItem(tab, position)
        }
    }

    override fun initListeners() {
        super.initListeners()
        // 全部按钮点击
        imgHomeMore.setOnClickListener {
            // The popup opens with the shared tabPosition marked as selected.
            categoryPopLayout.setSelectedPosition(tabPosition).show()
        }
    }

    override fun initData() {
        super.initData()
        // 设置分类选择监听
        categoryPopLayout?.onSelectListener = object : CategorySelectListener {
            // A popup position is used directly as a tab index; getTabAt returns null when it is
            // out of range.
            override fun onSelect(position: Int) {
                // 点击分类
                tbHome.selectTab(tbHome.getTabAt(position))
            }
        }
        // Tab 选中监听
        tbHome.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only tabs given a custom view by updateTabItem are handled; that view's tag
                // holds the tab position.
                if (tab.customView == null) return
                try {
                    // A failed cast is swallowed and the code below still runs. An index past
                    // listCategory sets the selected category to null.
                    val index: Int = tab.customView?.tag as Int

                    val newCategory: CategoryBean? =
                        if (index < listCategory.size) listCategory[index] else null
                    setSelectedCategory(newCategory)

                } catch (e: Exception) {

                }
                // Order: load the current page, restyle the tab, store the shared position, then
                // log the shown page.
                onLazyLoad()
                setTabBackground(tab, true)
                setTabPosition(tab.position)
                onPageShown()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabBackground(tab, false)

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // ViewPager2 页面滑动监听
        vpHome.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // This compares against currentPosition, so the refresh runs once per page change. For
            // example, swiping from 0 to 1 refreshes on the first state change that sees
            // currentItem 1 and stores 1; the later IDLE change finds them equal and does nothing.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (vpHome.currentItem != currentPosition) {
                    if (isShown) {
                        refreshCurrentFragment()
                    }
                    currentPosition = vpHome.currentItem
                }
            }
        })

        // 设置点击事件（不运行点击事件重复点击的代码）
        ClickUtils.applySingleDebouncing(clNoNetRoot) {
            // 重试
            tabLayoutMediator?.detach()
            // The mediator must be detached first, because showCategories attaches it again and
            // TabLayoutMediator.attach throws if it is already attached.
            initObservers()
        }
    }

    /**
     * A value of -1 means no page has been recorded yet.
     */
    private var currentPosition = -1

    /**
     * 刷新当前显示的 Fragment
     */
    private fun refreshCurrentFragment() {
        try {
            if (vpHome == null) return
            val count = adapter.itemCount
            if (vpHome.currentItem >= count) return
            // Asks the adapter for the fragment at the current item and lazy-loads it only if it
            // is a HomeItemFragment. Any exception is printed, not rethrown.
            val fragment = adapter
                .createFragment(vpHome.currentItem) as? HomeItemFragment ?: return
            fragment.onLazyLoad()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The adapter receives the same fragments list object that showCategories later fills. The
     * registration here is paired with the unregister in onDestroy.
     */
    override fun prepareData() {
        super.prepareData()
        // 注册 EventBus
        EventBus.getDefault().register(this)
        // 设置 fragment 列表
        adapter.setFragments(fragments)
    }

    /**
     * 设置选中的分类
     * @param category 目标分类
     */
    fun setSelectedCategory(category: CategoryBean?) {
        mSelectedCategory = category
    }

    /** 待处理的消息 */
    private var pendingMessage: SelectHomeListCategoryMessage? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
    }

    /**
     * Being sticky, a message posted before registration is still delivered. It is removed so it
     * is not delivered again, and it is kept as pending. If the view does not exist yet, or the
     * category is not in listCategory, showCategories applies it later. Otherwise the page switch
     * runs on the next frame and clears the pending message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: SelectHomeListCategoryMessage) {
        // 移除粘性事件，避免多次处理
        EventBus.getDefault().removeStickyEvent(event)
        Tag.showLog(StringDecoder.decode("0byT1aeP1byI3rK/14uU1by+0ION14my1I+O"))
        pendingMessage = event
        if (view == null) return

        // 定位分类
        val index = listCategory.indexOfFirst { it.categoryCode == event.categoryCode }
        if (index != -1) {
            // 如果UI已准备好，直接切换
            vpHome?.post {
                vpHome.setCurrentItem(index, false)
                // 处理完后清除待处理消息
                pendingMessage = null
            }
        }
    }

    override fun onLazyLoad() {
        // Loads only while MainFragment's selected tab equals homeTabIndex, which stays -1 until
        // setTabIndex is called.
        if (MainFragment.selected_tab_index != homeTabIndex) return
        // 加载当前 Fragment 的数据
        getCurrentFragment()?.onLazyLoad()
    }

    override fun onPageShown() {
        getCurrentFragment()?.logFragmentName()
    }

    /**
     * 获取当前选中的 tab 索引
     * @return 首页 tab 索引
     */
    fun getSelectedTabIndex(): Int {
        return homeTabIndex
    }

    /**
     * 获取当前选中的分类
     * @return 当前分类对象
     */
    fun getSelectedCategory(): CategoryBean? {
        return mSelectedCategory
    }

    /**
     * 展示分类列表并绑定到 TabLayout 和 ViewPager2
     * @param data 分类列表数据
     */
    override fun showCategories(data: ArrayList<CategoryBean>) {
        // 隐藏无网络页面
        clNoNetRoot?.visibility = View.GONE
        // The list is replaced before attach so that tab views read the new categories.
        listCategory.clear()
        listCategory.addAll(data)

        // 默认选中第一个分类
        if (data.isNotEmpty()) {
            // With empty data, the previous selected category is kept.
            mSelectedCategory = data[0]
        }

        // 动态给更多分类设置数据
        categoryPopLayout?.setTabs(data)

        // 填充fragment列表
        fragments.clear()
        // One page per category; only index 0 shows the header.
        for (i in data.indices) {
            // Pages are replaced on each load, so a second load does not keep the old set;
            // only the first category shows the header.
            fragments.add(
                HomeItemFragment()
                    .withCategory(data[i])
                    .withFunctionScene(scene)
                    .setShowHeader(i == 0)
            )
        }
        // 更新 Adapter
        adapter.setFragments(fragments).notifyDataSetChanged()
        // 关联 tab 和 page
        tabLayoutMediator?.attach()
        // 延迟设置当前页
        vpHome.post {
            // 恢复之前的选中状态
            val message = pendingMessage
            // Example: if the pending code matches data[3], the view jumps to page 3 and
            // currentPosition becomes 3. If no category matches, no page is set here. The message
            // is not cleared in this branch.
            if (message != null) {
                val targetIndex = data.indexOfFirst { it.categoryCode == message.categoryCode }
                if (targetIndex != -1) {
                    vpHome.setCurrentItem(targetIndex, false)
                    currentPosition = targetIndex
                }
            }
            // 如果没有待处理的消息，则设置到第一个位置
            if (message == null) {
                vpHome.setCurrentItem(0, false)
                currentPosition = 0
            }

            // Refreshes the landed page only when the fragment is marked shown.
            if (isShown) {
                refreshCurrentFragment()
            }
        }

    }

    /**
     * 设置当前展示的场景
     * @param scene 业务场景枚举
     */
    fun setScene(scene: FunctionScene): HomeFragment {
        // Returns this so calls can be chained. The scene is read in loadSceneData and passed to
        // every page, so it must be set before initObservers runs.
        this.scene = scene
        return this
    }

    /**
     * 获取当前展示的场景
     * @return 当前场景
     */
    fun getScene(): FunctionScene = scene

    /**
     * 设置首页 tab 索引
     * @param index tab 索引
     */
    fun setTabIndex(index: Int): HomeFragment {
        // homeTabIndex is compared with MainFragment.selected_tab_index in onLazyLoad.
        homeTabIndex = index
        return this
    }

    /**
     * 展示网络错误视图
     * @param code 错误码
     */
    override fun showNoNetView(code: Int) {
        // The panel is hidden again by the next showCategories.
        clNoNetRoot?.visibility = View.VISIBLE
    }

    /**
     * 设置 Tab 背景样式
     * @param tab Tab 对象
     * @param isSelected 是否被选中
     */
    private fun setTabBackground(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs without a custom view are left unstyled.
        if (tab.customView == null) return
        tab.customView?.setBackgroundResource(if (isSelected)
            R.drawable.bg_4768ff_fb53aa_c39
        else
            R.drawable.bg_transparent_c39_26ffffff_s2)
    }

    /**
     * 刷新 TabLayout 的标题和样式
     * @param tab Tab 对象
     * @param position 当前索引
     */
    private fun updateTabItem(tab: TabLayout.Tab, position: Int) {
        // Positions past listCategory get no custom view, so onTabSelected skips those tabs.
        if (position >= listCategory.size) {
            return
        }
        if (context == null) {
            return
        }
        // The view is inflated with a null parent. Its tag holds the position that onTabSelected
        // reads back.
        tab.customView = LayoutInflater.from(requireContext())
            .inflate(R.layout.tab_item_home_category, null)
            ?.apply {
                val category = listCategory[position]
                findViewById<TextView>(R.id.tvTabItem)?.text = category.categoryName
                tag = position

                // 热门分类特殊处理
                if (position == 0) {
                    // Only the first tab shows the prefix icon.
                    findViewById<ImageView>(R.id.ivPrefix)?.visibility = View.VISIBLE
                    // 图标设置为 ic_home_tab_hot
                    findViewById<ImageView>(R.id.ivPrefix)?.setImageResource(R.mipmap.ic_home_tab_hot)
                }
            }
        // The first tab starts with the selected background, matching the default selection of
        // data[0].
        setTabBackground(tab, position == 0)
    }

    /**
     * Unregisters in onDestroy rather than onDestroyView, matching the register call in
     * prepareData.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 注销 EventBus
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
