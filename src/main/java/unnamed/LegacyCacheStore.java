package unnamed;

import android.content.Context;

@Deprecated
public final class LegacyCacheStore extends BaseStatCache {
  public LegacyCacheStore(Context context) {
    super(context);
  }
}
