package unnamed;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Callbacks of a popup's life: created, shown, dismissed, and the touches and keys it sees.
 */
public interface PopupListener {
    /**
     * No method has a default, so implementers supply all nine.
     */
    void onCreated(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void onScrolling(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onBeforeShow(BasePopupView popupView);

    void onBeforeDismiss(BasePopupView popupView);

    void onKeyboardHeightChanged(BasePopupView popupView, int height);

    void onClickOutside(BasePopupView popupView);

    boolean onBackPressed(BasePopupView popupView);
}
