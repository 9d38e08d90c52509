// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup, not served); the stand-in popups do not
// animate, so the choice has no effect.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
