package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.util.List;

public interface PlayerListener {

  void onStatusChanged(ChunkSource adSource, int status);

  void onRequestFinished(AdSourceConfig terminateReason);


  interface Factory {

    PlayerListener create(TimelineSource adTimeline,
                                 ChunkSource adSource,
                                 TrackSelection trackSelection, int identifier, int[] adGroupTimesUs,
                                 AdSourceConfig aspectRatio, int minLoadableRetryCount, long adResumePositionUs,
                                 boolean playWhenReady, List<Format> formats, @Nullable MediaSourceFactory.MediaSourceHolder adsLoader,
                                 @Nullable DrmSessionManager drmSessionManager, StreamFormat dataSpec);
  }
}
