package com.dallatro.show.main.imgsticker

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseNatureActivity
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.dallatro.show.R
import com.dallatro.show.databinding.ActivityNatureImgStickerBinding
import com.dallatro.show.databinding.LayoutNatureImgStickerCategoryTabBinding
import unnamed.ImageLoader2
import com.blankj.utilcode.util.ResourceUtils as ResourceHelper
import unnamed.StatusBarHelper
import unnamed.StickerItem
import unnamed.StringDecoder
import unnamed.clickDebounce

class NatureImgStickerActivity : BaseNatureActivity<ActivityNatureImgStickerBinding, NatureImgStickerVM>() {
    companion object {
        fun start(context: Context, bean: NatureImgStickerBean, media: LocalMedia) {
            val intent = Intent(context, NatureImgStickerActivity::class.java)
            intent.putExtra(NatureImgStickCategory.EXTRA_BEAN, bean)
            intent.putExtra(NatureImgStickCategory.EXTRA_MEDIA, media)
            context.startActivity(intent)
        }
    }
    private val vpAdapter: ViewPagerFragmentAdapter by lazy { ViewPagerFragmentAdapter(this) }

    override fun initView(savedInstanceState: Bundle?) {
        // 加载背景
        (intent.getParcelableExtra<LocalMedia>(NatureImgStickCategory.EXTRA_MEDIA))?.let { media ->
            ImageLoader2.load(binding.ivBackground, media.realPath, 0)
        }

        // 状态栏
        StatusBarHelper.setLightMode(this, true)

        //  返回按钮
        binding.ivBtnBack.setOnClickListener { finish() }

        //  ViewPager
        binding.vpSticker.apply {
            adapter = vpAdapter
            isUserInputEnabled = false
            offscreenPageLimit = 4
        }

        //  确认按钮
        binding.tvBtnConfirm.clickDebounce {
            binding.imgMattingView.setup()
            viewModel.saveImage(this, binding.flStickerRoot)
        }

        binding.imgMattingView.setNeedAutoUnSelect(false)

        // Tab 切换监听
        binding.tbCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                tab.updateTabState(true)
                viewModel.selectCategory(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                tab.updateTabState(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        //  处理贴纸
        viewModel.getSelectedSticker().observe(this) { sticker ->
            binding.imgMattingView.apply {
                clearStickers()
                addSticker(
                    StickerItem(
                        this@NatureImgStickerActivity,
                        ResourceHelper.getDrawable(sticker.resId),
                        50f,
                        50f,
                        false
                    ), false
                )
            }
        }

        //  装载目录
        val allCategory = NatureImgStickCategory.values().toList()
        setupCategories(allCategory)
    }

    override fun initData() {
    }

    /* -------------------- Tab 设置 -------------------- */
    private fun setupCategories(categories: List<NatureImgStickCategory>) {
        val fragments = mutableListOf<Fragment>()
        categories.forEachIndexed { index, category ->
            val stickers = viewModel.getStickersByCategory(category)
            fragments.add(NatureImgStickerOptionFragment(stickers).apply {
                setSelectedPosition(index)
            })
        }

        // Tab与ViewPager关联起来
        TabLayoutMediator(binding.tbCategory, binding.vpSticker) { tab, position ->
            if (position >= categories.size) {
                return@TabLayoutMediator
            }
            val categoryName = categories[position].categoryName
            val itemTabBinding = LayoutNatureImgStickerCategoryTabBinding.inflate(LayoutInflater.from(this))
            itemTabBinding.root.tag = position
            itemTabBinding.tvTabItem.text = categoryName
            tab.customView = itemTabBinding.root
            tab.updateTabState(position == 0)
        }.attach()

        vpAdapter.setFragments(fragments).notifyDataSetChanged()

        // 初始化选中
        selectTab()
    }

    private fun selectTab() {
        val bean = intent.getSerializableExtra(NatureImgStickCategory.EXTRA_BEAN) as NatureImgStickerBean
        if (bean.category == NatureImgStickCategory.BLOOM) {
            return
        } else if (bean.category == NatureImgStickCategory.HAIRCUT) {
            binding.tbCategory.selectTab(binding.tbCategory.getTabAt(1))
        }

        if (bean.category == NatureImgStickCategory.LYRIC) {
            binding.tbCategory.selectTab(binding.tbCategory.getTabAt(2))
        }
    }

    private fun TabLayout.Tab.updateTabState(state: Boolean) {
        val itemTabBinding = LayoutNatureImgStickerCategoryTabBinding.bind(this.customView ?: return)
        itemTabBinding.tvTabItem.setTextColor(
            when (state) {
                true -> androidx.core.content.ContextCompat.getColor(this@NatureImgStickerActivity, R.color.emui_color_gray_10)
                else -> androidx.core.content.ContextCompat.getColor(this@NatureImgStickerActivity, R.color.color_888888)
            }
        )
        itemTabBinding.vTabItem.visibility = when (state) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }
}
