/*
 * Shows one category's stickers in a horizontal list and reports the user's choice to the
 * Activity-scoped NatureImgStickerVM. The sticker list comes from the fragment arguments, so a
 * re-created page gets the same stickers back. When the view model's category changes to this
 * page's category, the page selects its first sticker and highlights it. Tapping an item sends
 * that sticker to the view model and moves the highlight to it.
 */
package com.dallatro.show.main.imgsticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brimelor.wallpaper.base.BaseNatureFragment
import com.dallatro.show.databinding.FragmentNatureImgStickerOptionBinding

class NatureImgStickerOptionFragment() : BaseNatureFragment<FragmentNatureImgStickerOptionBinding, ViewModel>() {

    /** The stickers go into the arguments, so a page that the system re-creates has them again. */
    constructor(stickResIdList: List<NatureImgStickerBean>) : this() {
        // The list is copied into an ArrayList so that putSerializable receives a Serializable
        // type.
        arguments = Bundle().apply { putSerializable(KEY_STICKERS, ArrayList(stickResIdList)) }
    }

    // The screen's view model, shared with the Activity that shows this page.
    private val parentVM by lazy { getActivityViewModel(NatureImgStickerVM::class.java) }

    @Suppress("UNCHECKED_CAST")
    private val stickResIdList by lazy {
        // This is read lazily on first use. requireArguments throws if the page was built with the
        // no-argument constructor and no arguments were set.
        requireArguments().getSerializable(KEY_STICKERS) as List<NatureImgStickerBean>
    }

    /**
     * This is kept separate from the adapter's own highlighted position; initView never reads or
     * changes it.
     */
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

        // The category check calls first(), so the sticker list must not be empty. Only the page
        // whose stickers carry the emitted category reacts; the other pages ignore the change.
        parentVM.getCategoryLiveData().observe(viewLifecycleOwner) { category ->
            if (category == stickResIdList.first().category) {
                // 选中第一个贴纸
                val firstSticker = imageAdapter.getItem(0) ?: return@observe
                // The guard on getItem(0) returns early if the adapter has no data yet, so nothing
                // is selected.
                parentVM.selectSticker(firstSticker)
                imageAdapter.setSelectedPosition(0)
                binding.rvImage.scrollToPosition(0)
            }
        }

        // The tapped position indexes stickResIdList directly, which works because the adapter
        // holds a copy of that list in the same order.
        imageAdapter.setOnItemClickListener { _, _, position ->
            parentVM.selectSticker(stickResIdList[position])
            imageAdapter.setSelectedPosition(position)
        }

        // toMutableList gives the adapter its own copy, so the adapter does not change the list
        // held in the arguments.
        imageAdapter.setNewData(stickResIdList.toMutableList())
    }

    companion object {
        private const val KEY_STICKERS = "stickers"
    }
}
