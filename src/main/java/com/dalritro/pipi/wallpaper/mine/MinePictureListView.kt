/*
 * Lists saved selfies horizontally and rebuilds the adapter data from SpecialEffectsModuleHelper
 * on every load. load puts the add entry (type 1, no media) first outside edit mode and wraps each
 * picture as type 0. It asks a predicate which pictures stay selected: refresh keeps the selection
 * by path, while reload drops it. onItemClicked routes taps to picking, deleting or selecting, and
 * every change to the stored pictures is followed by refresh.
 */
package com.dalritro.pipi.wallpaper.mine

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.mine.bean.MinePictureBeanWrapper
import unnamed.MediaPicker
import unnamed.PickCallback

/**
 * 保存的自拍列表（横向）：第一项是添加入口，后面是自拍，最新的在前。
 *
 * - [SceneMode.MAKE]（选脸弹窗）：点自拍选中一张（默认选中最新的），[getSelectedItem] 取出；
 *   从添加入口选的新照片存入列表后经 [EventCallback.onItemClick] 交给调用方。
 * - [SceneMode.MINE]（我的页）：添加入口选的照片存入列表。
 * - 编辑模式：隐藏添加入口，每张自拍显示删除按钮，点击即删除，删除后回调 [EventCallback.onSelectionChanged]。
 */
class MinePictureListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    enum class SceneMode { MAKE, MINE }

    class Config(val sceneMode: SceneMode, val functionScene: FunctionScene)

    interface EventCallback {
        /**
         * Called only with a freshly picked photo in MAKE mode, not when a saved picture is
         * tapped.
         */
        fun onItemClick(media: LocalMedia)
        /**
         * Called after each deletion in edit mode; MAKE-mode selection taps do not call it.
         */
        fun onSelectionChanged()
    }

    private var config = Config(SceneMode.MINE, FunctionScene.UNKNOWN)
    private var eventCallback: EventCallback? = null
    /**
     * When true, load leaves out the add entry and convert shows delete buttons instead of
     * selection marks.
     */
    private var editMode = false
    private var material: MaterialBean? = null
    private val pictureAdapter = PictureAdapter()

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = pictureAdapter
        pictureAdapter.setOnItemClickListener { _, view, position -> onItemClicked(view, position) }
    }

    fun setup(config: Config) {
        this.config = config
        reload()
    }

    fun setConfig(config: Config) = setup(config)

    fun setEventCallback(callback: EventCallback) {
        eventCallback = callback
    }

    /** 选脸弹窗打开时给出当前素材，并重新加载列表 */
    fun loadMaterial(material: MaterialBean) {
        this.material = material
        reload()
    }

    /** 重新读取列表，保留已选中的自拍 */
    fun refresh() {
        // Read before load replaces every wrapper, since the old selection flags go with them.
        val selected = getSelectedItem()?.path
        load { it.path == selected }
    }

    /** 重新读取列表，选择框回到最新的一张（仅 MAKE） */
    fun reload() {
        // No picture matches, so in MAKE load falls back to the first one.
        load { false }
    }

    private fun load(keepSelected: (LocalMedia) -> Boolean) {
        val pictures = SpecialEffectsModuleHelper.getSelfiePictures()
        val items = ArrayList<MinePictureBeanWrapper>()
        // Outside edit mode position 0 is the add entry, so picture positions shift by one between
        // modes.
        if (!editMode) items.add(MinePictureBeanWrapper(null, 1))
        pictures.forEach { media ->
            items.add(MinePictureBeanWrapper(media, 0).apply { isSelected = keepSelected(media) })
        }
        val wrappers = items.filter { it.itemType == 0 }
        // MAKE ends up with a selected picture whenever there is one; MINE selects only what the
        // predicate kept.
        if (config.sceneMode == SceneMode.MAKE && wrappers.none { it.isSelected }) {
            wrappers.firstOrNull()?.isSelected = true
        }
        pictureAdapter.setList(items)
    }

    fun hasItems(): Boolean = pictureAdapter.data.any { it.itemType == 0 }

    fun isAllSelected(): Boolean = hasItems() && pictureAdapter.data.filter { it.itemType == 0 }.all { it.isSelected }

    /**
     * Can return a picture in edit mode too, because the flags are kept there but not drawn.
     */
    fun getSelectedItem(): LocalMedia? =
        pictureAdapter.data.firstOrNull { it.itemType == 0 && it.isSelected }?.minePictureBean

    fun isEditMode(): Boolean = editMode

    fun setEditMode(edit: Boolean) {
        if (editMode == edit) return
        editMode = edit
        refresh()
    }

    /** 滚动到选中的自拍，没有选中时回到开头 */
    fun scrollTo() {
        val index = pictureAdapter.data.indexOfFirst { it.itemType == 0 && it.isSelected }
        scrollToPosition(if (index < 0) 0 else index)
    }

    private fun onItemClicked(view: View, position: Int) {
        val item = pictureAdapter.data.getOrNull(position) ?: return
        val media = item.minePictureBean
        when {
            media == null -> pickPicture()
            editMode -> {
                // refresh then looks for the old selected path; if that picture was the deleted
                // one, MAKE moves the selection to the first remaining picture.
                SpecialEffectsModuleHelper.removeSelfiePictures(listOf(media))
                refresh()
                eventCallback?.onSelectionChanged()
            }
            config.sceneMode == SceneMode.MAKE -> {
                // Identity comparison leaves exactly the clicked wrapper selected, and the add
                // entry is reset along with the rest.
                pictureAdapter.data.forEach { it.isSelected = it === item }
                // Selection lives in the wrappers and convert reads it only on bind, so all rows
                // are rebound.
                pictureAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun pickPicture() {
        // MediaPicker.pick needs an Activity; with any other context the tap does nothing.
        val activity = context as? Activity ?: return
        MediaPicker.pick(
            activity,
            MediaPicker.PickParams(config.functionScene, PageTag(material?.name ?: "")),
            object : PickCallback {
                override fun onPicked(media: LocalMedia) {
                    SpecialEffectsModuleHelper.addSelfiePicture(media, 0)
                    refresh()
                    if (config.sceneMode == SceneMode.MAKE) eventCallback?.onItemClick(media)
                }

                override fun cancel() {
                }
            }
        )
    }

    private inner class PictureAdapter :
        BaseMultiItemQuickAdapter<MinePictureBeanWrapper, BaseViewHolder>(null) {
        init {
            addItemType(0, R.layout.item_mine_picture_normal)
            addItemType(1, R.layout.item_mine_picture_add)
        }

        override fun convert(holder: BaseViewHolder, item: MinePictureBeanWrapper) {
            val media = item.minePictureBean ?: return
            Glide.with(holder.itemView).load(media.path).into(holder.getView<ImageView>(R.id.ivPicture))
            holder.getView<View>(R.id.ivDelete).visibility = if (editMode) View.VISIBLE else View.GONE
            // Edit mode hides both selection views even for a selected wrapper.
            val selected = !editMode && item.isSelected
            holder.getView<View>(R.id.ivSelected).visibility = if (selected) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.vSelected).visibility = if (selected) View.VISIBLE else View.GONE
        }
    }
}
