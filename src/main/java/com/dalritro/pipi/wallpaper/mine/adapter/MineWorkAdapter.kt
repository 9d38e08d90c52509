/*
 * Binds wrapped work items to list cells, loading each work image and, while edit mode is on,
 * showing a delete checkmark driven by the wrapper's delete flag. The editMode setter clears the
 * flags on entry, taps in edit mode flip them, convert draws them, and getSelectedWorks gathers
 * the flagged works. Outside edit mode, a tap reports an event and opens the make-result screen.
 * That screen gets the work, its URL and the scene property. The scene property defaults to
 * VIDEO_FACE_CHANGE and also labels the reported event, so the caller should set it before the
 * first tap.
 */
package com.dalritro.pipi.wallpaper.mine.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.MakeResultAct
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBeanWrapper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.EventTracker
import unnamed.ImageLoader3
import unnamed.LoadMoreAdapter
import com.bumptech.glide.request.RequestOptions
import unnamed.SceneNameMapper
import unnamed.StringDecoder

/**
 * The suppression covers the full-list refreshes used by the editMode setter and the tap handler.
 */
@SuppressLint("NotifyDataSetChanged")
/**
 * 作品列表适配器，非编辑模式下点击跳转到制作结果页
 */
class MineWorkAdapter: BaseQuickAdapter<MineWorkBeanWrapper, BaseViewHolder>(
    R.layout.item_mine_work_list
), LoadMoreAdapter {

    /**
     * 是否是编辑模式，是先外面传进来，然后内部进行处理
     */
    var editMode: Boolean = false
        set(value) {
            // Entering edit mode clears every selection so old marks do not reappear; leaving it
            // keeps the flags untouched.
            if (value) {
                data.forEach {
                    it.delete = false
                }
            }
            // The rebind runs on a later layout pass, by which time field holds the new value that
            // convert reads.
            notifyDataSetChanged()
            field = value
        }

    init {
        // The single click handler is registered at construction and serves every item.
        initListener()
    }

    /**
     * 单点击的处理
     * 1、如果处于编辑状态，那么点击的操作就是勾选与取消
     * 2、如果处于非编辑状态，点击的操作就是跳转到结果页面
     */
    private fun initListener() {
        setOnItemClickListener { _, view, position ->
            if (editMode) {
                val item = data[position]
                // Toggle, so a second tap on a selected item unselects it.
                item.delete = !item.delete
                notifyDataSetChanged()
            } else {
                reportEvent(StringDecoder.decode("0oK32q6b"))
                val mediaHolder = data[position]
                // The event is already reported, so a work with a null URL still counts as a click
                // but opens nothing.
                val localPath = mediaHolder.mineWorkBean.worksUrl ?: return@setOnItemClickListener
                val holder = MakeResultAct.MediaHolder().apply {
                    // Inside apply this data resolves to the MediaHolder property, not the
                    // adapter's item list.
                    data = mediaHolder.mineWorkBean
                }
                // scene is read at tap time, so changing it later affects only later taps.
                MakeResultAct.start(
                    context,
                    holder,
                    localPath,
                    scene
                )
            }
        }
    }

    override fun getDraggableModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        // Both supertypes supply getDraggableModule, so the LoadMoreAdapter version is picked
        // explicitly.
        return super<LoadMoreAdapter>.getDraggableModule(adapter)
    }

    /**
     * 提供获取list里面选择了的作品信息
     */
    fun getSelectedWorks(): List<MineWorkBean> {
        // Keeps list order and returns an empty list when nothing is flagged.
        return data.filter {
            it.delete
        }.map {
            it.mineWorkBean
        }
    }

    /**
     * 数据的处理
     * 显示作品图片
     * 编辑模式的显示作品删除勾选的图
     */
    override fun convert(holder: BaseViewHolder, item: MineWorkBeanWrapper) {
        val work = item.mineWorkBean
        // UI初始化
        holder.getView<ImageView>(R.id.ivWorkUrl).apply {
            // A null URL becomes an empty string so a request is still issued into this view,
            // replacing the image a recycled cell showed before.
            val imageUrl = work.worksUrl ?: ""
            ImageLoader3.with(this@MineWorkAdapter.context).asDrawable()
                .apply(
                    RequestOptions()
                        .timeout(2000000)
                        .centerCrop()
                        .placeholder(R.mipmap.img_defalut_item_placeholder)
                        .error(R.mipmap.img_defalut_item_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .load(imageUrl)
                .into(this)
        }
        // 编辑模式下显示删除勾选图
        holder.getView<ImageView>(R.id.ivDelete).apply {
            // Visibility is re-read on every bind, which is why the editMode setter refreshes the
            // whole list.
            isVisible = editMode
            setImageResource(if (item.delete) R.mipmap.ic_mine_work_delete_s else R.mipmap.ic_mine_work_delete)
        }
    }

    /**
     * 记录界面的子功能
     */
    var scene:FunctionScene=FunctionScene.VIDEO_FACE_CHANGE

    /**
     * 上报埋点事件
     */
    private fun reportEvent(
        eventName: String,
        eventType: String = StringDecoder.decode("0bqn1Km92ZWN3q+U"),
        eventPage: String = StringDecoder.decode("0LCP1rSC")
    ) {
        // The label comes from the current scene, so the same tap is reported differently for each
        // scene.
        EventTracker.instance.trackEvent(
            StringDecoder.decode("WldpQ1JeVQ=="),
            EventTracker.instance.buildEvent(
                eventCategory = StringDecoder.decode("0bqn1Km92ZWN3q+UAh0J"),
                eventType = eventType,
                eventName = eventName,
                eventLabel = SceneNameMapper.getSceneName(scene),
                eventPage = eventPage
            )
        )
    }
}
