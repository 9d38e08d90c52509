package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public final class CueSubtitleProvider implements SubtitleSource {
    private final List<Cue> cues;

    public CueSubtitleProvider(List<Cue> list) {
        this.cues = list;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return this.cues;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        return 0L;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return -1;
    }
}
