package com.mp.imarry.update;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int progress_reached_color = 2130969758;

        public static final int progress_text_color = 2130969759;

        public static final int progress_text_size = 2130969760;

        public static final int progress_unreached_color = 2130969761;
    }

    public static final class drawable {
        private drawable() {}

        public static final int app_update_bg_button = 2131230847;

        public static final int app_update_bg_white_radius_6 = 2131230848;

        public static final int app_update_dialog_close = 2131230849;

        public static final int app_update_dialog_default = 2131230850;
    }

    public static final class id {
        private id() {}

        public static final int btn_update = 2131362065;

        public static final int iamge = 2131362529;

        public static final int ib_close = 2131362532;

        public static final int line = 2131362740;

        public static final int np_bar = 2131362930;

        public static final int tv_description = 2131363802;

        public static final int tv_size = 2131363848;

        public static final int tv_title = 2131363853;
    }

    public static final class layout {
        private layout() {}

        public static final int app_update_dialog_update = 2131558524;
    }

    public static final class string {
        private string() {}

        public static final int app_update_background_downloading = 2131952162;

        public static final int app_update_click_hint = 2131952163;

        public static final int app_update_close = 2131952164;

        public static final int app_update_continue_downloading = 2131952165;

        public static final int app_update_dialog_new = 2131952166;

        public static final int app_update_dialog_new_size = 2131952167;

        public static final int app_update_download_completed = 2131952168;

        public static final int app_update_download_error = 2131952169;

        public static final int app_update_latest_version = 2131952170;

        public static final int app_update_start_download = 2131952171;

        public static final int app_update_start_download_hint = 2131952172;

        public static final int app_update_start_downloading = 2131952173;

        public static final int app_update_update = 2131952174;
    }

    public static final class style {
        private style() {}

        public static final int AppUpdate_DialogActivity = 2132017169;

        public static final int AppUpdate_UpdateDialog = 2132017170;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] AppUpdate_NumberProgressBar = { 2130969758, 2130969759,
                2130969760, 2130969761 };

        public static final int AppUpdate_NumberProgressBar_progress_reached_color = 0;

        public static final int AppUpdate_NumberProgressBar_progress_text_color = 1;

        public static final int AppUpdate_NumberProgressBar_progress_text_size = 2;

        public static final int AppUpdate_NumberProgressBar_progress_unreached_color = 3;
    }

    public static final class xml {
        private xml() {}

        public static final int app_update_file = 2132148225;
    }
}
