package unnamed;

import androidx.annotation.Nullable;

public interface AdLoaderCallback {
    interface AdLoaderFactory {
        AdLoaderCallback create(AdContextInfo contextInfo, AdRequest request, int position, AdError2 errorCallback, @Nullable AdExtra extra);
    }

    void onAdReady(AdRequest request);

    void onAdError(AdError2 errorCode);
}
