/*
 * Wraps a TTFeedAd as a feed ad item; the SDK's own ad view serves as the media view, and the text
 * and icon getters return null. registerViews records clicks on each given view. It records one
 * exposure when the exposure view is already attached to a window, or when it first becomes
 * attached.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲自渲染信息流广告（含 Draw 信息流）
 */
public class FeedAdResult extends AdItem2<TTFeedAd> {
    public FeedAdResult(TTFeedAd ad, AdListener2 listener, com.talratra.guang.adcore.ad.loader.AdLoader loader) {
        super(ad, listener);
    }

    @Override
    public View getMediaView() {
        // Null when no ad was given, otherwise the SDK's ad view.
        return response == null ? null : response.getAdView();
    }

    @Override
    public List<String> getImageUrls() {
        // Lazily created empty list, so callers can iterate without a null check.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        return imageUrls;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void registerViews(@NonNull ViewGroup exposureView, @NonNull List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> onClickRecorded());
        }
        if (exposureView.isAttachedToWindow()) {
            onExposureRecorded();
        } else {
            exposureView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Detaches the listener before recording, so only the first attach counts.
                    v.removeOnAttachStateChangeListener(this);
                    onExposureRecorded();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }
}
