// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup, not served): see BasePopupView; the
// content is placed at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContainerGravity() {
        // No drag to dismiss, unlike XPopup's.
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
