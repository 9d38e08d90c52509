/*
 * Wraps a NativeResponse from the Baidu ad SDK as a feed ad item. The constructor and show both
 * set the context, and show then calls onAttach. registerViews routes clicks, and the first attach
 * of the exposure view, into the base class's recording callbacks.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度自渲染信息流广告
 */
public class FeedAdItem extends AdItem2<NativeResponse> {
    public FeedAdItem(android.content.Context context, NativeResponse response, AdListener2 listener) {
        super(response, listener);
        setContext(context);
    }

    /** 在页面上展示：登记广告视图 */
    public void show(android.app.Activity activity) {
        // The context is set before onAttach, so onAttach sees the activity rather than the
        // constructor's context.
        setContext(activity);
        onAttach();
    }

    @Override
    public String getTitle() {
        return response == null ? null : response.getTitle();
    }

    @Override
    public List<String> getImageUrls() {
        // Created empty on first call, so the getter never returns null.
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
    public String getDescription() {
        return null;
    }

    @Override
    public void registerViews(@NonNull ViewGroup exposureView, @NonNull List<View> clickViews) {
        for (View view : clickViews) {
            // setOnClickListener replaces any listener the view already had.
            view.setOnClickListener(v -> onClickRecorded());
        }
        // Exposure is recorded at once if the view is already attached to a window; otherwise it
        // is recorded on its first attach.
        if (exposureView.isAttachedToWindow()) {
            onExposureRecorded();
        } else {
            exposureView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Removing itself first keeps a later detach and re-attach from recording a
                    // second exposure.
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
