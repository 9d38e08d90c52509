package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;

/**
 * A {@link SubtitleSource} with a single {@link Cue}.
 */
public final class CueSubtitle implements SubtitleSource {

  public static final CueSubtitle EMPTY = new CueSubtitle();

  private final List<Cue> cues;

  public CueSubtitle(Cue cue) {
    this.cues = Collections.singletonList(cue);
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    Checks.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return (timeUs >= 0) ? cues : Collections.emptyList();
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    return (timeUs < 0) ? 0 : -1;
  }

  private CueSubtitle() {
    this.cues = Collections.emptyList();
  }

}
