/*
 * Collects XPopup display options in a fluent builder and writes them onto a BasePopupView's
 * popupInfo. asCustom and its aliases copy the four kept options and return the same popup
 * unshown. withPopup also stores the popup, so display can show it later. Options the popups
 * ignore are accepted and dropped, returning the builder so they can stay in a chain.
 */
package unnamed;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Entry point for showing the app's popups: {@code new PopupBuilder.Builder(context)}, the options,
 * then {@code asCustom(popup).show()}. The options are copied onto the popup it is given.
 */
public class PopupBuilder {

    public static class Builder {
        /**
         * Dismissal by outside touch and by back press, and the shadow background, all start on;
         * each stays on until it is turned off.
         */
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private boolean hasShadowBg = true;
        /**
         * maxWidth starts at 0 unless setMaxWidth is called, and it is copied onto the popup
         * unchanged.
         */
        private int maxWidth;
        private BasePopupView popup;

        /**
         * The context is not used, and the builder keeps no reference to it.
         */
        public Builder(Context context) {
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        /**
         * The set-prefixed names write the same field as the short ones, so either style can be
         * chained.
         */
        public Builder setDismissOnTouchOutside(boolean value) {
            return dismissOnTouchOutside(value);
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        public Builder setHasShadowBg(boolean value) {
            return hasShadowBg(value);
        }

        public Builder setMaxWidth(int value) {
            maxWidth = value;
            return this;
        }

        /** The popups are shown without animation, so the choice is not kept. */
        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public Builder setPopupAnimation(PopupAnimation animation) {
            return this;
        }

        /** A dismissed popup is let go by its callers, so there is nothing more to destroy. */
        public Builder destroyOnDismiss(boolean value) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            return this;
        }

        /** The popups draw no blur behind them. */
        public Builder setHasBlur(boolean value) {
            return this;
        }

        /**
         * The popup is changed in place and returned without being shown. Options set on the
         * builder after this call do not reach it.
         */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside;
            popup.popupInfo.isDismissOnBackPressed = dismissOnBackPressed;
            popup.popupInfo.hasShadowBg = hasShadowBg;
            popup.popupInfo.maxWidth = maxWidth;
            return popup;
        }

        public BasePopupView withContentView(BasePopupView popup) {
            return asCustom(popup);
        }

        public BasePopupView setView(BasePopupView popup) {
            return asCustom(popup);
        }

        /**
         * The options are copied at this moment, so later setter calls do not change the stored
         * popup.
         */
        public Builder withPopup(BasePopupView popup) {
            this.popup = asCustom(popup);
            return this;
        }

        /**
         * Shows the popup stored by withPopup, so withPopup has to come first.
         */
        public BasePopupView display() {
            return popup.show();
        }
    }
}
