package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface SubtitleCueListener {
    void onCuesChanged(List<Cue> cueList);
}
