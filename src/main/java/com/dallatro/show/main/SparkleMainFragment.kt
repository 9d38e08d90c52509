/*
 * Shows a home screen with two horizontal lists, one of art filters and one of image stickers.
 * Tapping an item opens a single-media picker, and the chosen media goes to the filter edit screen
 * or the sticker screen together with the tapped item. Both lists are built the same way with BRV:
 * a linear layout, an 8dp gap, one item layout, a click on the image view and a bind step that
 * sets the icon.
 */
package com.dallatro.show.main

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseNatureFragment
import com.dallatro.show.R
import com.dallatro.show.databinding.SparkleFragmentMainBinding
import com.dallatro.show.main.artfilter.bean.SparkleFilter
import com.dallatro.show.main.artfilter.page.SparkleFilterEditActivity
import com.dallatro.show.main.imgsticker.NatureImgStickCategory
import com.dallatro.show.main.imgsticker.NatureImgStickerActivity
import com.dallatro.show.main.imgsticker.NatureImgStickerBean
import unnamed.DimensionUtils
import unnamed.FilterIconProvider
import unnamed.MediaPicker
import unnamed.OnMediaResultListener

class SparkleMainFragment : BaseNatureFragment<SparkleFragmentMainBinding, ViewModel>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SparkleFragmentMainBinding {
        // Passing false leaves attaching the view to the container to the fragment framework.
        return SparkleFragmentMainBinding.inflate(inflater, container, false)
    }

    /**
     * The two lists are independent, so their setup order does not matter.
     */
    override fun initView() {
        setupArtFilterList()
        setupFunStickerList()
    }

    private fun setupArtFilterList() {
        // The filter list shows four fixed filters, in the order given by the models list.
        binding.rvArtFilters.linear(RecyclerView.HORIZONTAL).divider {
            orientation = DividerOrientation.HORIZONTAL
            // The gap is given in dp and converted to pixels for this screen.
            setDivider(DimensionUtils.dpToPx(8, requireContext()))
        }.setup {
            addType<SparkleFilter>(R.layout.sparkle_item_fragment_main_art_filters_list)
            // getModel returns the model of the row that was tapped, so each click sends its own
            // filter.
            R.id.iv_img.onClick {
                pickFilterMedia(getModel<SparkleFilter>())
            }
            onBind {
                // Filters carry no image here, so the icon resource is looked up per filter.
                findView<ImageView>(R.id.iv_img).setImageResource(
                    FilterIconProvider.getIconRes(getModel<SparkleFilter>()))

            }
        }.models = listOf(SparkleFilter.CLEAR, SparkleFilter.EARLY_SUMMER,
            SparkleFilter.HEARTBEAT, SparkleFilter.ROSE)


    }

    /**
     * 选择对应的滤镜进行处理
     */
    private fun pickFilterMedia(filter: SparkleFilter) {
        // The filter is captured by the listener and used once the user has chosen media.
        MediaPicker.pickSingle(requireActivity(), object : OnMediaResultListener {
            override fun onResult(media: LocalMedia) {
                SparkleFilterEditActivity.start(requireContext(), filter, media)
            }

            // Cancelling does nothing, so the user stays on this screen.
            override fun cancel() {
            }

        })
    }

    private fun setupFunStickerList() {
        // The sticker list shows three stickers, one for each category.
        binding.rvFunStickers.linear(RecyclerView.HORIZONTAL).divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(DimensionUtils.dpToPx(8, requireContext()))
        }.setup {
            // This list reuses the filter list's item layout, and only the model type differs.
            addType<NatureImgStickerBean>(R.layout.sparkle_item_fragment_main_art_filters_list)
            R.id.iv_img.onClick {
                pickStickerMedia(getModel<NatureImgStickerBean>())
            }
            onBind {
                // Unlike filters, each sticker bean holds its own image resource.
                findView<ImageView>(R.id.iv_img).setImageResource(
                    getModel<NatureImgStickerBean>().resId)

            }
        }.models = listOf(
            NatureImgStickerBean(NatureImgStickCategory.BLOOM, R.mipmap.img_nature_sticker_bloom_1),
            NatureImgStickerBean(NatureImgStickCategory.HAIRCUT, R.mipmap.img_nature_sticker_haircut_1),
            NatureImgStickerBean(NatureImgStickCategory.LYRIC, R.mipmap.img_nature_sticker_lyric_1)
        )
    }

    /**
     * 选择图片后进入对应的贴纸页面
     */
    private fun pickStickerMedia(bean: NatureImgStickerBean) {
        MediaPicker.pickSingle(requireActivity(), object : OnMediaResultListener {
            override fun onResult(media: LocalMedia) {
                // The tapped sticker bean and the chosen media are passed on together.
                NatureImgStickerActivity.start(requireContext(), bean, media)
            }

            override fun cancel() {
            }

        })
    }
}
