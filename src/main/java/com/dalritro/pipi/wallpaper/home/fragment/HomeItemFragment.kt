/*
 * Shows one category's materials in a two-column grid. The with… setters configure it before it is
 * shown; onLazyLoad on the first resume asks HomePresenter for page 1, which answers through
 * showMaterials or onFailure. Loaded materials pile up in materials, and each delivery rebuilds
 * the adapter list from them with ad entries inserted, so adapter positions include ads and the
 * header while openDetail works only on materials. page moves forward only after a full page. With
 * the header, the first load can chain the gender dialog and then the list guide.
 */
package com.dalritro.pipi.wallpaper.home.fragment

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimelor.base.helper.ListDataHelperFixedAdPos
import com.brimelor.base.helper.ListDataHelperN21AdPos
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.ListDataEventHelper
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.FragmentHomeItemListBinding
import com.dalritro.pipi.wallpaper.databinding.LayoutHomeHeaderBinding
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.dialog.GenderSelectDialog
import com.dalritro.pipi.wallpaper.dialog.HomeListGuideDialog
import com.dalritro.pipi.wallpaper.functions.age_change.AgeChangeDetailAct
import com.dalritro.pipi.wallpaper.functions.age_change.AgeChangeExecAct
import com.dalritro.pipi.wallpaper.functions.cartoon_change.CartoonChangeDetailAct
import com.dalritro.pipi.wallpaper.functions.img_sticker.ImgStickerFragment
import com.dalritro.pipi.wallpaper.functions.portrait_driver.PortraitDriverAct
import com.dalritro.pipi.wallpaper.home.adapter.EffectListAdapter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import org.json.JSONObject
import unnamed.EventTracker
import unnamed.HomePresenter
import unnamed.ListHost
import unnamed.ListView
import unnamed.MultiItemType
import unnamed.PopupBuilder
import unnamed.SceneNameMapper

/**
 * 首页分类页：一个分类的素材宫格，下拉刷新、上拉分页，列表中按配置位置插入广告；
 * 第一个分类带头部，首次加载后依次弹出性别选择和列表引导
 */
class HomeItemFragment : BaseFragment(), ListView, ListHost {

    /** 当前分类 */
    private var category: CategoryBean? = null

    /** 业务场景 */
    private var scene: FunctionScene = FunctionScene.UNKNOWN

    /** 是否显示头部 */
    private var showHeader = false

    private var binding: FragmentHomeItemListBinding? = null
    /**
     * Lazy, so it is built on first use, after withFunctionScene has set scene; a scene set after
     * that first use is not picked up.
     */
    private val adapter by lazy { EffectListAdapter(requireActivity(), scene) }
    private val presenter by lazy { HomePresenter(this) }
    private val eventHelper = ListDataEventHelper()

    /** 已加载的素材，不含广告 */
    private val materials = ArrayList<MaterialBean>()
    private var page = 1
    /**
     * Also the threshold for deciding that another page may exist.
     */
    private val pageSize = 10

    /**
     * Builder-style setters return the fragment so that calls can be chained.
     */
    fun withCategory(category: CategoryBean) = apply { this.category = category }

    fun withFunctionScene(scene: FunctionScene) = apply { this.scene = scene }

    fun setShowHeader(show: Boolean) = apply { showHeader = show }

    override fun getLayoutId(): Int = R.layout.fragment_home_item_list

    override val recyclerView: RecyclerView?
        get() = binding?.recyclerView

    override fun getItemKey(position: Int): String? =
        (adapter.data.getOrNull(position - adapter.headerLayoutCount) as? MaterialBean)?.materialId

    override fun initView() {
        super.initView()
        val binding = FragmentHomeItemListBinding.bind(requireView())
        this.binding = binding
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        // The hasHeaderLayout check stops a second header from being added when the view is
        // recreated and the lazy adapter is reused.
        if (showHeader && !adapter.hasHeaderLayout()) {
            val header = LayoutHomeHeaderBinding.inflate(LayoutInflater.from(requireContext()))
            // 头部入口：年龄变化、卡通、照片唱歌，横幅进图片贴纸
            header.animationOne.setOnClickListener { AgeChangeDetailAct.start(requireContext(), AgeChangeExecAct.Type.CHANGE_TO_OLD) }
            header.animationTwo.setOnClickListener { CartoonChangeDetailAct.start(requireContext()) }
            header.animationThree.setOnClickListener { PortraitDriverAct.start(requireContext()) }
            header.bannerImage.setOnClickListener {
                // The sticker screen is added over the activity's content and put on the back
                // stack, so the back key removes it.
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, ImgStickerFragment()).addToBackStack(null).commit()
            }
            adapter.addHeaderView(header.root)
        }
    }

    override fun initListeners() {
        super.initListeners()
        binding?.refreshLayout?.setOnRefreshListener {
            // Pull-to-refresh goes back to page 1, and showMaterials then replaces the whole list.
            page = 1
            loadPage()
        }
        adapter.loadMoreModule.setOnLoadMoreListener { loadPage() }
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data.getOrNull(position) as? MaterialBean ?: return@setOnItemClickListener
            openDetail(bean)
        }
    }

    override fun initData() {
        super.initData()
        // 曝光：素材完整可见时上报一次
        eventHelper.attach(this) {
            EventTracker.track(
                EXPOSURE_EVENT,
                EventTracker.buildParams(contentId = it.beanId, sceneName = SceneNameMapper.getSceneName(scene))
            )
        }
    }

    /**
     * 首次显示时加载第一页
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        // onResume calls this every time, so the flag limits it to one load per fragment; with no
        // category nothing loads and the flag stays unset, so a later resume can try again.
        if (isDataLoaded() || category == null) return
        setDataLoaded(true)
        page = 1
        loadPage()
    }

    /** ViewPager2 只让当前页进入 resumed，当前页显示时懒加载 */
    override fun onResume() {
        super.onResume()
        onLazyLoad()
    }

    private fun loadPage() {
        // Without a category, nothing is requested.
        presenter.loadMaterials(category ?: return, page, pageSize)
    }

    override fun showMaterials(list: ArrayList<MaterialBean>) {
        // A response that arrives after onDestroyView is dropped.
        if (binding == null) return
        // Stamps the category on each bean so that the detail page receives it.
        list.forEach { it.category = category }
        if (page == 1) {
            materials.clear()
            // Exposure ids are reset along with the list so that refreshed items can be reported
            // again.
            eventHelper.clearExposedIds()
        }
        materials.addAll(list)
        adapter.setList(withAds(materials))
        binding?.refreshLayout?.finishRefresh()
        // 满一页说明可能还有下一页
        if (list.size >= pageSize) {
            adapter.loadMoreModule.loadMoreComplete()
            page++
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
        // page has already moved on here: a full first page leaves it at 2 and a short one at 1,
        // so the first page always qualifies; a short second page also leaves it at 2.
        if (page <= 2 && materials.isNotEmpty()) {
            // Posting waits for the layout, so visibility is measured on the new items.
            recyclerView?.post { eventHelper.reportExposedItems() }
            showFirstLoadDialogs()
        }
    }

    override fun onSuccess(data: JSONObject?) {}

    override fun onFailure(errorMessage: String?) {
        // false marks the refresh as failed.
        binding?.refreshLayout?.finishRefresh(false)
        adapter.loadMoreModule.loadMoreFail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventHelper.detach()
        // Cleared so that late presenter results hit the guard in showMaterials.
        binding = null
    }

    /**
     * 素材列表中插入广告：固定位置一个，之后每隔 N 个一个
     */
    private fun withAds(list: List<MaterialBean>): List<MultiItemType> {
        val fixedPos = ListDataHelperFixedAdPos()
        val interval = ListDataHelperN21AdPos()
        val result = ArrayList<MultiItemType>()
        // Example with fixedPos 4 and interval 6: a type 1 ad goes before material 4, and type 2
        // ads go before materials 10, 16 and so on. A list with no index equal to fixedPos gets no
        // ads, and an interval of 0 or less turns off the repeating ads.
        list.forEachIndexed { index, bean ->
            if (index == fixedPos) {
                result.add(ListAdItem(1))
            } else if (index > fixedPos && interval > 0 && (index - fixedPos) % interval == 0) {
                result.add(ListAdItem(2))
            }
            result.add(bean)
        }
        return result
    }

    private fun openDetail(bean: MaterialBean) {
        // materials contains no ads, so the index is valid in the list that is passed.
        EffectsDetailAct.start(requireContext(), materials, materials.indexOf(bean), category, scene)
    }

    /**
     * 第一个分类首次有数据时：未选过性别先选性别，之后未看过引导再弹列表引导
     */
    private fun showFirstLoadDialogs() {
        // Runs only in the fragment that has the header, and only while it is resumed.
        if (!showHeader || !isResumed) return
        val activity = activity ?: return
        val guide = {
            if (!HomeListGuideDialog.isShown && materials.isNotEmpty()) {
                val bean = materials[0]
                PopupBuilder.Builder(activity)
                    .asCustom(HomeListGuideDialog(activity, bean, object : HomeListGuideDialog.ConfirmListener {
                        override fun onConfirm() = openDetail(bean)
                    }))
                    .show()
            }
        }
        // The guide is passed into the gender dialog to run after it; when the gender dialog has
        // already been shown, the guide runs at once.
        if (!GenderSelectDialog.isShown) GenderSelectDialog.show(activity, guide) else guide()
    }

    /** 列表中的广告位，itemType 1 为固定位置广告，2 为间隔广告 */
    private class ListAdItem(override val itemType: Int) : MultiItemType

    companion object {
        private const val EXPOSURE_EVENT = "home_material_exposure"
    }
}
