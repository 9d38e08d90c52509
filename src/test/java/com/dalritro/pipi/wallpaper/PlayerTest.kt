package com.dalritro.pipi.wallpaper

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.brimelor.base.video_player.MyVideoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's player (MyVideoPlayer over the obfuscated player classes): play, pause, release. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    @Test
    fun playsARawVideoPausesWhenStoppedAndReleasesWhenDestroyed() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val view = StyledPlayerView(controller.get())
        controller.get().setContentView(view)
        MyVideoPlayer(controller.get()).playRawResource(view, R.raw.guide_video_boy)
        // Runs the work queued on the main looper, so the player is attached to the view before
        // view.player is read.
        shadowOf(Looper.getMainLooper()).idle()
        val player = view.player!!
        assertTrue(player.playWhenReady)
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        // Pausing and stopping the Activity must clear playWhenReady; destroying it must then
        // leave the player released in STATE_IDLE.
        controller.pause().stop()
        assertFalse(player.playWhenReady)
        controller.destroy()
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }
}
