/*
 * Stand-in for the obfuscated ExoPlayer player class the code calls unnamed.sk: a Player that hands
 * every call on to an ExoPlayer 2.19.1 built by ExoPlayer.Builder.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.Player;

public final class sk extends ForwardingPlayer {
    private final ExoPlayer player;

    private sk(ExoPlayer player) {
        super(player);
        this.player = player;
    }

    /** A builder for a player on this context (ExoPlayer.Builder). */
    public static Builder u56abu579cu6e06u56abu6e06u56abu6e06u579c(Context context) {
        return new Builder(context);
    }

    /** Replaces the playlist by this one item (setMediaItem). */
    public void 曓嚫嚫嚫垜嚫(dl mediaItem) {
        player.setMediaItem(mediaItem.getMediaItem());
    }

    /** addListener. */
    public void 渆垜垜渆渆渆渆垜垜(Player.Listener listener) {
        player.addListener(listener);
    }

    /** setVolume, 0 (silent) to 1. */
    public void 渆垜嚫曓嚫(float volume) {
        player.setVolume(volume);
    }

    public static final class Builder {
        private final ExoPlayer.Builder builder;

        private Builder(Context context) {
            builder = new ExoPlayer.Builder(context);
        }

        /** build(). */
        public sk 曓嚫曓嚫曓() {
            return new sk(builder.build());
        }
    }
}
