// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served): see BasePopupView; the
// content is placed in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContainerGravity() {
        return Gravity.CENTER;
    }
}
