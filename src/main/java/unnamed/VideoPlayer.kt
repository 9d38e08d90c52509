/*
 * Wraps an ExoPlayer in a ForwardingPlayer so callers work through the Player interface. Builder
 * makes the ExoPlayer from a context, and MediaEntry turns a url into a MediaItem.
 */
package unnamed

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.MediaItem

/**
 * 视频播放器（ExoPlayer），可直接设给 StyledPlayerView；用 Builder 创建
 */
class VideoPlayer private constructor(player: ExoPlayer) : ForwardingPlayer(player) {

    class Builder(private val context: Context) {
        fun build(): VideoPlayer = VideoPlayer(ExoPlayer.Builder(context).build())
    }

    fun setMediaEntry(entry: MediaItem) = setMediaItem(entry)
}

/** 播放条目 */
object MediaEntry {
    fun fromUrl(url: String): MediaItem = MediaItem.fromUri(url)
}
