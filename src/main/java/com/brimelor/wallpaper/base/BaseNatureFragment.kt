/*
 * Base fragment that inflates a subclass-supplied view binding, then runs setup hooks in order:
 * onCreateView stores the binding and returns its root, and onViewCreated calls initView and then
 * onPostInit. The view model is resolved lazily by reflection from the subclass's second type
 * argument. Extra view models come from cached providers scoped to this fragment or its activity.
 */
package com.brimelor.wallpaper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseNatureFragment<VB : ViewBinding, VM : ViewModel> : Fragment(), View.OnClickListener {

    /**
     * Set only in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: VB

    // ViewModel类型取自子类声明的第二个泛型参数
    val viewModel: VM by lazy {
        val type = javaClass.genericSuperclass
        // Works only when the direct superclass is parameterized, meaning the concrete subclass
        // names both types itself.
        val modelClass = (type as ParameterizedType).actualTypeArguments[1] as Class<VM>
        // NewInstanceFactory needs the model class to have a no-argument constructor.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(modelClass)
    }

    private var fragmentViewModelProvider: ViewModelProvider? = null
    private var activityViewModelProvider: ViewModelProvider? = null



    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // onPostInit runs after initView, so it can rely on views being set up.
        onPostInit()
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    /**
     * 默认为true，子类可重写
     */
    open fun shouldAutoLoad(): Boolean {
        return true
    }

    /**
     * 初始化完成后执行
     */
    open fun onPostInit() {}


    open fun <T : ViewModel> getFragmentViewModel(c: Class<T>): T {
        // Created on first call and reused for later lookups.
        if (fragmentViewModelProvider == null) {
            fragmentViewModelProvider = ViewModelProvider(this)
        }
        return fragmentViewModelProvider!!.get(c)
    }

    open fun <T : ViewModel> getActivityViewModel(c: Class<T>): T {
        if (activityViewModelProvider == null) {
            // Throws if the fragment is not attached; models from here are shared with other
            // owners of the same activity.
            activityViewModelProvider = ViewModelProvider(requireActivity())
        }
        return activityViewModelProvider!!.get(c)
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
