/*
 * Binds a mixed list in which item type 0 is a material card and types 1 and 2 are ad slots, using
 * BaseMultiItemQuickAdapter's type-to-layout mapping. The layout for type 0 is picked once at
 * construction from the scene. The two ad types share one layout and differ only in the AdTag they
 * request.
 */
package com.dalritro.pipi.wallpaper.home.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.AdController
import unnamed.AdRecorder
import unnamed.ImageLoader2
import unnamed.LoadMoreAdapter
import unnamed.MultiItemType

/**
 * 素材列表Adapter。素材ad组合的混合数据
 */
class EffectListAdapter(
    private val activity: Activity,
    private var scene: FunctionScene = FunctionScene.UNKNOWN
) : BaseMultiItemQuickAdapter<MultiItemType, BaseViewHolder>(null), LoadMoreAdapter {

    /**
     * Reads scene only at construction. A later setScene changes what getScene returns but not the
     * registered card layout.
     */
    init {
        when(scene){
            FunctionScene.PORTRAIT_DRIVER->{
                addItemType(0, R.layout.item_home_tab_list_for_portrait_driver)
            }
            else -> { addItemType(0, R.layout.item_home_tab_list) }
        }
        addItemType(1, R.layout.item_home_tab_list_type_ad)
        addItemType(2, R.layout.item_home_tab_list_type_ad)
    }

    private fun convertMaterial(helper: BaseViewHolder, item: MaterialBean) {
        // A null thumbUrl is passed as an empty string, so the loader never receives null.
        ImageLoader2.load(
            helper.getView(R.id.imgMaterial),
            item.thumbUrl ?: "",
            R.mipmap.img_defalut_item_placeholder,
            R.mipmap.img_defalut_item_placeholder
        )
        // Only vipStatus 1 shows the tag. It is set in both directions because recycled holders
        // keep the previous item's state.
        helper.itemView.findViewById<ImageView>(R.id.imgVipTag).visibility =
            if (item.vipStatus == 1) View.VISIBLE else View.GONE
    }

    private fun addAdView(helper: BaseViewHolder, type: AdTag) {
        var adContainer = helper.itemView.findViewById<FrameLayout>(R.id.adContainer)
        // Clears any ad left in a recycled holder before a new one is requested.
        adContainer.removeAllViews()

        // Deferred to the container's message queue. layoutPosition is read when the block runs,
        // not at bind time.
        adContainer.post {
            AdController.AdBuilder(type)
                .withExtra(helper.layoutPosition)
                .withAdContainer(AdRecorder.wrap(adContainer))
                .withShowOnLoad()
                .build()
                .show(activity)
        }
    }

    fun getScene(): FunctionScene {
        return scene
    }

    /**
     * Type 0 items are assumed to be MaterialBean. Any other type value binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemType) {
        when (item.itemType) {
            0 -> convertMaterial(helper, item as MaterialBean)
            1 -> addAdView(helper, AdTag.AD_33002)
            2 -> addAdView(helper, AdTag.AD_33003)
        }
    }

    /**
     * Does not re-register item layouts. See init.
     */
    fun setScene(scene: FunctionScene) {
        this.scene = scene
    }
}
