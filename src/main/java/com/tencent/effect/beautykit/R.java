package com.tencent.effect.beautykit;

public final class R {
    private R() {}

    public static final class anim {
        public static final int panelview_popupwindow_enter = 2130772053;
        public static final int panelview_popupwindow_exit = 2130772054;
        public static final int te_beauty_load_progress_animation = 2130772104;

        private anim() {}
    }

    public static final class attr {
        public static final int checked_color = 2130968829;
        public static final int corner_radius = 2130969009;
        public static final int layout_type = 2130969470;
        public static final int rect_left_margin = 2130970193;
        public static final int rect_right_margin = 2130970194;
        public static final int rect_top_margin = 2130970195;
        public static final int te_isb_clear_default_padding = 2130970500;
        public static final int te_isb_indicator_color = 2130970501;
        public static final int te_isb_indicator_content_layout = 2130970502;
        public static final int te_isb_indicator_text_color = 2130970503;
        public static final int te_isb_indicator_text_size = 2130970504;
        public static final int te_isb_indicator_top_content_layout = 2130970505;
        public static final int te_isb_max = 2130970506;
        public static final int te_isb_min = 2130970507;
        public static final int te_isb_only_thumb_draggable = 2130970508;
        public static final int te_isb_progress = 2130970509;
        public static final int te_isb_progress_value_float = 2130970510;
        public static final int te_isb_r2l = 2130970511;
        public static final int te_isb_seek_smoothly = 2130970512;
        public static final int te_isb_show_indicator = 2130970513;
        public static final int te_isb_show_thumb_text = 2130970514;
        public static final int te_isb_show_tick_marks_type = 2130970515;
        public static final int te_isb_show_tick_texts = 2130970516;
        public static final int te_isb_thumb_adjust_auto = 2130970517;
        public static final int te_isb_thumb_color = 2130970518;
        public static final int te_isb_thumb_drawable = 2130970519;
        public static final int te_isb_thumb_size = 2130970520;
        public static final int te_isb_thumb_text_color = 2130970521;
        public static final int te_isb_tick_marks_color = 2130970522;
        public static final int te_isb_tick_marks_drawable = 2130970523;
        public static final int te_isb_tick_marks_ends_hide = 2130970524;
        public static final int te_isb_tick_marks_size = 2130970525;
        public static final int te_isb_tick_marks_swept_hide = 2130970526;
        public static final int te_isb_tick_texts_array = 2130970527;
        public static final int te_isb_tick_texts_color = 2130970528;
        public static final int te_isb_tick_texts_size = 2130970529;
        public static final int te_isb_tick_texts_typeface = 2130970530;
        public static final int te_isb_ticks_count = 2130970531;
        public static final int te_isb_track_background_color = 2130970532;
        public static final int te_isb_track_background_size = 2130970533;
        public static final int te_isb_track_progress_color = 2130970534;
        public static final int te_isb_track_progress_size = 2130970535;
        public static final int te_isb_track_rounded_corners = 2130970536;
        public static final int te_isb_user_seekable = 2130970537;

        private attr() {}
    }

    public static final class color {
        public static final int te_beauty_color_19FFFFFF = 2131100744;
        public static final int te_beauty_color_33FFFFFF = 2131100745;
        public static final int te_beauty_color_4D000000 = 2131100746;
        public static final int te_beauty_color_66000000 = 2131100747;
        public static final int te_beauty_color_66FFFFFF = 2131100748;
        public static final int te_beauty_color_80333333 = 2131100749;
        public static final int te_beauty_color_80555555 = 2131100750;
        public static final int te_beauty_color_80BCD8FF = 2131100751;
        public static final int te_beauty_color_99000000 = 2131100752;
        public static final int te_beauty_color_99FFFFFF = 2131100753;
        public static final int te_beauty_color_A6FFFFFF = 2131100754;
        public static final int te_beauty_color_B3FFFFFF = 2131100755;
        public static final int te_beauty_color_B9000000 = 2131100756;
        public static final int te_beauty_color_CC000000 = 2131100757;
        public static final int te_beauty_color_CC1C2225 = 2131100758;
        public static final int te_beauty_color_E6000000 = 2131100759;
        public static final int te_beauty_color_EEFFFFFF = 2131100760;
        public static final int te_beauty_color_FF000000 = 2131100761;
        public static final int te_beauty_color_FF0052F2 = 2131100762;
        public static final int te_beauty_color_FF0059FF = 2131100763;
        public static final int te_beauty_color_FF006FFF = 2131100764;
        public static final int te_beauty_color_FF00E2F8 = 2131100765;
        public static final int te_beauty_color_FF018786 = 2131100766;
        public static final int te_beauty_color_FF09BEFF = 2131100767;
        public static final int te_beauty_color_FF333333 = 2131100768;
        public static final int te_beauty_color_FF3700B3 = 2131100769;
        public static final int te_beauty_color_FF535E75 = 2131100770;
        public static final int te_beauty_color_FF6579A3 = 2131100771;
        public static final int te_beauty_color_FF778CB8 = 2131100772;
        public static final int te_beauty_color_FF9EA7B9 = 2131100773;
        public static final int te_beauty_color_FFCCCCCC = 2131100774;
        public static final int te_beauty_color_FFE7F2FF = 2131100775;
        public static final int te_beauty_color_FFF2F6FC = 2131100776;
        public static final int te_beauty_color_FFF4F5F9 = 2131100777;
        public static final int te_beauty_color_FFFF0000 = 2131100778;
        public static final int te_beauty_color_FFFF4081 = 2131100779;
        public static final int te_beauty_color_FFFFFFFF = 2131100780;
        public static final int te_beauty_color_main_color = 2131100781;
        public static final int te_beauty_isb_selector_tick_marks_color = 2131100782;
        public static final int te_beauty_isb_selector_tick_texts_color = 2131100783;

        private color() {}
    }

    public static final class drawable {
        public static final int te_beauty_isb_indicator_rounded_corners = 2131231711;
        public static final int te_beauty_isb_indicator_square_corners = 2131231712;
        public static final int te_beauty_loading_circle_progress = 2131231713;
        public static final int te_beauty_panel_back_icon = 2131231714;
        public static final int te_beauty_panel_menu_item_red_round_bg = 2131231715;
        public static final int te_beauty_panel_switch_layout_bg = 2131231716;
        public static final int te_beauty_panel_switch_layout_checked_bg = 2131231717;
        public static final int te_beauty_panel_view_compare_icon = 2131231718;
        public static final int te_beauty_panel_view_grid_layout_entry_icon = 2131231719;
        public static final int te_beauty_panel_view_revert_icon = 2131231720;
        public static final int te_beauty_seekbar_thumb = 2131231721;
        public static final int te_beauty_switch_gray_track = 2131231722;
        public static final int te_beauty_switch_red_track = 2131231723;
        public static final int te_beauty_switch_thumb = 2131231724;
        public static final int te_beauty_switch_track = 2131231725;
        public static final int te_beauty_tip_dialog_bg = 2131231726;
        public static final int te_beauty_white_switch_thumb = 2131231727;

        private drawable() {}
    }

    public static final class id {
        public static final int beauty_iv_progress_img = 2131361998;
        public static final int beauty_ll_progress = 2131361999;
        public static final int beauty_tv_msg = 2131362001;
        public static final int circular_bubble = 2131362132;
        public static final int custom = 2131362229;
        public static final int divider = 2131362276;
        public static final int grid = 2131362480;
        public static final int indicator_arrow = 2131362600;
        public static final int indicator_container = 2131362601;
        public static final int isb_progress = 2131362653;
        public static final int linear = 2131362744;
        public static final int monospace = 2131362855;
        public static final int none = 2131362917;
        public static final int normal = 2131362918;
        public static final int oval = 2131362982;
        public static final int rectangle = 2131363386;
        public static final int rounded_rectangle = 2131363434;
        public static final int sans = 2131363445;
        public static final int serif = 2131363502;
        public static final int square = 2131363583;
        public static final int te_beauty_panel_view_item_left_layout = 2131363643;
        public static final int te_beauty_panel_view_radio_button_key = 2131363644;
        public static final int te_panel_expand_view_back_btn = 2131363645;
        public static final int te_panel_expand_view_compare_btn = 2131363646;
        public static final int te_panel_expand_view_custom_view_layout = 2131363647;
        public static final int te_panel_expand_view_custom_view_seekbar_layout = 2131363648;
        public static final int te_panel_expand_view_radio_group = 2131363649;
        public static final int te_panel_expand_view_radio_group_layout = 2131363650;
        public static final int te_panel_expand_view_radio_group_scroll_view = 2131363651;
        public static final int te_panel_expand_view_seekBar = 2131363652;
        public static final int te_panel_expand_view_switch = 2131363653;
        public static final int te_panel_expand_view_title_content = 2131363654;
        public static final int te_panel_expand_view_title_divider = 2131363655;
        public static final int te_panel_expand_view_title_text = 2131363656;
        public static final int te_panel_expand_view_top_right_layout = 2131363657;
        public static final int te_panel_expand_view_top_right_layout_divider = 2131363658;
        public static final int te_panel_expand_view_top_right_txt = 2131363659;
        public static final int te_panel_view_bg_view = 2131363660;
        public static final int te_panel_view_gridlayout_entry_btn = 2131363661;
        public static final int te_panel_view_item_layout_icon = 2131363662;
        public static final int te_panel_view_item_layout_name = 2131363663;
        public static final int te_panel_view_item_layout_point_view = 2131363664;
        public static final int te_panel_view_item_layout_right_divider = 2131363665;
        public static final int te_panel_view_recycle_view = 2131363666;
        public static final int tip_dialog_left_btn = 2131363723;
        public static final int tip_dialog_line = 2131363724;
        public static final int tip_dialog_msg_tv = 2131363725;
        public static final int tip_dialog_right_btn = 2131363726;
        public static final int tip_dialog_title = 2131363727;

        private id() {}
    }

    public static final class layout {
        public static final int te_beauty_isb_indicator = 2131558977;
        public static final int te_beauty_panel_view_expand_layout = 2131558978;
        public static final int te_beauty_panel_view_loading_progress_layout = 2131558979;
        public static final int te_beauty_panel_view_recycle_view_item_layout = 2131558980;
        public static final int te_beauty_tip_dialog_layout = 2131558981;

        private layout() {}
    }

    public static final class string {
        public static final int te_beauty_panel_menu_view_layout_lut = 2131954265;
        public static final int te_beauty_panel_menu_view_layout_makeup = 2131954266;
        public static final int te_beauty_panel_view_download_dialog_tip = 2131954267;
        public static final int te_beauty_panel_view_green_screen_tip_dialog_left_btn = 2131954268;
        public static final int te_beauty_panel_view_green_screen_tip_dialog_right_btn = 2131954269;
        public static final int te_beauty_panel_view_green_screen_tip_msg = 2131954270;
        public static final int te_beauty_panel_view_green_screen_tip_title = 2131954271;
        public static final int te_beauty_panel_view_more_btn_txt = 2131954272;
        public static final int te_beauty_panel_view_not_included_tips = 2131954273;
        public static final int te_beauty_panel_view_revert_btn_txt = 2131954274;
        public static final int te_beauty_panel_view_revert_tip_dialog_left_btn = 2131954275;
        public static final int te_beauty_panel_view_revert_tip_dialog_right_btn = 2131954276;
        public static final int te_beauty_panel_view_revert_tip_msg = 2131954277;
        public static final int te_beauty_panel_view_revert_tip_title = 2131954278;

        private string() {}
    }

    public static final class style {
        public static final int panel_view_popupWindow_anim = 2132018416;
        public static final int te_beauty_loading_dialog = 2132018423;

        private style() {}
    }

    public static final class styleable {
        public static final int[] TE_DetailPanel = new int[]{2130969470};
        public static final int TE_DetailPanel_layout_type = 0;
        public static final int[] TE_IndicatorSeekBar = new int[]{2130970500, 2130970501, 2130970502, 2130970503, 2130970504, 2130970505, 2130970506, 2130970507, 2130970508, 2130970509, 2130970510, 2130970511, 2130970512, 2130970513, 2130970514, 2130970515, 2130970516, 2130970517, 2130970518, 2130970519, 2130970520, 2130970521, 2130970522, 2130970523, 2130970524, 2130970525, 2130970526, 2130970527, 2130970528, 2130970529, 2130970530, 2130970531, 2130970532, 2130970533, 2130970534, 2130970535, 2130970536, 2130970537};
        public static final int TE_IndicatorSeekBar_te_isb_clear_default_padding = 0;
        public static final int TE_IndicatorSeekBar_te_isb_indicator_color = 1;
        public static final int TE_IndicatorSeekBar_te_isb_indicator_content_layout = 2;
        public static final int TE_IndicatorSeekBar_te_isb_indicator_text_color = 3;
        public static final int TE_IndicatorSeekBar_te_isb_indicator_text_size = 4;
        public static final int TE_IndicatorSeekBar_te_isb_indicator_top_content_layout = 5;
        public static final int TE_IndicatorSeekBar_te_isb_max = 6;
        public static final int TE_IndicatorSeekBar_te_isb_min = 7;
        public static final int TE_IndicatorSeekBar_te_isb_only_thumb_draggable = 8;
        public static final int TE_IndicatorSeekBar_te_isb_progress = 9;
        public static final int TE_IndicatorSeekBar_te_isb_progress_value_float = 10;
        public static final int TE_IndicatorSeekBar_te_isb_r2l = 11;
        public static final int TE_IndicatorSeekBar_te_isb_seek_smoothly = 12;
        public static final int TE_IndicatorSeekBar_te_isb_show_indicator = 13;
        public static final int TE_IndicatorSeekBar_te_isb_show_thumb_text = 14;
        public static final int TE_IndicatorSeekBar_te_isb_show_tick_marks_type = 15;
        public static final int TE_IndicatorSeekBar_te_isb_show_tick_texts = 16;
        public static final int TE_IndicatorSeekBar_te_isb_thumb_adjust_auto = 17;
        public static final int TE_IndicatorSeekBar_te_isb_thumb_color = 18;
        public static final int TE_IndicatorSeekBar_te_isb_thumb_drawable = 19;
        public static final int TE_IndicatorSeekBar_te_isb_thumb_size = 20;
        public static final int TE_IndicatorSeekBar_te_isb_thumb_text_color = 21;
        public static final int TE_IndicatorSeekBar_te_isb_tick_marks_color = 22;
        public static final int TE_IndicatorSeekBar_te_isb_tick_marks_drawable = 23;
        public static final int TE_IndicatorSeekBar_te_isb_tick_marks_ends_hide = 24;
        public static final int TE_IndicatorSeekBar_te_isb_tick_marks_size = 25;
        public static final int TE_IndicatorSeekBar_te_isb_tick_marks_swept_hide = 26;
        public static final int TE_IndicatorSeekBar_te_isb_tick_texts_array = 27;
        public static final int TE_IndicatorSeekBar_te_isb_tick_texts_color = 28;
        public static final int TE_IndicatorSeekBar_te_isb_tick_texts_size = 29;
        public static final int TE_IndicatorSeekBar_te_isb_tick_texts_typeface = 30;
        public static final int TE_IndicatorSeekBar_te_isb_ticks_count = 31;
        public static final int TE_IndicatorSeekBar_te_isb_track_background_color = 32;
        public static final int TE_IndicatorSeekBar_te_isb_track_background_size = 33;
        public static final int TE_IndicatorSeekBar_te_isb_track_progress_color = 34;
        public static final int TE_IndicatorSeekBar_te_isb_track_progress_size = 35;
        public static final int TE_IndicatorSeekBar_te_isb_track_rounded_corners = 36;
        public static final int TE_IndicatorSeekBar_te_isb_user_seekable = 37;
        public static final int[] te_beauty_panel_item_selector = new int[]{2130968829, 2130969009, 2130970193, 2130970194, 2130970195};
        public static final int te_beauty_panel_item_selector_checked_color = 0;
        public static final int te_beauty_panel_item_selector_corner_radius = 1;
        public static final int te_beauty_panel_item_selector_rect_left_margin = 2;
        public static final int te_beauty_panel_item_selector_rect_right_margin = 3;
        public static final int te_beauty_panel_item_selector_rect_top_margin = 4;

        private styleable() {}
    }
}
