/*
 * Keeps one lazily built ExoPlayer for a paged video list and moves it to the first visible page
 * when scrolling stops. convert records each bound page's holder by position. The scroll listener
 * marks the stop time when a drag begins and calls playCurrent once the list is idle. playCurrent
 * unhooks the old page's view, loads the cached file or the URL, then calls startCurrentPlay and
 * showNeighborCovers. Detaching from the RecyclerView releases the player.
 */
package com.brimelor.wallpaper.base.play_list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import unnamed.ItemHolder
import java.io.File

/**
 * 视频列表适配器基类：一页一个视频，列表停下时由一个共用的播放器循环播放当前页的视频
 * （有缓存文件时播放缓存），然后交给子类 startCurrentPlay / showNeighborCovers；
 * 离开当前页前子类 markStopTime 记下时间
 */
abstract class BasePlayListAdapter<T>(layoutId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutId) {

    /** 已绑定的条目，按位置 */
    val itemHolders = HashMap<Int, ItemHolder>()

    private var player: ExoPlayer? = null
    /**
     * -1 means nothing is playing; it is reset on detach so a later playCurrent cannot skip as
     * already playing.
     */
    private var playingPosition = -1

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // SETTLING is ignored: a fling records the stop time when the drag starts and plays
            // only at IDLE.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                markStopTime()
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                playCurrent()
            }
        }
    }

    abstract fun showNeighborCovers()

    abstract fun markStopTime()

    abstract fun getCurrentBean(): T?

    abstract fun createItemHolder(holder: BaseViewHolder, bean: T): ItemHolder

    abstract fun getFirstVisiblePosition(): Int

    abstract fun startCurrentPlay()

    open fun bindItem(holder: BaseViewHolder, item: T) {}

    override fun convert(holder: BaseViewHolder, item: T) {
        // Keyed by position at bind time; a recycled holder bound elsewhere adds a new key and
        // leaves its old entry behind.
        itemHolders[holder.layoutPosition] = createItemHolder(holder, item)
        bindItem(holder, item)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
        // Posted so it runs after the first layout, when a visible position exists.
        recyclerView.post { playCurrent() }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        player?.release()
        player = null
        playingPosition = -1
    }

    /** Plays the video of the first fully visible page, unless it is already playing. */
    fun playCurrent() {
        val position = getFirstVisiblePosition()
        val item = itemHolders[position] ?: return
        // Skips only if the stored holder still sits at that position; a holder recycled elsewhere
        // forces a reload.
        if (position == playingPosition && item.holder.layoutPosition == position) return
        val playerView = findPlayerView(item.holder.itemView) ?: return
        // Built once and set to repeat the single item.
        val exoPlayer = player ?: ExoPlayer.Builder(context).build().also {
            it.repeatMode = Player.REPEAT_MODE_ONE
            player = it
        }
        // Unhooks the previous page's player view, so only the current page shows the video.
        itemHolders[playingPosition]?.let { findPlayerView(it.holder.itemView)?.player = null }
        playingPosition = position
        val cache = File(item.cachePath)
        // The cache is used only if it exists as a regular file; otherwise the remote url is
        // streamed.
        exoPlayer.setMediaItem(MediaItem.fromUri(if (cache.isFile) cache.toURI().toString() else item.url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        playerView.player = exoPlayer
        startCurrentPlay()
        showNeighborCovers()
    }

    /**
     * Depth-first search in child order, the view itself first.
     */
    private fun findPlayerView(view: View): StyledPlayerView? {
        if (view is StyledPlayerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findPlayerView(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
