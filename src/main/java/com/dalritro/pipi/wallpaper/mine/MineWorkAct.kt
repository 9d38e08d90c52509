/*
 * Hosts two MineWorkFragment pages, a video face-change scene and an image face-change scene, in a
 * ViewPager2 that is linked to a custom tab layout. initView fills the shared fragments list, and
 * initData gives that list to the adapter and builds the tab views. The listeners map the selected
 * tab position back to a fragment through findCurrentFragment. The close button records an event
 * and goes back. The edit button toggles a blocking cover, locks or unlocks swiping, and switches
 * the fragment's edit mode. Selecting a tab restyles it and lazily loads the page it shows.
 */
package com.dalritro.pipi.wallpaper.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout
import com.dalritro.pipi.wallpaper.main.MainActivity
import unnamed.EventTracker
import unnamed.IntentHelper
import unnamed.SceneNameMapper
import unnamed.StringDecoder

class MineWorkAct : BaseActivity() {

    private val adapter: ViewPagerFragmentAdapter by lazy {
        ViewPagerFragmentAdapter(this)
    }

    /**
     * Holds the two tab titles, in the same order as the fragments. The mediator only builds a
     * custom view for positions below this list's size.
     */
    private val tabs by lazy {
        arrayListOf(
            StringDecoder.decode("35Ww2pGo15O4"), StringDecoder.decode("0LeR1Lq+15O4")
        )
    }

    /**
     * Filled once in initView. List index equals both page index and tab position, which
     * findCurrentFragment relies on.
     */
    private val fragments = mutableListOf<Fragment>()

    companion object {
        // Launches with a bare intent and adds no extras.
        fun start(context: Context) {
            context.startActivity(Intent(context, MineWorkAct::class.java))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reopen the main screen when the launching intent requires it
        if (IntentHelper.shouldBackToMain(intent)) {
            MainActivity.start(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, for example when returning from another
        // screen, so the visible page reloads lazily.
        findCurrentFragment()?.onLazyLoad()
    }

    /**
     * Returns the fragment at the selected tab position, or null. When no tab is selected,
     * TabLayout reports -1. That index passes the size check, but fragments[-1] throws, and the
     * catch turns it into null.
     */
    private fun findCurrentFragment(): MineWorkFragment? {
        try {
            val index = findViewById<MinAbleTabLayout>(R.id.tabLayout).selectedTabPosition
            if (index >= fragments.size) {
                return null
            }
            val fragment = fragments[index]
            return if (fragment is MineWorkFragment) {
                fragment
            } else {
                null
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Only reveals the button; nothing in this class hides it again.
     */
    fun showEditButton() {
        findViewById<TextView>(R.id.tvEdit).apply {
            visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_work
    }

    override fun initView() {
        super.initView()

        // Page 0 is the video scene and page 1 is the image scene, matching the order of the tab
        // titles.
        fragments.add(MineWorkFragment().apply {
            setScene(FunctionScene.VIDEO_FACE_CHANGE)
        })
        fragments.add(MineWorkFragment().apply {
            setScene(FunctionScene.IMG_FACE_CHANGE)
        })
    }

    override fun initData() {
        super.initData()
        // Receives the list built in initView, so that method must have run first, or the pager
        // shows no pages.
        adapter.setFragments(fragments)
        findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments attached while swiping between
        // them.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 2

        val act = this

        // Sets the starting look of each tab: tab 0 is white with its selection mark visible, and
        // the others are grey with the mark gone. The selection listener below only restyles tabs
        // when the selection changes.
        TabLayoutMediator(
            findViewById(R.id.tabLayout), findViewById<ViewPager2>(R.id.viewPager)
        ) { tab, position ->
            if (position < tabs.size) {
                tab.customView = LayoutInflater.from(act).inflate(
                    R.layout.tab_item_mine_work, null
                )?.apply {
                    rootView.findViewById<TextView>(R.id.tvTabItem).text = tabs[position]
                    // Tags the custom view with its page position.
                    tag = position
                    if (position == 0) {
                        rootView.findViewById<TextView>(R.id.tvTabItem)
                            .setTextColor(ContextCompat.getColor(act, R.color.white))
                        rootView.findViewById<View>(R.id.viewSel).visibility = View.VISIBLE
                    } else {
                        rootView.findViewById<TextView>(R.id.tvTabItem)
                            .setTextColor(ContextCompat.getColor(this@MineWorkAct, R.color.color_888888))
                        rootView.findViewById<View>(R.id.viewSel).visibility = View.GONE
                    }
                }
            }
        }.attach()
    }

    override fun initListeners() {
        super.initListeners()

        val act = this

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // Falls back to UNKNOWN when no page fragment can be found, so the event is still
            // recorded.
            val scene = act.findCurrentFragment()?.getScene() ?: FunctionScene.UNKNOWN
            EventTracker.track(
                StringDecoder.decode("WldpQ1JeVQ=="), EventTracker.buildParams(
                    StringDecoder.decode("0bqn1Km92ZWN3q+UAh0J"),
                    StringDecoder.decode("0bqn1Km91Imk0qG3"),
                    StringDecoder.decode("342i1qin"),
                    StringDecoder.decode("0LCP1rSC"),
                    sceneName = SceneNameMapper.getSceneName(scene)
                )
            )
            // Goes through onBackPressed so the close button also follows the return-to-main rule.
            act.onBackPressed()
        }

        // The cover blocks the list while editing
        findViewById<View>(R.id.vCover).setOnClickListener {
            ToastUtils.showShort(StringDecoder.decode("0bCe1Z6a1ZC804i41I+v2Iqp0LiA1bO4"))
        }

        findViewById<TextView>(R.id.tvEdit).setOnClickListener {
            // Ignores the tap when the selected page cannot be resolved to a MineWorkFragment.
            val fragment = act.findCurrentFragment() ?: return@setOnClickListener

            val scene = fragment.getScene()

            // The label set in each branch is the same decoded string that the other branch sends
            // as its event parameter. So the button's text always matches the action its next tap
            // records.
            if (fragment.isAllSelected()) {
                EventTracker.track(
                    StringDecoder.decode("WldpQ1JeVQ=="), EventTracker.buildParams(
                        StringDecoder.decode("0bqn1Km92ZWN3q+UAh0J"),
                        StringDecoder.decode("0bqn1Km91Imk0qG3"),
                        StringDecoder.decode("0py61bup"),
                        StringDecoder.decode("0LCP1rSC"),
                        sceneName = SceneNameMapper.getSceneName(scene)
                    )
                )
                findViewById<View>(R.id.vCover).visibility = View.GONE
                findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = true
                findViewById<TextView>(R.id.tvEdit).setText(StringDecoder.decode("0I6g242o"))
                fragment.setEditMode(true)
            } else {
                EventTracker.track(
                    StringDecoder.decode("WldpQ1JeVQ=="), EventTracker.buildParams(
                        StringDecoder.decode("0bqn1Km92ZWN3q+UAh0J"),
                        StringDecoder.decode("0bqn1Km91Imk0qG3"),
                        StringDecoder.decode("0I6g242o"),
                        StringDecoder.decode("0LCP1rSC"),
                        sceneName = SceneNameMapper.getSceneName(scene)
                    )
                )
                findViewById<View>(R.id.vCover).visibility = View.VISIBLE
                // Locks swiping so the current page cannot change while the cover is shown.
                findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false
                findViewById<TextView>(R.id.tvEdit).setText(StringDecoder.decode("0py61bup"))
                fragment.setEditMode(false)
            }
        }

        findViewById<com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tabs beyond the titles list have no custom view, so there is nothing to
                    // restyle.
                    tab.customView ?: return
                    tab.customView?.apply {
                        findViewById<View>(R.id.viewSel).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvTabItem)
                            .setTextColor(ContextCompat.getColor(act, R.color.white))
                    }

                    // TabLayout updates the selected position before calling this method, so
                    // findCurrentFragment resolves the newly shown page.
                    findCurrentFragment()?.onLazyLoad()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView ?: return
                    tab.customView?.apply {
                        findViewById<View>(R.id.viewSel).visibility = View.GONE
                        findViewById<TextView>(R.id.tvTabItem)
                            .setTextColor(ContextCompat.getColor(this@MineWorkAct, R.color.color_888888))
                    }
                }

                // Tapping the current tab again does nothing and does not reload the page.
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
    }
}
