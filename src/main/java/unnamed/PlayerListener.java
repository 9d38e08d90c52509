package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public interface PlayerListener extends AdCallback{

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
