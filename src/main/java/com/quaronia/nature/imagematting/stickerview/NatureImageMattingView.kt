/*
 * Adds a background path to addElement and routes the delete and replace handles through one
 * callback. replaced holds the tapped layer from the replace tap until removeReplacedElement.
 */
package com.quaronia.nature.imagematting.stickerview

import android.content.Context
import android.util.AttributeSet
import com.brimelor.base.view.stickerview.ImageMattingView
import unnamed.MattingRequest
import unnamed.StickerItem
import unnamed.StickerLayer

/**
 * 抠图画布：在 [ImageMattingView] 上加入抠好的图片。删除按钮不直接删除，而是把当前元素个数
 * 交给 [OnReplaceClickCallBack.onRemoveClick]，由调用方决定是否 [deleteSelectedElement]；
 * 替换按钮记下被替换的元素，选好新图后 [removeReplacedElement] 再加入新图。
 */
class NatureImageMattingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImageMattingView(context, attrs) {

    interface OnReplaceClickCallBack {
        fun onReplaceClick()
        fun onRemoveClick(elementCount: Int)
    }

    private var natureCallBack: OnReplaceClickCallBack? = null
    private var replaced: StickerLayer? = null

    fun setOnReplaceClickCallBack(callBack: OnReplaceClickCallBack) {
        natureCallBack = callBack
    }

    /** 保存前调用：取消选中，画面上不留边框和按钮 */
    fun setup() = clearSelection()

    /** 加入抠好的图片：换背景的放在最底层并铺满宽度，其余放在最上层并选中 */
    fun addElement(request: MattingRequest) {
        if (request.changeBackground) {
            elements.add(0, request)
            // Skipped before layout, when width is 0, or for a zero image width, which also avoids
            // dividing by zero; the matrix is then left untouched.
            if (width > 0 && request.imageWidth > 0) {
                val scale = width.toFloat() / request.imageWidth
                request.matrix.setScale(scale, scale)
                // Fits the width and centres vertically: a width of 1080 over an imageWidth of 540
                // gives scale 2, and a height of 1920 with an imageHeight of 600 gives an offset
                // of (1920 - 1200) / 2 = 360.
                request.matrix.postTranslate(0f, (height - request.imageHeight * scale) / 2f)
                request.placed = true
            }
            invalidate()
        } else {
            addElement(request, true)
        }
    }

    fun addSticker(item: StickerItem, select: Boolean) = addElement(item, select)

    fun clearStickers() = removeAllElements()

    /**
     * Returns a copy, so callers can hold it while elements changes.
     */
    fun getElementList(): List<StickerLayer> = ArrayList(elements)

    fun deleteSelectedElement() {
        selected?.let { removeElement(it) }
    }

    /** 删掉之前点了替换的元素 */
    fun removeReplacedElement() {
        replaced?.let { removeElement(it) }
        // Cleared even when nothing was recorded, so a second call removes nothing.
        replaced = null
    }

    override fun onDeleteHandleClick(layer: StickerLayer) {
        // The tapped layer is ignored; the callback gets the total element count, including any
        // background.
        natureCallBack?.onRemoveClick(elements.size)
    }

    override fun onReplaceHandleClick(layer: StickerLayer) {
        replaced = layer
        natureCallBack?.onReplaceClick()
    }
}
