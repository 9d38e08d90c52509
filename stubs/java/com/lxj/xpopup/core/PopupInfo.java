// Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not served): the options a popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public int maxWidth;
}
