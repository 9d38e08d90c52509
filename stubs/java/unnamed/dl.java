/*
 * Stand-in for the obfuscated ExoPlayer media-item class the code calls unnamed.dl: a media item
 * made from a Uri or a URI string; it hands on to ExoPlayer 2.19.1's MediaItem.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

public final class dl {
    private final MediaItem mediaItem;

    private dl(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    /** The item for a Uri (MediaItem.fromUri). */
    public static dl 嚫垜渆嚫渆嚫渆垜(Uri uri) {
        return new dl(MediaItem.fromUri(uri));
    }

    /** The item for a URI string (MediaItem.fromUri). */
    public static dl 垜垜曓曓(String uri) {
        return new dl(MediaItem.fromUri(uri));
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }
}
