/*
 * Plays a looping video into a StyledPlayerView with controls hidden and zoom scaling, taking the
 * media from a cached file, a URL or a raw resource. A single lazily built ExoPlayer is shared by
 * every play call, so each call swaps the media item on that one player instead of creating
 * another. For an AppCompatActivity host, a lifecycle observer resumes playback on start, pauses
 * it on stop and releases the player on destroy.
 */
package com.brimelor.base.video_player

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.dalritro.pipi.wallpaper.base.R
import unnamed.StringDecoder
import unnamed.VipGuide

/**
 * The volume defaults to 0f, so playback is silent unless a level is passed; it is applied once,
 * when the player is first built.
 */
class MyVideoPlayer(var activity: Activity, private var volume: Float = 0f) {

    private fun startPlayback(view: StyledPlayerView, mediaItem: MediaItem) {
        view.useController = false
        view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // Attaching the player and starting playback run later, in the view's posted message, so
        // these calls return before playback begins.
        view.post {
            view.player = videoPlayer
            videoPlayer.setMediaItem(mediaItem)
            videoPlayer.prepare()
            videoPlayer.play()
        }
    }

    private val videoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(activity).build().apply {
            // REPEAT_MODE_ONE replays the single media item without end.
            setRepeatMode(Player.REPEAT_MODE_ONE)
            // listener that keeps every callback at its default
            addListener(object : Player.Listener {})
            setVolume(this@MyVideoPlayer.volume)
        }
    }


    private val observer: LifecycleObserver by lazy {
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                // Playback resumes only when the player is not already playing.
                if (!videoPlayer.isPlaying) videoPlayer.play()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                videoPlayer.pause()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // An exception thrown during teardown is printed rather than propagated out of the
                // lifecycle callback.
                try {
                    videoPlayer.release()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun registerLifecycleObserver() {
        // Only an AppCompatActivity host gets the automatic start, stop and destroy handling.
        if (activity is AppCompatActivity) {
            (activity as? AppCompatActivity)?.lifecycle?.addObserver(observer)
        }
    }

    fun playCachedFile(context: Context, view: StyledPlayerView) {
        val file = VipGuide.getCacheFile(context)
        // A null cache file gives a null item, which selects the raw-resource fallback below.
        val mediaItem = if (file == null) null else MediaItem.fromUri(file.toUri())
        startPlayback(
            view,
            mediaItem ?: run {
                // falls back to the bundled raw video
                val videoUri = RawResourceDataSource.buildRawResourceUri(R.raw.bg_vip).toString()
                MediaItem.fromUri(videoUri)
            }
        )
    }

    fun playUrl(view: StyledPlayerView, url: String) {
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        startPlayback(view, mediaItem)
    }

    /**
     * This is the same view setup and player start as startPlayback, but here the media item is
     * built inside the posted block.
     */
    fun playRawResource(view: StyledPlayerView, rawResId: Int) {
        view.useController = false
        view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        view.post {
            view.player = videoPlayer
            val mediaItem =
                MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(rawResId).toString())
            videoPlayer.setMediaItem(mediaItem)
            videoPlayer.prepare()
            videoPlayer.play()
        }
    }


    /**
     * Hosts that are not an AppCompatActivity need this call, because only an AppCompatActivity
     * host gets the release in onDestroy.
     */
    fun release() {
        videoPlayer.release()
    }

    init {
        registerLifecycleObserver()
    }
}
