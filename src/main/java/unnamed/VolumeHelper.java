package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class VolumeHelper {

  public static void setVolume(Renderer renderer, float left, float right) throws ExoPlaybackException {
  }
}
