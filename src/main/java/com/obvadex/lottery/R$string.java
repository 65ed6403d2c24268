/*
 * Holds int constants that name string resources by ID, so Android code can pass them to lookups
 * such as Context.getString or Resources.getString instead of using text directly. Every field is
 * a static final int literal, grouped by name prefix, with a first block of lottery entries ahead
 * of a block sorted by name. Each value must match the ID of the string with the same name in the
 * app's packaged resource table. If the ID points to a different existing string, a lookup returns
 * that string; if it points to none, a lookup throws Resources.NotFoundException. The class holds
 * no state and is never instantiated.
 */
package com.obvadex.lottery;

/**
 * 资源索引类
 */
public final class R$string {

    /**
     * These ten lottery entries stand apart from the sorted block below and are not in value order
     * either: lottery_submit_btn_happy at 2131886550 is declared after lottery_submit_btn_str at
     * 2131886551. Declaration order has no effect at runtime, since only each value is read.
     */
    public static final int lottery_next_open_str = 2131886543;
    public static final int lottery_next_str_numb_zero = 2131886544;
    /**
     * Values in this block are not consecutive. lottery_next_str_numb_zero is 2131886544 and
     * lottery_residue_time is 2131886548. The values in between sit elsewhere in the class:
     * lottery_next_str_one (2131886545) is in the sorted block below, and lottery_nothing_text_str
     * (2131886546) and lottery_red_package_residue_hint (2131886547) are further down this block.
     */
    public static final int lottery_residue_time = 2131886548;
    public static final int lottery_submit_btn_str = 2131886551;
    public static final int lottery_submit_btn_happy = 2131886550;
    public static final int lottery_red_package_residue_hint = 2131886547;
    public static final int lottery_nothing_text_str = 2131886546;
    /**
     * award_get_str (2131886217) is declared with the lottery group, but by value it falls between
     * appbar_scrolling_view_behavior (2131886215) and base_cancle_text_tv (2131886218). Read a
     * name's value here rather than inferring it from the names around it.
     */
    public static final int award_get_str = 2131886217;
    /**
     * lottery_award_gold (2131886539) and lottery_coins_text_str (2131886540) are the lowest
     * lottery values. With lottery_empty_str and lottery_gold_str from the sorted block, the
     * thirteen lottery entries fill 2131886539 to 2131886551 with no gaps.
     */
    public static final int lottery_coins_text_str = 2131886540;
    public static final int lottery_award_gold = 2131886539;

    /**
     * From here on, entries are sorted by name and their values rise in the same order. For
     * example, abc_action_bar_home_description is 2131886126 and abc_action_bar_up_description is
     * 2131886127.
     */
    public static final int abc_action_bar_home_description = 2131886126;
    public static final int abc_action_bar_up_description = 2131886127;
    public static final int abc_action_menu_overflow_description = 2131886128;
    public static final int abc_action_mode_done = 2131886129;
    public static final int abc_activity_chooser_view_see_all = 2131886130;
    public static final int abc_activitychooserview_choose_application = 2131886131;
    public static final int abc_capital_off = 2131886132;
    public static final int abc_capital_on = 2131886133;
    public static final int abc_menu_alt_shortcut_label = 2131886134;
    public static final int abc_menu_ctrl_shortcut_label = 2131886135;
    public static final int abc_menu_delete_shortcut_label = 2131886136;
    public static final int abc_menu_enter_shortcut_label = 2131886137;
    public static final int abc_menu_function_shortcut_label = 2131886138;
    public static final int abc_menu_meta_shortcut_label = 2131886139;
    public static final int abc_menu_shift_shortcut_label = 2131886140;
    public static final int abc_menu_space_shortcut_label = 2131886141;
    public static final int abc_menu_sym_shortcut_label = 2131886142;
    public static final int abc_prepend_shortcut_label = 2131886143;
    public static final int abc_search_hint = 2131886144;
    public static final int abc_searchview_description_clear = 2131886145;
    public static final int abc_searchview_description_query = 2131886146;
    public static final int abc_searchview_description_search = 2131886147;
    public static final int abc_searchview_description_submit = 2131886148;
    public static final int abc_searchview_description_voice = 2131886149;
    public static final int abc_shareactionprovider_share_with = 2131886150;
    public static final int abc_shareactionprovider_share_with_application = 2131886151;
    public static final int abc_toolbar_collapse_description = 2131886152;
    /**
     * The value jumps by 16, from abc_toolbar_collapse_description (2131886152) to agentweb_camera
     * (2131886168). Adding one to an ID therefore does not reliably give the next name, so each
     * constant has to be referenced by its own name.
     */
    public static final int agentweb_camera = 2131886168;
    public static final int agentweb_cancel = 2131886169;
    public static final int agentweb_click_open = 2131886170;
    public static final int agentweb_coming_soon_download = 2131886171;
    public static final int agentweb_continue = 2131886172;
    public static final int agentweb_current_downloaded_length = 2131886173;
    public static final int agentweb_current_downloading_progress = 2131886174;
    public static final int agentweb_default_page_error = 2131886175;
    public static final int agentweb_download = 2131886176;
    public static final int agentweb_download_fail = 2131886177;
    public static final int agentweb_download_task_has_been_exist = 2131886178;
    public static final int agentweb_file_chooser = 2131886179;
    public static final int agentweb_file_download = 2131886180;
    public static final int agentweb_honeycomblow = 2131886181;
    public static final int agentweb_leave = 2131886182;
    public static final int agentweb_leave_app_and_go_other_page = 2131886183;
    public static final int agentweb_loading = 2131886184;
    public static final int agentweb_max_file_length_limit = 2131886185;
    public static final int agentweb_message_show_continue = 2131886186;
    public static final int agentweb_message_show_ssl_error = 2131886187;
    public static final int agentweb_message_show_ssl_expired = 2131886188;
    public static final int agentweb_message_show_ssl_hostname_mismatch = 2131886189;
    public static final int agentweb_message_show_ssl_not_yet_valid = 2131886190;
    public static final int agentweb_message_show_ssl_untrusted = 2131886191;
    public static final int agentweb_tips = 2131886192;
    public static final int agentweb_title_ssl_error = 2131886193;
    public static final int agentweb_trickter = 2131886194;
    public static final int app_name = 2131886203;
    public static final int appbar_scrolling_view_behavior = 2131886215;
    public static final int base_cancle_text_tv = 2131886218;
    public static final int base_guide_one_text_str = 2131886219;
    public static final int base_have_content_str = 2131886220;
    public static final int base_mine_str = 2131886221;
    public static final int base_news_version_str = 2131886222;
    public static final int base_next_btn_str = 2131886223;
    public static final int base_ok_str = 2131886224;
    public static final int base_str__content = 2131886225;
    public static final int base_str_cancel = 2131886226;
    public static final int base_str_must_tv = 2131886227;
    public static final int base_str_news_hint = 2131886228;
    public static final int base_str_news_text = 2131886229;
    public static final int base_str_progress = 2131886230;
    public static final int base_suer_ok_tv = 2131886231;
    public static final int base_the_numb_str = 2131886232;
    public static final int base_up_hint_str = 2131886233;
    public static final int base_you_can_str = 2131886234;
    public static final int bottom_sheet_behavior = 2131886235;
    public static final int bottomsheet_action_expand_halfway = 2131886236;
    /**
     * Different prefixes share one value sequence: bottomsheet_action_expand_halfway is 2131886236
     * and brvah_load_complete is 2131886237. A prefix does not mark a separate ID range.
     */
    public static final int brvah_load_complete = 2131886237;
    public static final int brvah_load_end = 2131886238;
    public static final int brvah_load_failed = 2131886239;
    public static final int brvah_loading = 2131886240;
    public static final int character_counter_content_description = 2131886313;
    public static final int character_counter_overflowed_content_description = 2131886314;
    public static final int character_counter_pattern = 2131886315;
    public static final int chip_text = 2131886316;
    public static final int clear_text_end_icon_content_description = 2131886317;
    public static final int dn_web_view_explain_back_btn = 2131886369;
    public static final int download_click_open = 2131886370;
    public static final int download_coming_soon_download = 2131886371;
    public static final int download_current_downloaded_length = 2131886372;
    public static final int download_current_downloading_progress = 2131886373;
    public static final int download_download_fail = 2131886374;
    public static final int download_file_download = 2131886375;
    public static final int download_paused = 2131886376;
    public static final int download_tips = 2131886377;
    public static final int download_trickter = 2131886378;
    public static final int error_icon_content_description = 2131886397;
    public static final int exposed_dropdown_menu_content_description = 2131886449;
    public static final int fab_transformation_scrim_behavior = 2131886450;
    public static final int fab_transformation_sheet_behavior = 2131886451;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886531;
    public static final int icon_content_description = 2131886532;
    public static final int item_view_role_description = 2131886535;
    /**
     * These four lottery entries belong to the same range as the lottery block at the top,
     * 2131886539 to 2131886551, and sit here in name order. Moving a declaration between the
     * blocks changes nothing at runtime.
     */
    public static final int lottery_empty_str = 2131886541;
    public static final int lottery_gold_str = 2131886542;
    public static final int lottery_next_str_one = 2131886545;
    public static final int lottery_start_text_str = 2131886549;
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it. After changing a value here, recompile those classes too, or they keep looking up the
     * old ID.
     */
    public static final int material_clock_display_divider = 2131886583;
    public static final int material_clock_toggle_content_description = 2131886584;
    public static final int material_hour_selection = 2131886585;
    public static final int material_hour_suffix = 2131886586;
    public static final int material_minute_selection = 2131886587;
    public static final int material_minute_suffix = 2131886588;
    public static final int material_motion_easing_accelerated = 2131886589;
    public static final int material_motion_easing_decelerated = 2131886590;
    public static final int material_motion_easing_emphasized = 2131886591;
    public static final int material_motion_easing_linear = 2131886592;
    public static final int material_motion_easing_standard = 2131886593;
    public static final int material_slider_range_end = 2131886594;
    public static final int material_slider_range_start = 2131886595;
    public static final int material_timepicker_am = 2131886596;
    public static final int material_timepicker_clock_mode_description = 2131886597;
    public static final int material_timepicker_hour = 2131886598;
    public static final int material_timepicker_minute = 2131886599;
    public static final int material_timepicker_pm = 2131886600;
    public static final int material_timepicker_select_time = 2131886601;
    public static final int material_timepicker_text_input_mode_description = 2131886602;
    /**
     * The mtrl_ entries run without gaps from 2131886672 to 2131886706, one value for each of the
     * 35 names.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886672;
    public static final int mtrl_chip_close_icon_content_description = 2131886673;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886674;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886675;
    public static final int mtrl_picker_a11y_next_month = 2131886676;
    public static final int mtrl_picker_a11y_prev_month = 2131886677;
    public static final int mtrl_picker_announce_current_selection = 2131886678;
    public static final int mtrl_picker_cancel = 2131886679;
    public static final int mtrl_picker_confirm = 2131886680;
    public static final int mtrl_picker_date_header_selected = 2131886681;
    public static final int mtrl_picker_date_header_title = 2131886682;
    public static final int mtrl_picker_date_header_unselected = 2131886683;
    public static final int mtrl_picker_day_of_week_column_header = 2131886684;
    public static final int mtrl_picker_invalid_format = 2131886685;
    public static final int mtrl_picker_invalid_format_example = 2131886686;
    public static final int mtrl_picker_invalid_format_use = 2131886687;
    public static final int mtrl_picker_invalid_range = 2131886688;
    public static final int mtrl_picker_navigate_to_year_description = 2131886689;
    public static final int mtrl_picker_out_of_range = 2131886690;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886691;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886692;
    public static final int mtrl_picker_range_header_selected = 2131886693;
    public static final int mtrl_picker_range_header_title = 2131886694;
    public static final int mtrl_picker_range_header_unselected = 2131886695;
    public static final int mtrl_picker_save = 2131886696;
    public static final int mtrl_picker_text_input_date_hint = 2131886697;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886698;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886699;
    public static final int mtrl_picker_text_input_day_abbr = 2131886700;
    public static final int mtrl_picker_text_input_month_abbr = 2131886701;
    public static final int mtrl_picker_text_input_year_abbr = 2131886702;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886703;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886704;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886705;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886706;
    /**
     * Values resume at 2131886719 after mtrl_picker_toggle_to_year_selection at 2131886706, a gap
     * of 13 inside the sorted block.
     */
    public static final int password_toggle_content_description = 2131886719;
    public static final int path_password_eye = 2131886720;
    public static final int path_password_eye_mask_strike_through = 2131886721;
    public static final int path_password_eye_mask_visible = 2131886722;
    public static final int path_password_strike_through = 2131886723;
    public static final int search_menu_title = 2131886742;
    /**
     * At 2131886750 this is the highest value in the class; every value here lies between
     * 2131886126 and 2131886750.
     */
    public static final int status_bar_notification_info_overflow = 2131886750;

    /**
     * The private constructor, together with the final class modifier, prevents instances and
     * subclasses, so the constants are read through the class name, as in R$string.app_name.
     */
    private R$string() {
    }

}
