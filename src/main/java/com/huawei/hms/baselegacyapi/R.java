package com.huawei.hms.baselegacyapi;

public final class R {
    private R() {
        super();
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099842;
        public static final int emui_color_gray_10 = 2131099843;
        public static final int emui_color_gray_7 = 2131099844;

        private color() {
            super();
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131362152;

        private id() {
            super();
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558457;

        private layout() {
            super();
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131820694;
        public static final int hms_bindfaildlg_message = 2131820695;
        public static final int hms_bindfaildlg_title = 2131820696;
        public static final int hms_confirm = 2131820697;
        public static final int hms_is_spoof = 2131820698;
        public static final int hms_spoof_hints = 2131820700;

        private string() {
            super();
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131886315;

        private style() {
            super();
        }
    }

}
