/*
 * Hosts a two-page home screen: a ViewPager2 of HomeFragment instances, each bound to a
 * FunctionScene, linked to a custom tab strip through TabLayoutMediator, plus a VIP badge shown to
 * non-VIP users. prepareData creates the adapter and registers with EventBus, initView wires the
 * pager and builds the mediator, initObservers fills the fragment list and attaches the mediator,
 * and initListeners restyles tabs when they change. Page-shown and lazy-load calls are passed to
 * the fragment under the selected tab, found through getCurrentFragment.
 */
package com.dalritro.pipi.wallpaper.home.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.message.DevicesLoginMessage
import com.brimelor.base.vip.VipViewCommon
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout
import com.dalritro.pipi.wallpaper.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppSessionManager
import unnamed.ImageLoader3
import unnamed.StringDecoder
import unnamed.VipCallback
import unnamed.VipGuide

class MainFragment : BaseFragment() {

    /**
     * Titles are decoded once, when the fragment is constructed. Their count caps how many tabs
     * get a custom view in the mediator callback.
     */
    private val tabTitles = arrayListOf(
        StringDecoder.decode("35Ww2pGo15O4"),
        StringDecoder.decode("0LeR1Lq+15O4"),
    )

    /**
     * Filled only by initFragments, in tab order: index 0 holds the video scene and index 1 the
     * image scene, matching the tab positions.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    private var localMedia: LocalMedia? = null

    /**
     * Created in prepareData and read by initView and initFragments, so prepareData has to run
     * before both of them.
     */
    lateinit var pagerAdapter: ViewPagerFragmentAdapter

    /**
     * Built in initView and attached in initFragments, so initView must run before initObservers
     * or the lateinit access throws.
     */
    lateinit var tabMediator: TabLayoutMediator

    override fun getLayoutId(): Int = R.layout.layout_fragment_main

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered here rather than in onDestroyView, so events can still arrive while no view
        // exists; onVipStateChange checks for that case.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipStateChange(message: DevicesLoginMessage) {
        // Without a view, the requireView calls below would throw.
        if (view == null) return

        if (AppSessionManager.isVip()) {
            requireView().findViewById<ImageView>(R.id.imgGrantVip).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.imgGrantVip).visibility = View.VISIBLE
        }
    }

    override fun onLazyLoad() {
        // Forwards only when MainActivity.currentIndex is 0; any other value leaves the child
        // fragment untouched.
        if (MainActivity.currentIndex != 0) {
            return
        }

        getCurrentFragment()?.onLazyLoad()
    }

    override fun prepareData() {
        super.prepareData()
        EventBus.getDefault().register(this)
        pagerAdapter = ViewPagerFragmentAdapter(this@MainFragment)
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<ViewPager2>(R.id.vpHome).adapter = pagerAdapter
        // A limit of 2 covers both pages, so neither HomeFragment is dropped while the other one
        // is shown.
        requireView().findViewById<ViewPager2>(R.id.vpHome).offscreenPageLimit = 2
        tabMediator = TabLayoutMediator(
            requireView().findViewById<MinAbleTabLayout>(R.id.tbHome),
            requireView().findViewById<ViewPager2>(R.id.vpHome)
        ) { tab, position ->
            if (position < tabTitles?.size ?: 0) {
                if (null == context) {
                    return@TabLayoutMediator
                }
                val customView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.tab_item_main, null)
                val tvTabItem = customView.findViewById<TextView>(R.id.tvTabItem)
                val viewSel = customView.findViewById<View>(R.id.viewSel)
                tvTabItem.text = tabTitles?.get(position)
                customView.tag = position
                tab.customView = customView

                // Initial styling: position 0 starts as selected (indicator shown, white, 20sp)
                // and every other tab as unselected (grey, 16sp), which matches what the listener
                // applies later.
                if (position == 0) {
                    viewSel.visibility = View.VISIBLE
                    tvTabItem.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.white
                        )
                    )
                    tvTabItem.textSize = 20f
                } else {
                    viewSel.visibility = View.GONE
                    tvTabItem.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_888888)
                    )
                    tvTabItem.textSize = 16f
                }
            }
        }

        // Badge visibility is set from the current VIP state here and then kept in step by
        // onVipStateChange.
        requireView().findViewById<ImageView>(R.id.imgGrantVip).visibility =
            if (AppSessionManager.isVip()) View.GONE else View.VISIBLE

        ImageLoader3.with(this@MainFragment).asDrawable().load(R.mipmap.img_home_tab_vip_tag).into(requireView().findViewById<ImageView>(R.id.imgGrantVip))
    }

    override fun onPageShown() {
        getCurrentFragment()?.onPageShown()
    }

    private fun initFragments() {
        val videoFragment = HomeFragment()
            .setScene(FunctionScene.VIDEO_FACE_CHANGE)
            .setTabIndex(0)
        fragments.add(videoFragment)
        val imgFragment = HomeFragment()
            .setScene(FunctionScene.IMG_FACE_CHANGE)
            .setTabIndex(1)
        fragments.add(imgFragment)
        pagerAdapter.setFragments(fragments)
        pagerAdapter.notifyDataSetChanged()
        // attach throws if called twice, and a second initFragments call would also add two
        // more fragments.
        tabMediator.attach()
    }

    private fun getCurrentFragment(): BaseFragment? {
        return try {
            val position =
                requireView().findViewById<MinAbleTabLayout>(R.id.tbHome).getSelectedTabPosition()
            // Before initFragments runs, the list is empty, so position 0 gives null. A position
            // of -1 or a missing view throws, is caught, and also gives null.
            if (position >= fragments.size) return null
            fragments[position] as? BaseFragment
        } catch (_: Exception) {
            null
        }
    }

    fun resetHomeTab() {
        requireView().findViewById<ViewPager2>(R.id.vpHome).setCurrentItem(0, false)
        // Moves to page 0 without animation, then resets the first fragment only when it is a
        // HomeFragment for the video scene.
        val videoFragment = fragments[0] as? HomeFragment ?: return
        if (videoFragment.getScene() == FunctionScene.VIDEO_FACE_CHANGE) {
            videoFragment.resetState()
        }
    }

    fun selectTabByScene(scene: FunctionScene) {
        // Uses the first fragment whose scene matches. With no match, index is -1 and the pager
        // stays where it is.
        val index = fragments.indexOfFirst { fragment ->
            (fragment as? HomeFragment)?.getScene() == scene
        }
        if (index >= 0) {
            requireView().findViewById<ViewPager2>(R.id.vpHome).setCurrentItem(index, false)
        }
    }

    override fun initObservers() {
        super.initObservers()
        initFragments()
    }

    override fun initListeners() {
        super.initListeners()
        requireView().findViewById<MinAbleTabLayout>(R.id.tbHome)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.customView == null) {
                        return
                    }
                    // Stored in the companion object, so this value is shared by every
                    // MainFragment instance.
                    selected_tab_index = tab.position
                    tab.customView?.run {
                        findViewById<View>(R.id.viewSel).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvTabItem).setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.white
                            )
                        )
                        findViewById<TextView>(R.id.tvTabItem).textSize = 20f
                    }
                    // Both go through getCurrentFragment, which already reports the new tab.
                    onPageShown()
                    onLazyLoad()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    if (tab.customView == null) {
                        return
                    }
                    tab.customView?.run {
                        findViewById<View>(R.id.viewSel).visibility = View.GONE
                        findViewById<TextView>(R.id.tvTabItem).setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.color_888888)
                        )
                        findViewById<TextView>(R.id.tvTabItem).textSize = 16f
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

        requireView().findViewById<ConstraintLayout>(R.id.clNoNetRoot).setOnClickListener {
            // Retries by rerunning initFragments only while no fragments were built, so nothing
            // is appended again and the mediator is not reattached.
            if (fragments.isEmpty()) initObservers()
        }

        requireView().findViewById<ImageView>(R.id.imgGrantVip).setOnClickListener {
            openVipPage()
        }
    }

    private fun openVipPage() {
        // Opens the VIP page for the home-entry scene; the callback object overrides nothing.
        VipGuide.showVipPage(
            activity = requireActivity(),
            params = VipViewCommon.GrantParams(
                scene = VipViewCommon.GrantScene.HOME_ENTRY,
            ),
            callback = object : VipCallback {},
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Last selected tab position, written on each tab selection. It starts at 0 and is not
         * reset when the fragment is destroyed.
         */
        var selected_tab_index = 0
    }

}
