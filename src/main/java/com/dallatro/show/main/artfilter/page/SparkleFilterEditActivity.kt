package com.dallatro.show.main.artfilter.page

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.luck.picture.lib.entity.LocalMedia
import com.quaronia.nature.enums.CommonPlayWayItemSaveState
import com.brimelor.wallpaper.base.BaseNatureActivity
import com.dallatro.show.R
import com.dallatro.show.databinding.SparkleActivityFilterEditBinding
import com.dallatro.show.databinding.SparkleItemFilterEditBinding
import com.dallatro.show.main.artfilter.bean.SparkleFilter
import com.dallatro.show.main.artfilter.bean.SparkleFilterType
import com.dallatro.show.main.artfilter.vm.SparkleFilterEditVM
import unnamed.DimensionUtils
import unnamed.ImageLoader2
import unnamed.ImageLoader3
import unnamed.SelectionDrawable
import unnamed.StringDecoder
import unnamed.ToastUtils as ToastUtils2

/**
 * 濾鏡編輯頁面，除了編輯外還提供預覽、儲存圖片等功能
 */
class SparkleFilterEditActivity :
    BaseNatureActivity<SparkleActivityFilterEditBinding, SparkleFilterEditVM>() {
    private var loadingAnimator: ObjectAnimator? = null
    private fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            binding.flBgLoading.visibility = View.VISIBLE
            loadingAnimator?.start()
        } else {
            loadingAnimator?.cancel()
            binding.flBgLoading.visibility = View.GONE
        }
    }

    override fun isStatusBarLightMode(): Boolean {
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        setupFilterTypeList()
        setupFilterList()
        startLoadingAnimation()

        // 攔截加載遮罩上的點擊
        binding.flBgLoading.setOnClickListener {

        }

        binding.ivBtnBack.setOnClickListener {
            finish()
        }

        binding.tvBtnSave.setOnClickListener {
            onSaveClick()
        }

        binding.tvBtnSave.setOnClickListener {
            onSaveClickAgain()
        }

        viewModel.loading.observe(this) {
            setLoadingVisible(it)
        }

        viewModel.toastMessage.observe(this) {
            showToastMessage(it)
        }

        viewModel.resultImage.observe(this) { url ->
            loadExhibitImage(url)
        }

        viewModel.filterList.observe(this) { filters ->
            updateFilterLists(filters)
        }

        viewModel.saveState.observe(this) { saveState ->
            onSaveStateChanged(saveState)
        }

        viewModel.selectedFilterData.observe(this) { filter ->
            scrollToFilter(filter)
        }

        with(viewModel) {
            val media = intent.getParcelableExtra<LocalMedia>(EXTRA_MEDIA)
            val filter = intent.getSerializableExtra(EXTRA_FILTER) as SparkleFilter
            initFilter(media, filter)
        }
    }

    private fun showToastMessage(message: String) {
        ToastUtils2.showToast(message, this)
    }

    private fun SparkleFilterEditActivity.onSaveClick() {
        if (viewModel.isLoading()) {
            ToastUtils2.showToast(StringDecoder.decode(""), this)
            return
        }
        if (viewModel.needsSave()) {
            ToastUtils2.showToast(StringDecoder.decode(""), this)
            viewModel.saveCurrentImage()
        } else {
            ToastUtils2.showToast(StringDecoder.decode(""), this)
        }
    }

    private fun SparkleFilterEditActivity.onSaveClickAgain() {
        if (viewModel.isLoading()) {
            ToastUtils2.showToast(StringDecoder.decode(""), this)
            return
        }
        if (viewModel.needsSave()) {
            ToastUtils2.showToast(StringDecoder.decode(""), this@SparkleFilterEditActivity)
            viewModel.saveCurrentImage()
        } else {
            ToastUtils2.showToast(
                StringDecoder.decode(""),
                this@SparkleFilterEditActivity
            )
        }
    }


    private fun updateFilterLists(filters: List<SparkleFilter>?) {
        binding.rvListFilter.models = filters
        binding.rvListFilterType.bindingAdapter.notifyDataSetChanged()
    }

    private fun onSaveStateChanged(state: CommonPlayWayItemSaveState?) {
        when (state) {
            CommonPlayWayItemSaveState.SUCCESS -> {
                ToastUtils2.showToast(StringDecoder.decode(""), this)
            }

            CommonPlayWayItemSaveState.FAILED -> {
                ToastUtils2.showToast(StringDecoder.decode(""), this)
            }

            CommonPlayWayItemSaveState.SAVED -> {
                ToastUtils2.showToast(StringDecoder.decode(""), this)
            }

            else -> Unit
        }
    }

    private fun scrollToFilter(filter: SparkleFilter?) {
        binding.rvListFilter.bindingAdapter.notifyDataSetChanged()
        val selectedIndex = binding.rvListFilter.bindingAdapter.models?.indexOf(filter)
        if (selectedIndex != null) {
            binding.rvListFilter.scrollToPosition(selectedIndex)
        }
    }

    private fun setupFilterList() {
        binding.rvListFilter.linear(RecyclerView.HORIZONTAL).divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(DimensionUtils.dp(3, this@SparkleFilterEditActivity))
        }.setup {
            addType<SparkleFilter>(R.layout.sparkle_item_filter_edit)
            onClick(R.id.csl_filter_container) {
                val filter = _data as SparkleFilter
                if (viewModel.isCurrentFilter(filter)) return@onClick
                viewModel.applyFilter(filter)
            }

            onBind {
                val binding = SparkleItemFilterEditBinding.bind(itemView)
                val itemFilter = _data as SparkleFilter
                val isSelected = viewModel.currentFilter == itemFilter
                binding.viewSelect.background = SelectionDrawable(isSelected)
                binding.tvEditItemName.apply {
                    setTextColor(
                        if (isSelected) {
                            androidx.core.content.ContextCompat.getColor(this@SparkleFilterEditActivity, R.color.emui_color_gray_10)
                        } else {
                            androidx.core.content.ContextCompat.getColor(this@SparkleFilterEditActivity, R.color.color_888888)
                        }
                    )

                    typeface = Typeface.defaultFromStyle(if (isSelected) 1 else 0)
                }

                binding.tvEditItemName.text = itemFilter.itemName
                if (layoutPosition == 0) {
                    binding.ivNotConvertHolder.visibility = View.VISIBLE
                    binding.ivPreviewHolder.setImageDrawable(null)
                } else {
                    binding.ivNotConvertHolder.visibility = View.GONE
                    ImageLoader2.loadRound(
                        binding.ivPreviewHolder,
                        viewModel.getPlaceholderRes(itemFilter),
                        DimensionUtils.dp(10, context)
                    )
                    binding.ivPreviewHolder.background = null
                }

            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupFilterTypeList() {
        binding.rvListFilterType.linear(RecyclerView.HORIZONTAL).divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(DimensionUtils.dp(8, this@SparkleFilterEditActivity))
        }.setup {
            addType<SparkleFilterType>(R.layout.sparkle_item_filter_edit_type)
            onClick(R.id.fl_filter_type_container) {
                val filterType = _data as SparkleFilterType
                viewModel.loadFiltersByType(filterType)
                this@setup.notifyDataSetChanged()
            }

            onBind {
                val filterType = _data
                val textColor = if (viewModel.currentType == filterType) {
                    androidx.core.content.ContextCompat.getColor(this@SparkleFilterEditActivity, R.color.emui_color_gray_10)
                } else {
                    androidx.core.content.ContextCompat.getColor(this@SparkleFilterEditActivity, R.color.color_888888)
                }

                val textView = findView<TextView>(R.id.tv_type)
                textView.text = (_data as SparkleFilterType).typeName
                textView.setTextColor(textColor)
            }
        }.models = SparkleFilterType.values().toList()
    }


    private fun loadExhibitImage(url: String) {
        if (viewModel.isAllowedImageUrl(url)) {
            ImageLoader2.load(binding.ivExhibit, url, 0)
        } else {
            ImageLoader3.with(this@SparkleFilterEditActivity).asBitmap()
                .load(Base64.decode(url, Base64.NO_WRAP)).into(binding.ivExhibit)
        }
    }


    private fun startLoadingAnimation() {
        loadingAnimator = ObjectAnimator.ofInt(
            binding.pbLoading, StringDecoder.decode(""), 0, 9900
        ).apply {
            addUpdateListener { animator ->
                updateLoadingProgress(animator)
            }

            duration = 5000
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun SparkleFilterEditActivity.updateLoadingProgress(animator: ValueAnimator) {
        val progress = animator.animatedValue as Int / 100
        binding.tvLoadingProgress.text = "${progress}%"
    }

    companion object FilterEditLauncher {
        private val EXTRA_MEDIA = SparkleFilter.EXTRA_MEDIA
        private val EXTRA_FILTER = SparkleFilter.EXTRA_FILTER
        fun start(
            context: Context,
            filter: SparkleFilter = SparkleFilter.ORIGIN_POPULAR,
            media: LocalMedia
        ) {
            val intent = Intent(context, SparkleFilterEditActivity::class.java).also { intent ->
                intent.putExtra(EXTRA_FILTER, filter)
                intent.putExtra(EXTRA_MEDIA, media)
            }

            context.startActivity(intent)
        }
    }


}
