/*
 * Wraps a KsNativeAd as an ad item that gives no icon, title or description and an empty image
 * list, and records clicks and exposure itself. registerViews puts a click recorder on every click
 * view and records exposure as soon as the exposure view is attached to a window.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手自渲染广告
 */
public class KsBannerItem extends AdItem2<KsNativeAd> {
    public KsBannerItem(KsNativeAd ad, AdListener2 listener) {
        super(ad, listener);
    }

    @Override
    public List<String> getImageUrls() {
        // Created lazily in the inherited field so callers always get a non-null, mutable list.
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
            // Replaces any click listener these views already had.
            view.setOnClickListener(v -> onClickRecorded());
        }
        // A view already on screen is recorded at once; otherwise recording waits for the first
        // attach.
        if (exposureView.isAttachedToWindow()) {
            onExposureRecorded();
        } else {
            exposureView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The listener removes itself before recording, so a later detach and reattach
                    // does not record exposure again.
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
