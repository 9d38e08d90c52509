/*
 * Drives a paged list of effect videos in which each row holds an ExoPlayer view under a cover
 * image. The cover is hidden once a row starts playing and is shown again on neighbouring rows.
 * The current item is the first completely visible row of a LinearLayoutManager. Two timestamps
 * track viewing: startCurrentPlay sets both the play start and the last stop time, while
 * markStopTime moves only the last stop time. The report methods turn the elapsed time into whole
 * seconds and send it through trackEvent.
 */
package com.dalritro.pipi.wallpaper.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.ImageLoader2
import unnamed.ItemHolder
import unnamed.PlaybackListener
import unnamed.SceneNameMapper
import unnamed.StringDecoder

class EffectsDetailAdapter(mActivity: AppCompatActivity, scene: FunctionScene) : BaseDetailAdapter(mActivity, R.layout.item_detail_face_change_video), PlaybackListener {

    /**
     * Kept apart from the inherited activity; onSetClick passes this one to startPlayback.
     */
    var hostActivity: AppCompatActivity = mActivity

    /**
     * Mapped through SceneNameMapper for every event and passed to startPlayback when the set
     * button is tapped.
     */
    var scene: FunctionScene = scene

    /**
     * 当前播放的 MaterialBean，用于上报停留时间
     */
    private var currentBean: MaterialBean? = null

    /**
     * 当前播放开始的时间戳 (ms)
     */
    private var playStartTime: Long = 0

    /**
     * 上一次记录的时间戳 (ms)，用于计算停留时长
     * 若为 0 则不上报停留时长
     */
    private var lastStopTime: Long = 0

    /**
     * 去设置
     */
    private fun onSetClick(adapter: EffectsDetailAdapter, bean: MaterialBean, view: View) {
        // 点击设置按钮时上报停留时长事件
        adapter.reportPlayDuration(bean)

        // The duration is reported before startPlayback is called, so it measures time up to the
        // tap.
        adapter.startPlayback(adapter.hostActivity, bean, adapter.scene)
    }

    /**
     * 统一事件埋点方法
     */
    private fun trackEvent(eventName: String, eventCategory:String = StringDecoder.decode("0b+U27eB172B0ae+25yf1re93pOD"),
                           eventLabel:String = StringDecoder.decode("0LCP1rSC"), unlockDes:String ="",
                           videoNo:String ="", duration:String="", name:String=""){

        // The category name comes from the detail screen's shared instance and falls back to an
        // empty string when its detail info or category is missing.
        val detailInfo = EffectsDetailAct.instance.detailInfo

        val categoryName: String = detailInfo?.category?.categoryName ?: ""


            // Every event carries the category name, the user's gender code and the mapped scene
            // name alongside the caller's arguments; duration and name stay empty unless the
            // caller gives them.
            EventTracker.track(
                StringDecoder.decode("UVNVVmxcVlJdVEY="),
                EventTracker.createEvent(
                    StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                    eventCategory, eventName, eventLabel,
                    categoryName, unlockDes,AppSessionManager.getGender().code, videoNo,SceneNameMapper.getSceneName(scene), duration = duration, materialName = name
                )
            )
    }

    /**
     * 距上次记录时间有间隔时上报停留时长
     * duration 单位为秒
     */
    private fun reportPlayDuration(bean: MaterialBean) {
        val now = System.currentTimeMillis()
        val lastStop = lastStopTime
        // Reporting is skipped until a stop time has been recorded, and whenever the clock has not
        // moved past it.
        if (lastStop != 0L && now > lastStop) {
            // Integer division truncates to whole seconds: a stop at 10,000 ms and a tap at 13,500
            // ms give 3.
            val duration = (now - lastStop) / 1000
            trackEvent(StringDecoder.decode("0rqA146l1rix3qCY"), unlockDes = bean.unlockType().name, videoNo = bean.videoNo?:"", duration=duration.toString(), name=bean.name ?: "")
        }
    }

    /**
     * 显示当前位置前后相邻两项的封面图，并上报当前展示页面的事件
     */
    override fun showNeighborCovers() {
        // Neighbours are counted from the first completely visible row, so with pos 4, rows 3 and
        // 5 get their covers back if their holders exist.
        val pos = getFirstVisiblePosition()
        val itemHolders = itemHolders

        if (itemHolders.containsKey(pos - 1)) {
            itemHolders[pos - 1]?.holder?.itemView?.findViewById<ImageView>(R.id.imgCover)?.visibility = View.VISIBLE
        }

        if (itemHolders.containsKey(pos + 1)) {
            itemHolders[pos + 1]?.holder?.itemView?.findViewById<ImageView>(R.id.imgCover)?.visibility = View.VISIBLE
        }

        // 当前展示的页面事件
        getCurrentBean()?.let {
            // Sent each time this method runs, for the item at the current visible position.
            trackEvent(StringDecoder.decode("35Ww2pGo1rma37aO"), eventLabel = StringDecoder.decode("0aCb1aeH"), unlockDes = it.unlockType().name, videoNo = it.videoNo?:"", name = it.name ?: "")


        }


    }


    /**
     * 记录当前时间，作为之后计算停留时长的起点
     */
    override fun markStopTime(){
        // Only lastStopTime moves here, so the next reportPlayDuration measures from this moment
        // while reportStopDuration still measures from playStartTime.
        lastStopTime = System.currentTimeMillis()
    }

    /**
     * 上报停止播放时的停留时长
     */
    fun reportStopDuration() {
        // Does nothing until startCurrentPlay has recorded a bean; unlike reportPlayDuration, it
        // measures from the play start and sends no material name.
        val bean = currentBean ?: return
        val now = System.currentTimeMillis()
        if (playStartTime != 0L && now > playStartTime) {
            val duration = (now - playStartTime) / 1000
            trackEvent(StringDecoder.decode("0aCb1aeH"), unlockDes = bean.unlockType().name, videoNo = bean.videoNo?:"", duration=duration.toString())
        }
    }

    override fun getCurrentBean(): MaterialBean? {
        // Uses the same position as getFirstVisiblePosition, so it inherits that method's -1 and 0
        // fallbacks.
        return getItem(getFirstVisiblePosition())
    }

    /**
     * A null video URL becomes an empty string, and the cache path is resolved for each material.
     */
    override fun createItemHolder(holder: BaseViewHolder, bean: MaterialBean) =
            ItemHolder(holder, bean.videoUrl ?: "", SpecialEffectsModuleHelper.getMaterialCachePath(context, bean))


    override fun getFirstVisiblePosition(): Int {
        val manager = recyclerView

        // Without an attached RecyclerView, the position is -1.
        if (manager == null) {
            return -1
        }

        // Stays 0 for any layout manager that is not a LinearLayoutManager; a linear one can
        // itself return -1 when no row is fully visible.
        var position = 0

        if (manager.layoutManager is LinearLayoutManager) {
            position = (manager.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        }

        return position
    }

    override fun startCurrentPlay() {
        val pos = getFirstVisiblePosition()

        val itemHolders = itemHolders

        // Timing is reset only when a holder exists for the position, so an unbound row leaves the
        // previous bean and timestamps in place.
        if (itemHolders.containsKey(pos)) {
            itemHolders[pos]?.let {

                val imgCover = it.holder.itemView.findViewById<ImageView>(R.id.imgCover)

                imgCover?.visibility = View.GONE

                // 记录开始播放时间，用于后续上报停留时长
                getCurrentBean()?.let { bean ->
                    playStartTime = System.currentTimeMillis()
                    currentBean = bean
                    // 同时重置 lastStopTime，从此刻起计算停留时长
                    lastStopTime = System.currentTimeMillis()

                }
            }
        }
    }

    override fun bindItem(holder: BaseViewHolder, item: MaterialBean) {

        super.bindItem(holder, item)

        // The grey placeholder is set first, so a recycled row drops the previous item's cover
        // before the thumbnail load starts.
        holder.itemView.findViewById<ImageView>(R.id.imgCover).setImageResource(R.color.color_888888)

        ImageLoader2.load(holder.itemView.findViewById(R.id.imgCover),
                item.thumbUrl ?: "",
                R.color.color_888888,
                R.color.color_888888)

        // Zoom mode fills the row by cropping the video instead of letterboxing it.
        holder.itemView.findViewById<StyledPlayerView>(R.id.surfaceView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        // 不显示 PlayerView 内置的 controller
        holder.itemView.findViewById<StyledPlayerView>(R.id.surfaceView).useController = false

        // Debouncing drops rapid repeat taps, so a burst of taps reports the duration and starts
        // playback once.
        ClickUtils.applySingleDebouncing(holder.itemView.findViewById<TextView>(R.id.tvSet)) { view -> onSetClick(this, item, view) }

    }

}
