/*
 * Binds each face-change material to a list item with a thumbnail and a set button, and reports
 * how long the user stayed before tapping it. onVisible stamps the start time in lastVisibleTime.
 * A debounced tap on tvSet then reports the elapsed seconds through trackEvent before passing the
 * bean to onSet. currentBean resolves the bean at the first fully visible position of the attached
 * RecyclerView.
 */
package com.dalritro.pipi.wallpaper.detail.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean

import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.PlaybackListener
import unnamed.SceneNameMapper
import unnamed.StringDecoder
import unnamed.load

class ImgChangeFaceDetailAdapter(mActivity: AppCompatActivity) :
    BaseQuickAdapter<MaterialBean, BaseViewHolder>(R.layout.item_detail_face_change_video),
    PlaybackListener {

    var activity = mActivity

    /**
     * Wall-clock millis from the latest onVisible, where 0 means never stamped and suppresses the
     * report. It is not cleared after reporting, so later taps measure from the same start.
     */
    private var lastVisibleTime = 0L

    /**
     * 获取当前可见的第一个item的position
     */
    private fun getFirstVisiblePosition(): Int {
        // Gives -1 when no RecyclerView is attached. A LinearLayoutManager also returns -1 when no
        // item is completely visible, and any other layout manager falls back to position 0.
        return recyclerViewOrNull?.let {

            val firstVisiblePosition =
                if (it.layoutManager is LinearLayoutManager) {
                    (it.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                } else {
                    0
                }
            return firstVisiblePosition
        } ?: -1
    }

    /**
     * An out-of-range position such as -1 gives null instead of throwing.
     */
    override fun currentBean(): MaterialBean? {
        return getItemOrNull(getFirstVisiblePosition())
    }

    override fun convert(holder: BaseViewHolder, bean: MaterialBean) {
        // The placeholder color is set first so a recycled holder does not keep the previous image
        // while the new one loads; a null thumbUrl becomes an empty string.
        holder.itemView.findViewById<ImageView>(R.id.imgCover)
            .setImageResource(R.color.color_888888)

        holder.itemView.findViewById<ImageView>(R.id.imgCover).load(
            bean.thumbUrl ?: "", R.color.color_888888, R.color.color_888888
        )
        // Debouncing stops rapid taps from reporting and applying the same material twice; the
        // duration is reported before onSet runs.
        ClickUtils.applySingleDebouncing(holder.itemView.findViewById<TextView>(R.id.tvSet)) {
            reportStayDuration(bean)
            onSet(activity, bean, FunctionScene.IMG_FACE_CHANGE)
        }

    }

    private fun reportStayDuration(bean: MaterialBean) {
        val currentTime = System.currentTimeMillis()
        // Skipped when onVisible has not run or the clock has not moved forward since it did.
        if (lastVisibleTime != 0L && currentTime > lastVisibleTime) {
            // Integer division truncates to whole seconds: visible at 10,000 ms and tapped at
            // 14,500 ms reports 4.
            val stayDuration = (currentTime - lastVisibleTime) / 1000
            trackEvent(
                StringDecoder.decode("0rqA146l1rix3qCY"),
                unlockType = bean.unlockType().name,
                materialNo = bean.videoNo ?: "",
                duration = stayDuration.toString(),
                materialName = bean.name ?: ""
            )
        }
    }

    private fun trackEvent(
        eventName: String,
        pageName: String = StringDecoder.decode("0b+U27eB172B0ae+25yf1re93pOD"),
        source: String = StringDecoder.decode("0LCP1rSC"),
        unlockType: String = "",
        materialNo: String = "",
        duration: String = "",
        materialName: String = "",
    ) {
        // Category name of the detail screen's current item, or empty when any link in the chain
        // is null.
        val xiangguan = EffectsDetailAct.currentInfo()?.category?.categoryName ?: ""
        EventTracker.report(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.createEvent(
                pageId = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                pageName = pageName,
                eventName = eventName,
                pageSource = source,
                xiangguan = xiangguan,
                unlockType = unlockType,
                sex = AppSessionManager.getGender().code,
                materialNo = materialNo,
                functionName = SceneNameMapper.getSceneName(FunctionScene.IMG_FACE_CHANGE),
                costTime = duration,
                materialName = materialName,
            )
        )
    }

    override fun onVisible() {
        lastVisibleTime = System.currentTimeMillis()
    }

}
