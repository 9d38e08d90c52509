/*
 * Base list adapter for VIP products that picks a default selection and can switch between lists
 * per payment channel. updateProducts filters out membership items for premium users, picks a
 * default index and shows the result. splitByChannel fills the WX and ALI lists from channel codes
 * 1 and 2. selectPayType then shows one of those lists and restores the selection from
 * selectedGoodsId, while subclasses style rows by comparing against selectedIndex.
 */
package com.brimelor.base.vip.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimelor.base.vip.PayManager
import com.brimelor.base.vip.bean.VipProductBean
import com.brimelor.wallpaper.base.enum_class.PayType
import unnamed.AppSessionManager

abstract class BaseVipProductAdapter(layoutId: Int) : BaseQuickAdapter<VipProductBean, BaseViewHolder>(layoutId) {
    private val wxProducts = mutableListOf<VipProductBean>() // WX支付的商品列表
    private val aliProducts = mutableListOf<VipProductBean>()
    /**
     * Position within the currently shown data, not within the list passed in.
     */
    var selectedIndex:Int=0
    /**
     * The showGoodsId of the chosen product; when it is empty, selectPayType selects the first
     * item and records that item's id.
     */
    var selectedGoodsId:String = ""

    private fun findWxIndex(list: ArrayList<VipProductBean>): Int {
        return findIndexByPayType(list, PayType.WX)
    }

    private fun findAliIndex(list: ArrayList<VipProductBean>): Int {
        return findIndexByPayType(list, PayType.ALI)
    }

    private fun findIndexByPayType(list: ArrayList<VipProductBean>, type: PayType): Int {
        // Returns -1 when no product has a channel with that code; a null payChannel counts as no
        // match.
        return list.indexOfFirst { product ->
            product.payChannel?.any { it.channelCode == type.code } == true
        }
    }

    fun updateProducts(list: ArrayList<VipProductBean>,action: (selectedBean: VipProductBean) -> Unit) {
        // Membership products are hidden while premium is active, and the result is wrapped back
        // into an ArrayList for findDefaultIndex.
        val filteredList = if (AppSessionManager.isPremiumActive()) {
            list.filterNot { PayManager.isMembership(it) }.let { ArrayList(it) }  // 隐藏会员套餐
        } else {
            list
        }

        // The index is computed on the same filtered list that becomes data, so the two positions
        // match.
        selectedIndex=findDefaultIndex(filteredList)
        setNewData(filteredList)
        // findDefaultIndex returns 0 even for an empty list; with no data, 0 > -1 returns here and
        // action is not called.
        if (selectedIndex<0||selectedIndex>data.size-1){
            return
        }
        action(data.get(selectedIndex))
    }

    fun hasAliProducts():Boolean{
        return aliProducts.isNotEmpty()
    }

    fun hasWxProducts():Boolean{
        return wxProducts.isNotEmpty()
    }

    fun splitByChannel(list: ArrayList<VipProductBean>) {
        // Appends to the existing lists. A product with both codes lands in both lists, and a
        // product with a repeated code is added twice.
        list.forEach { product ->
            product.payChannel?.forEach { payChannel ->
                when (payChannel.channelCode) {
                    1 -> wxProducts.add(product)
                    2 -> aliProducts.add(product)
                }
            }
        }
    }

    /** 默认选中逻辑：isAlipayInstalled 时优先会员套餐，其次 Ali，再次 WX；否则找 WX；都没有时选第一个 */
    private fun findDefaultIndex(list: ArrayList<VipProductBean>): Int {
        // Example: Alipay is installed and the list is [WX-only, membership], so the result is 1.
        // Alipay is not installed and the list is [ALI-only, WX], so the result is 1. A list with
        // no WX item gives 0.
        return if (PayManager.isAlipayInstalled()) {
            findFirstAvailable(list).takeIf { it != -1 }
                ?: findAliIndex(list).takeIf { it != -1 }
                ?: findWxIndex(list).takeIf { it != -1 } ?: 0
        } else {
            val wxIndex = findWxIndex(list)
            if (wxIndex != -1) wxIndex else 0
        }
    }

    /**
     * Matches the first membership product regardless of its channels.
     */
    private fun findFirstAvailable(list: ArrayList<VipProductBean>): Int {
        for ((index, product) in list.withIndex()) {
            if (PayManager.isMembership(product)) {
                return index
            }
        }
        return -1
    }

    fun selectPayType(payType: PayType) {
        when (payType) {
            PayType.WX -> {
                // An empty channel list clears the adapter and leaves selectedIndex and
                // selectedGoodsId unchanged.
                if (wxProducts.size == 0) { // 空页面
                    setNewData(null)
                    return
                }
                // 按记录的 selectedGoodsId 恢复选中位置，找不到时选中第一个
                if(!TextUtils.isEmpty(selectedGoodsId)) {
                    // Example: selectedGoodsId "B" in [A, B] gives index 1. An id that is not
                    // found selects 0 but keeps the old selectedGoodsId.
                    var index = -1
                    for(i in wxProducts.indices) {
                        if(wxProducts[i].showGoodsId==selectedGoodsId) {
                            index = i
                            break
                        }
                    }
                    selectedIndex=index
                    if(selectedIndex<0)
                        selectedIndex=0
                } else {
                    selectedIndex=0
                    selectedGoodsId = wxProducts.get(0).showGoodsId
                }
                setNewData(wxProducts)
            }
            // Same steps as the WX branch, applied to aliProducts.
            PayType.ALI -> {
                if (aliProducts.size == 0) { // 空页面
                    setNewData(null)
                    return
                }
                // 按记录的 selectedGoodsId 恢复选中位置，找不到时选中第一个
                if(!TextUtils.isEmpty(selectedGoodsId)) {
                    var index = -1
                    for(i in aliProducts.indices) {
                        if(aliProducts[i].showGoodsId==selectedGoodsId) {
                            index = i
                            break
                        }
                    }
                    selectedIndex=index
                    if(selectedIndex<0)
                        selectedIndex=0
                }else{
                    selectedIndex=0
                    selectedGoodsId = aliProducts.get(0).showGoodsId
                }
                setNewData(aliProducts)
            }
            else -> {
            }
        }
    }
}
