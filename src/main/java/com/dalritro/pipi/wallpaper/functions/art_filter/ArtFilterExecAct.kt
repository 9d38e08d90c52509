package com.dalritro.pipi.wallpaper.functions.art_filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.pphappy.show.shelf.widget.tablayoutmediator2.TabLayoutMediator2
import com.dalritro.pipi.wallpaper.R
import unnamed.ArtFilterItem
import unnamed.ArtFilterView
import unnamed.FilterCategory
import unnamed.ImageLoader3
import unnamed.MediaCallback
import unnamed.Navigator
import unnamed.StringDecoder

class ArtFilterExecAct : BaseActivity(), ArtFilterView {
    private val adapter = ArtFilterListAdapter()
    private val presenter by lazy { ArtFilterPresenter().apply { setView(this@ArtFilterExecAct) } }
    private val mediaLazy by lazy { intent.getParcelableExtra<LocalMedia>(ArtFilterView.EXTRA_MEDIA) }

    companion object Launcher {
        fun launch(context: Context, fromTab: String) {
            if (context !is Activity) return
            Navigator.launchPage(
                context,
                Navigator.Params(pageTag = PageTag(StringDecoder.decode(""))),
                object : MediaCallback {
                    override fun onResult(media: LocalMedia) {
                        context.startActivity(Intent(context, ArtFilterExecAct::class.java).apply {
                            putExtra(ArtFilterView.EXTRA_MEDIA, media)
                            putExtra(ArtFilterView.EXTRA_FROM_TAB, fromTab)
                        })
                    }

                    override fun cancel() {
                    }
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun getMedia() = mediaLazy

    override fun initObservers() {
        super.initObservers()
        presenter.refreshView()
    }

    override fun showFilters(list: List<ArtFilterItem>) {
        adapter.setList(ArrayList<ArtFilterItem>().apply { addAll(list) })
    }

    override fun setupTabs(list: List<FilterCategory>) {
        val tlCategory = findViewById<TabLayout>(R.id.tlCategory)
        val rvFilter = findViewById<RecyclerView>(R.id.rvFilter)
        val size = list.size
        TabLayoutMediator2(tlCategory, rvFilter, size, tabOffset = 0, smoothScroll = false, callback = object : TabLayoutMediator2.OnConfigureTabCallback {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int): IntArray {
                val category = list[position]
                tab.customView = LayoutInflater.from(this@ArtFilterExecAct).inflate(R.layout.layout_art_filter_tab, null, false)
                tab.customView?.findViewById<TextView>(R.id.tvTabItem)?.let { it.text = category.title }
                updateTab(tab, position == 0)
                return intArrayOf(category.tabId)
            }
        }).attach()

        val index = list.indexOfFirst { it.title == intent.getStringExtra(ArtFilterView.EXTRA_FROM_TAB) }
        findViewById<TabLayout>(R.id.tlCategory).post {
            selectCategoryTab(index)
        }
    }

    private fun selectCategoryTab(index: Int) {
        findViewById<TabLayout>(R.id.tlCategory).selectTab(findViewById<TabLayout>(R.id.tlCategory).getTabAt(if (index < 0) 0 else index))
    }

    override fun initData() {
        super.initData()
        adapter.setOnItemClickListener { adapter, view, position ->
            val media = getMedia()
            media ?: return@setOnItemClickListener
            presenter.selectFilter(this,media,position)
        }
        findViewById<TabLayout>(R.id.tlCategory).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                updateTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { finish() }
        findViewById<TextView>(R.id.btSave).setOnClickListener {
            presenter.saveCurrentResult(this)
        }
    }

    private fun updateTab(tab: TabLayout.Tab, isSelect: Boolean) {
        val customView = tab.customView ?: return
        customView.findViewById<TextView>(R.id.tvTabItem)?.let { it.setTextColor(androidx.core.content.ContextCompat.getColor(this, if (isSelect) R.color.emui_color_gray_10 else R.color.color_888888)) }
        customView.findViewById<View>(R.id.vTabItem)?.let { it.visibility = if (isSelect) View.VISIBLE else View.GONE }
    }

    override fun getLayoutId() = R.layout.act_art_filter

    override fun initListeners() {
        super.initListeners()
        val rvFilter = findViewById<RecyclerView>(R.id.rvFilter)
        rvFilter.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvFilter.adapter = adapter
        loadPreview()
    }

    override fun render(state: ArtFilterPresenter.FilterState) {
        if (state.locked) {
            loadPreview()
        } else {
            ImageLoader3.with(this).load(state.filter.result?.resultUrl.orEmpty()).into(findViewById(R.id.imgPreView))
        }
        adapter.selectedPosition = state.position
        adapter.notifyDataSetChanged()
    }

    private fun loadPreview() {
        try {
            val media = getMedia()
            val uri = Uri.parse(media?.path)
            ImageLoader3.with(this).load(uri).into(findViewById(R.id.imgPreView))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
