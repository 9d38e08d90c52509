package com.dallatro.show.main.imgsticker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brimelor.wallpaper.base.BaseNatureFragment
import com.dallatro.show.databinding.FragmentNatureImgStickerOptionBinding

/**
 * Shows one category's stickers as a horizontal strip; stickResIdList must be non-empty, since
 * first() throws on an empty list once a category arrives.
 */
class NatureImgStickerOptionFragment(
    private val parentVM: NatureImgStickerVM,
    private val stickResIdList: List<NatureImgStickerBean>
) : BaseNatureFragment<FragmentNatureImgStickerOptionBinding, ViewModel>() {

    private var _selectedPosition = -1

    private val imageAdapter = NatureImgStickerImageAdapter()

    override fun inflateBinding(inflater: LayoutInflater,
                                container: ViewGroup?
    ): FragmentNatureImgStickerOptionBinding {
        return FragmentNatureImgStickerOptionBinding.inflate(inflater,container,false)
    }

    fun getSelectedPosition() = _selectedPosition
    fun setSelectedPosition(position: Int) {
        _selectedPosition = position
    }

    override fun initView() {

        binding.rvImage.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvImage.adapter = imageAdapter

        // Every page observes the shared category, so only the page whose first sticker matches
        // the chosen category resets its selection to item 0.
        parentVM.getCategoryLiveData().observe(viewLifecycleOwner) { category ->
            if (category == stickResIdList.first().category) {
                // 选中第一个贴纸
                val firstSticker = imageAdapter.getItem(0) ?: return@observe
                parentVM.selectSticker(firstSticker)
                imageAdapter.setSelectedPosition(0)
                binding.rvImage.scrollToPosition(0)
            }
        }

        // The click position is used to index stickResIdList directly, so the adapter must hold
        // this same list in the same order.
        imageAdapter.setOnItemClickListener { _, _, position ->
            parentVM.selectSticker(stickResIdList[position])
            imageAdapter.setSelectedPosition(position)
        }

        // Data is set after the observer is attached; an emission before this finds getItem(0)
        // null and is skipped.
        imageAdapter.setNewData(stickResIdList.toMutableList())
    }
}
