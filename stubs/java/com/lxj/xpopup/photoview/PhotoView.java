// Stand-in for XPopup's PhotoView (com.lxj.xpopup, not served): the image view of its image
// viewer, here a plain ImageView.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }
}
