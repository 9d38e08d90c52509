// Stand-in for XPopup's FullScreenPopupView (com.lxj.xpopup, not served): see BasePopupView; the
// content is placed over the whole window.
package com.lxj.xpopup.core;

import android.content.Context;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContainerGravity() {
        return -1;
    }
}
