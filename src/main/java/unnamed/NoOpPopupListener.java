package unnamed;

import com.lxj.xpopup.core.BasePopupView;

public class NoOpPopupListener implements PopupListener {
    
    @Override
    public void onCreated(BasePopupView popupView) {
    }
    
    @Override
    public void onShow(BasePopupView popupView) {
    }
    
    @Override
    public void onDismiss(BasePopupView popupView) {
    }
    
    @Override
    public void onScrolling(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }
    
    @Override
    public void onBeforeShow(BasePopupView popupView) {
    }
    
    @Override
    public void onBeforeDismiss(BasePopupView popupView) {
    }
    
    @Override
    public void onKeyboardHeightChanged(BasePopupView popupView, int height) {
    }
    
    @Override
    public void onClickOutside(BasePopupView popupView) {
    }
    
    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
