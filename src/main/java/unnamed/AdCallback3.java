package unnamed;

import androidx.annotation.Nullable;

public interface AdCallback3 {
    void onAdLoadedCallback(@Nullable AdDataHolder adDataHolder);

    void onAdFailedCallback(@Nullable AdResponse adResponse);
}
