/*
 * Stand-in for the obfuscated ExoPlayer class the code calls unnamed.tt: the extractor output that
 * a stream reader asks for its track outputs (ExoPlayer 2.19.1's ExtractorOutput).
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

public interface tt extends ExtractorOutput {
}
