/*
 * Full-screen popup that loops the video at type.url. initViews wires a close button to dismiss
 * and attaches the player to the player view, which first builds the player. The player repeats
 * one item, starts when ready, and plays at full volume. releasePlayer pauses and frees it.
 */
package com.brimelor.wallpaper.base

import android.content.Context
import android.widget.ImageView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.utils.R
import unnamed.MediaEntry
import unnamed.VideoPlayer

class CourseVideoDialog(var mContext: Context, var type: CourseType) : BaseFullScreenPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_course_video
    }

    override fun releasePlayer() {
        super.releasePlayer()
        // If initViews never ran, this first access builds a player only to release it.
        videoPlayer.pause()
        videoPlayer.release()
    }

    private val videoPlayer: VideoPlayer by lazy {
        val player = VideoPlayer.Builder(mContext).build()
        player.apply {
            // Repeats the current item endlessly.
            repeatMode = Player.REPEAT_MODE_ONE
            setPlayWhenReady(true)
            val mediaItem = MediaEntry.fromUrl(type.url)
            setMediaEntry(mediaItem)
            setVolume(1f)
            prepare()
        }
    }


    override fun initViews() {
        super.initViews()

        this.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }
        val playerView: StyledPlayerView = this.findViewById(R.id.playerView)
        playerView.apply {
            this.useController = true
            this.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        playerView.player = videoPlayer
    }

}
