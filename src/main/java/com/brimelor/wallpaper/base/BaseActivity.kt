package com.brimelor.wallpaper.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.brimelor.wallpaper.base.bean.PageTag
import unnamed.PageTagParser

/**
 * 所有 Activity 的统一基类，集成 Activity 栈管理能力。
 *
 * 功能：
 * - 从 [android.content.Intent] 中读取 [PageTag]，onCreate 时自动加入 Activity 栈，onDestroy 时移除。
 * - 跟随 onPause/onResume 生命周期记录当前是否处于 Resume 状态。
 *
 * 子类使用方式：
 * ```
 * class HomeActivity : BaseActivity() {
 *     override fun getLayoutId() = R.layout.activity_home
 *     override fun initView() { }
 *     override fun initObservers() { }
 *     override fun initListeners() { }
 *     override fun initData() { }
 * }
 * ```
 *
 */
abstract class BaseActivity : AppCompatActivity() {

    companion object {
        /** Activity 栈：用于追踪当前活跃的 Activity 实例 */
        var activityStack: ArrayList<Activity> = ArrayList()

        /** 栈顶 Activity（当前显示的 Activity） */
        val topActivity: Activity?
            get() = if (activityStack.isNotEmpty()) {
                activityStack[activityStack.size - 1]
            } else null
    }

    /** View 缓存：避免重复 findViewById */
    val viewCache = mutableMapOf<Int, View>()

    /** 是否在 onCreate 时加入 Activity 栈 (固定为 true) */
    fun shouldAddToStack(): Boolean = true

    /** 布局 ID，子类必须实现 */
    abstract fun getLayoutId(): Int

    /** 页面来源标识，从启动 Intent 中解析 */
    var pageTag: PageTag? = null

    /** 当前 Activity 是否处于 Resume 状态 */
    @get:JvmName("isPageResumed") var isResumed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldAddToStack()) {
            activityStack.add(this)
        }
        pageTag = PageTagParser.parse(intent)
        setContentView(getLayoutId())
        initView()
        initListeners()
        initEvent()
        initData()
        initObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        activityStack.remove(this)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    /**
     * 应用状态栏配置，每次 onStart 时重新应用。
     */
    private fun applyStatusBar() {
        BarUtils.setStatusBarColor(this, getStatusBarColor())
        BarUtils.setStatusBarLightMode(this, isStatusBarLightMode())
    }

    override fun onStart() {
        super.onStart()
        applyStatusBar()
    }

    /** 初始化 View，子类在此调用 findCachedView、设置数据等 */
    open fun initView() {}

    /** 注册事件监听器，子类在此设置 setOnClickListener 等 */
    open fun initListeners() {}

    /** 绑定页面事件（点击等），在 initListeners 之后 */
    open fun initEvent() {}

    /** 观察 ViewModel LiveData */
    open fun initObservers() {}

    /** 数据初始化，子类在此触发数据加载 */
    open fun initData() {}

    /** 使用缓存加速获取 View */
    open fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById<View>(id) ?: return null
        }
    }

    /** 清空 View 缓存 */
    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 状态栏颜色，默认透明
     */
    open fun getStatusBarColor(): Int = android.graphics.Color.TRANSPARENT

    /**
     * 状态栏字体是否为深色模式
     */
    open fun isStatusBarLightMode(): Boolean = true

    open fun isBackPressEnabled(): Boolean = true
}
