package com.brimelor.wallpaper.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import java.lang.reflect.ParameterizedType
import unnamed.AppChannel
import unnamed.StringDecoder

/**
 * 所有 Activity 的统一基类，自动完成 ViewBinding 和 ViewModel 的初始化，
 * 子类无需重复编写 getLayoutId / findViewById / ViewModelProvider 等样板代码。
 *
 * ## 使用方式
 * ```kotlin
 * class SettingActivity : BaseNatureActivity<ActivitySettingBinding, SettingViewModel>() {
 *     override fun initView(savedInstanceState: Bundle?) {
 *         // 直接通过 binding 访问控件，无需 findViewById
 *         binding.tvTitle.text = "设置"
 *     }
 *
 *     override fun initData() {
 *         viewModel.loadSetting()
 *     }
 * }
 * ```
 *
 * 泛型 VB: 必须是由 viewBinding 编译器生成的 ViewBinding 子类
 * 泛型 VM: 必须是 ViewModel 或其子类
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseNatureActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {

    /** View 缓存：避免重复 findViewById */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * View Binding：通过反射调用泛型 VB 类上以 LayoutInflater 为参数的方法创建实例。
     */
    val binding: VB by lazy {
        val vbTypeArg = this::class.java.genericSuperclass as ParameterizedType
        val vbClass = vbTypeArg.actualTypeArguments[0] as Class<*>
        val method = vbClass.methods.first { it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) }
        method.invoke(this, layoutInflater) as VB
    }

    /**
     * ViewModel：通过反射自动获取泛型 VM 对应的 ViewModel 实例。
     */
    val viewModel: VM by lazy {
        val vmTypeArg = this::class.java.genericSuperclass as ParameterizedType
        val vmClass = vmTypeArg.actualTypeArguments[1] as Class<VM>
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(vmClass)
    }

    /** obtainViewModel 使用的 ViewModelProvider，首次使用时创建 */
    private var viewModelProvider: ViewModelProvider? = null

    /**
     * 获取额外的 ViewModel 实例
     *
     * @param viewModelClass ViewModel 类型
     * @return ViewModel 实例
     */
    open fun <T : ViewModel> obtainViewModel(viewModelClass: Class<T>): T {
        if (viewModelProvider == null) {
            viewModelProvider = ViewModelProvider(this)
        }
        return viewModelProvider!!.get(viewModelClass)
    }

    /**
     * 应用状态栏配置，在 onCreate 中调用。
     */
    private fun applyStatusBar() {
        BarUtils.setStatusBarColor(this, getStatusBarColor())
        BarUtils.setStatusBarLightMode(this, isStatusBarLightMode())
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // 除 8.0 (API 26) 外锁定竖屏
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
        } catch (e: java.lang.Exception) {
        }

        setContentView(binding.root)
        initView(savedInstanceState)
        applyStatusBar()
        initData()
    }

    /**
     * 初始化视图与监听器，子类在此绑定 UI 和事件。
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化数据，子类在此调用 ViewModel 加载数据。
     */
    open fun initData() {}

    /**
     * 使用缓存加速获取 View
     */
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

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            //维持持续沉浸
            AppChannel.normalImmersion(this)
        }
    }
}
