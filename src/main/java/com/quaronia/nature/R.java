package com.quaronia.nature;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int cl_main_dialog = 2131362048;
        public static final int dialog_close_btn = 2131362122;
        public static final int dialog_commit_btn = 2131362123;
        public static final int fl_ad_container = 2131362240;
        public static final int iv_emoji = 2131362407;
        public static final int iv_image = 2131362410;
        public static final int iv_selected_mask = 2131362420;
        public static final int llContent = 2131363055;
        public static final int space_above_ad = 2131363421;
        public static final int space_first = 2131363425;
        public static final int tvBabyAge = 2131363569;
        public static final int tvBabyHeight = 2131363570;
        public static final int tvBabyName = 2131363571;
        public static final int tvBabyWeight = 2131363572;
        public static final int tvDate = 2131363582;
        public static final int tvDiary = 2131363587;
        public static final int tvLocation = 2131363599;
        public static final int tv_content = 2131363658;
        public static final int tv_title = 2131363685;

        private id() {
        }
    }

    public static final class layout {
        public static final int nature_dialog_nature_exit_app = 2131558809;
        public static final int nature_item_image_matting_detail_image = 2131558810;
        public static final int nature_layout_water_record = 2131558811;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int nature_bg_nature_exit_dialog_top = 2131624202;
        public static final int nature_ic_image_matting_copy = 2131624203;
        public static final int nature_ic_image_matting_delete = 2131624204;
        public static final int nature_ic_image_matting_detail_back = 2131624205;
        public static final int nature_ic_image_matting_detail_loading = 2131624206;
        public static final int nature_ic_image_matting_mirror = 2131624207;
        public static final int nature_ic_image_matting_replace = 2131624208;
        public static final int nature_ic_image_matting_replace_background = 2131624209;
        public static final int nature_ic_image_matting_rotate = 2131624210;
        public static final int nature_img_dialog_exit_app_emoji = 2131624213;

        private mipmap() {
        }
    }
}
