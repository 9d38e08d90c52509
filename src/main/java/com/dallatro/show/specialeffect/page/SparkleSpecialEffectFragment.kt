/*
 * Shows special-effect materials as a two-column grid of rounded cover images and opens a detail
 * screen when one is tapped. initView builds the grid and subscribes to the view model's
 * materialList, and onPostInit then asks the view model to fetch the list. Each list the view
 * model emits replaces the grid's contents through submitList.
 */
package com.dallatro.show.specialeffect.page

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.brimelor.wallpaper.base.BaseNatureFragment
import com.dallatro.show.R
import com.dallatro.show.databinding.SparkleFragmentSpecialEffectBinding
import com.dallatro.show.specialeffect.bean.SparkleImageMattingMaterial
import com.dallatro.show.specialeffect.vm.SparkleSpecialEffectVM
import unnamed.dpToPx
import unnamed.loadRoundImage
import unnamed.toModelList

class SparkleSpecialEffectFragment :
    BaseNatureFragment<SparkleFragmentSpecialEffectBinding, SparkleSpecialEffectVM>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): SparkleFragmentSpecialEffectBinding {
        return SparkleFragmentSpecialEffectBinding.inflate(inflater, group, false)
    }

    override fun initView() {
        setupList()
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // even if the fragment itself lives on.
        viewModel.materialList.observe(viewLifecycleOwner) { submitList(this, it) }
    }

    override fun onPostInit() {
        viewModel.fetchList(requireContext())
    }

    private fun setupList() {
        // There is one 8 dp divider for each orientation, so items are spaced apart in both
        // directions of the grid.
        binding.rvSpecialEffectList.grid(2).divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(8.dpToPx(requireContext()))
        }.divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(8.dpToPx(requireContext()))
        }.setup {
            addType<SparkleImageMattingMaterial>(R.layout.sparkle_item_fragment_special_effect_list)
            // Only taps on the image view trigger this, and the tapped item's own model is passed
            // to the detail activity.
            onClick(R.id.iv_img) {
                val material = getModel<SparkleImageMattingMaterial>()
                SparkleImageMattingDetailActivity.start(requireActivity(), material)
            }
            onBind {
                val data = getModel<SparkleImageMattingMaterial>()
                val imageView = findView<ImageView>(R.id.iv_img)
                // The 12 dp corner radius is converted to pixels with the item's context.
                imageView.loadRoundImage(data.coverUrl, 12.dpToPx(context))
            }
        }
    }

    companion object {

        private fun submitList(
            fragment: SparkleSpecialEffectFragment,
            it: List<SparkleImageMattingMaterial>,
        ) {
            // Assigning models replaces the whole list rather than appending, so an empty list
            // clears the grid.
            fragment.binding.rvSpecialEffectList.models = it.toModelList()
        }

    }
}
