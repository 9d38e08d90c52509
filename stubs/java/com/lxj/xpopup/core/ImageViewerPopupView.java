// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup, not served): only named as a
// parameter type by the app's image-loader interface.
package com.lxj.xpopup.core;

import android.content.Context;

public class ImageViewerPopupView extends FullScreenPopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
