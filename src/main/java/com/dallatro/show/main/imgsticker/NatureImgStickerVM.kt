/*
 * Holds the sticker screen's shared state: the chosen category and the chosen sticker, each
 * exposed as read-only LiveData. The flow runs from selectCategory to the category LiveData, then
 * to each option page that observes it; the matching page calls selectSticker, which updates the
 * selected-sticker LiveData. getStickersByCategory builds each category's fixed sticker list.
 * saveImage renders a view to a bitmap, saves it to the album, and shows a toast for success or
 * failure.
 */
package com.dallatro.show.main.imgsticker

import android.app.Activity
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.dallatro.show.R

import unnamed.BitmapSaver
import unnamed.StringDecoder

class NatureImgStickerVM : ViewModel() {

    private val categoryLiveData = MutableLiveData<NatureImgStickCategory>()

    /**
     * 所有的分类
     */
    private val categories: MutableList<NatureImgStickCategory> = mutableListOf()

    /**
     * 选中的贴纸模板
     */
    private val beanLiveData = MutableLiveData<NatureImgStickerBean>()

    /**
     * The LiveData is exposed through its read-only type, so only this view model can change the
     * category.
     */
    fun getCategoryLiveData(): LiveData<NatureImgStickCategory> = categoryLiveData



    fun selectCategory(position: Int) {
        // The position indexes the enum constants in declaration order, so position 0 gives the
        // first declared constant. A position outside 0 until the number of constants throws
        // IndexOutOfBoundsException.
        val category = NatureImgStickCategory.values().toList()[position]
        // setValue must run on the main thread, and observers receive the new category right away.
        categoryLiveData.value = category
    }

    fun selectSticker(sticker: NatureImgStickerBean) {
        // postValue can be called off the main thread and delivers later on the main thread. If
        // several posts happen before delivery, observers see only the last sticker.
        beanLiveData.postValue(sticker)
    }

    fun getStickersByCategory(category: NatureImgStickCategory): List<NatureImgStickerBean> {
        // The when expression has no else branch, so every category constant needs a branch here
        // or the code will not compile. Each list holds eight stickers tagged with the requested
        // category, which is what the option page compares against.
        return when (category) {
            NatureImgStickCategory.BLOOM -> listOf(
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_bloom_1),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_bloom_2),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_bloom_3),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_bloom_4),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_bloom_5),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_bloom_6),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_bloom_7),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_bloom_8)
            )

            NatureImgStickCategory.LYRIC -> listOf(
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_lyric_1),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_lyric_2),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_lyric_3),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_lyric_4),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_lyric_5),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_lyric_6),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_lyric_7),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_lyric_8)
            )

            NatureImgStickCategory.HAIRCUT -> listOf(
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_haircut_1),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_haircut_2),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_haircut_3),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_haircut_4),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_haircut_5),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_haircut_6),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_haircut_7),
                NatureImgStickerBean(category, R.mipmap.img_nature_sticker_haircut_8)
            )
        }
    }

    fun getSelectedSticker(): LiveData<NatureImgStickerBean> = beanLiveData


    fun saveImage(activity: Activity, view: View) {
        // The bitmap is taken from the view's current drawn content, so the view's state at call
        // time is what gets saved.
        val bitmap = ConvertUtils.view2Bitmap(view)
        val saved = BitmapSaver.saveToAlbum(activity, bitmap)
        // The result of saveToAlbum decides which of the two encoded messages is decoded and shown
        // as a short toast.
        if (saved) {
            ToastUtils.showShort(StringDecoder.decode("042r1p6h1ryo0rip"))
        } else {
            ToastUtils.showShort(StringDecoder.decode("042r1p6h1ZCJ34aT"))
        }
    }





    fun release() {

    }
}
