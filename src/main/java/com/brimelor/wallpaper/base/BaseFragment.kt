package com.brimelor.wallpaper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brimelor.wallpaper.base.constants.Tag
import unnamed.StringDecoder

/**
 * 所有 Fragment 的统一抽象基类，集成 View 缓存与生命周期管理。
 *
 * ## 生命周期调用顺序
 * 1. [onCreateView]     → 加载布局（每次都创建）
 * 2. [prepareData]      → 读取入参（一次性）
 * 3. [initView]         → 初始化视图（每次 onViewCreated 都执行）
 * 4. [initListeners]    → 注册事件监听器（每次 onViewCreated 都执行）
 * 5. [initData]         → 触发数据加载（一次性）
 * 6. [initObservers]    → 注册 ViewModel 回调（每次 onViewCreated 都执行）
 *
 * ## 用法
 * ```kotlin
 * class HomeFragment : BaseFragment() {
 *     override fun getLayoutId() = R.layout.fragment_home
 *
 *     override fun prepareData() {
 *         val id = arguments?.getString("key")
 *     }
 *
 *     override fun initView() {
 *         val img = findCachedView(R.id.iv_banner) as? ImageView
 *         img?.loadImage(url)
 *     }
 *
 *     override fun initObservers() {
 *         viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
 *     }
 *
 *     override fun initData() {
 *         viewModel.loadData()
 *     }
 * }
 * ```
 *
 */
abstract class BaseFragment : Fragment() {

    /** 布局 ID，子类必须实现 */
    abstract fun getLayoutId(): Int

    /** View 缓存：避免重复 findViewById */
    val viewCache = mutableMapOf<Int, View>()
    private var dataLoaded = false
    private var viewCreated = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //绑定ViewModel，或者是重要参数加载
        if (!viewCreated) {
            prepareData()
        }

        initView()
        initListeners()

        if (!viewCreated) {
            initData()
        }
        initObservers()

        viewCreated = true

    }

    /**
     * 打印Fragment名称
     */
    open fun logFragmentName() {
        Tag.log(StringDecoder.decode("") + javaClass.simpleName)
    }

    /**
     * 获取此Fragment的视图是否创建过
     */
    fun isViewCreated(): Boolean {
        return viewCreated
    }

    /**
     * 设置视图创建状态
     */
    fun setViewCreated(viewCreated: Boolean) {
        this.viewCreated = viewCreated
    }

    /**
     * 获取数据是否已加载
     */
    fun isDataLoaded(): Boolean = dataLoaded

    /**
     * 设置数据加载状态
     */
    fun setDataLoaded(loaded: Boolean) {
        dataLoaded = loaded
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }



    /**
     * 读取入参。视图首次创建时调用一次。
     */
    open fun prepareData() {}

    /**
     * 初始化 View。
     *
     * 每次 onViewCreated 都会调用此方法。
     */
    open fun initView() {}

    /**
     * 注册事件监听器（setOnClickListener / setOnLongClickListener 等）。
     * 每次 onViewCreated 都会调用。
     */
    open fun initListeners() {}

    /**
     * 触发数据加载（调用 ViewModel.loadData() 或请求数据）。
     * 只调用一次。
     */
    open fun initData() {}

    /**
     * 注册 ViewModel LiveData 回调。
     * 每次 onViewCreated 都会调用（观察者随视图的 viewLifecycleOwner 移除）。
     */
    open fun initObservers() {}

    /**
     * 使用缓存加速获取 View
     */
    open fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            view?.findViewById<View>(id) ?: return null
        }
    }

    /**
     * 清空 View 缓存
     */
    open fun clearViewCache() {
        viewCache.clear()
    }

    open fun onLazyLoad() {}

    open fun onPageShown() {}
}
