package unnamed;

import com.google.android.exoplayer2.text.SubtitleInputBuffer;

/**
 * An input buffer of a {@link SubtitleBufferDecoder}.
 */
public abstract class SubtitleInputBufferBase extends SubtitleInputBuffer {
}
