/*
 * Forwards bind and onAdFailed to a wrapped BidListener. It calls onAttach on the item only when
 * the wrapped bind returned a view.
 */
package unnamed;

import android.view.View;

/**
 * 包一层的卡片：绑定交给原卡片，并在广告绑定后登记曝光与点击
 */
public class WrappedBidListener extends BidListener {
    private final BidListener delegate;

    public WrappedBidListener(BidListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public View bind(AdItem2<?> item) {
        // A null delegate gives no view, so onAttach is skipped and null is returned.
        View view = delegate == null ? null : delegate.bind(item);
        if (view != null && item != null) {
            item.onAttach();
        }
        return view;
    }

    @Override
    public void onAdFailed() {
        if (delegate != null) {
            delegate.onAdFailed();
        }
    }
}
