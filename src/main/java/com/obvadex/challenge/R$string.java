/*
 * Holds one int identifier per string resource name, so other code can refer to a piece of text
 * through a compile-checked field instead of through the text itself. Every field is a static
 * final int with a literal initializer, and a private constructor blocks instances, so the class
 * has no behaviour or state. Values rise strictly in declaration order, which follows the ASCII
 * order of the names, so no two names share an identifier. The fields are compile-time constants,
 * so other classes embed the numbers when compiled and must be recompiled if a value here changes.
 */
package com.obvadex.challenge;

/** contains constant references for all resources with the type R.string. */
public final class R$string {
  /**
   * Together with final on the class, this leaves no way to create or extend an object of this
   * type, so the constants can only be read statically.
   */
  private R$string() {}

  /**
   * Each field is an identifier that stands for a text, and none of the text is stored in this
   * class. The first run is contiguous: 27 names from 2131886126 to 2131886152, since 2131886152 -
   * 2131886126 = 26 steps of 1.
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
   * The values jump from 2131886152 to 2131886168, a gap of 16, then run contiguously to
   * 2131886194, so adding an offset to a neighbour is no way to reach an identifier: 2131886152 +
   * 1 gives 2131886153, which no field here holds.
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
  /**
   * The five ssl message names hold 2131886187 through 2131886191, one identifier per case, so
   * showing different text for a case means choosing a different field, not changing a value here.
   */
  public static final int agentweb_message_show_ssl_error = 2131886187;
  public static final int agentweb_message_show_ssl_expired = 2131886188;
  public static final int agentweb_message_show_ssl_hostname_mismatch = 2131886189;
  public static final int agentweb_message_show_ssl_not_yet_valid = 2131886190;
  public static final int agentweb_message_show_ssl_untrusted = 2131886191;
  public static final int agentweb_tips = 2131886192;
  public static final int agentweb_title_ssl_error = 2131886193;
  public static final int agentweb_trickter = 2131886194;
  /**
   * Stands alone between two gaps: 2131886194 + 9 = 2131886203, and the next field sits 12 higher
   * at 2131886215, so declaration order, not spacing, is the only pattern these values keep.
   */
  public static final int app_name = 2131886203;
  public static final int appbar_scrolling_view_behavior = 2131886215;
  /**
   * The base_ group is contiguous, 17 names over 2131886218 to 2131886234. base_cancle_text_tv and
   * base_str_cancel are distinct identifiers that can resolve to different text, and Java code
   * reaches each only through its exact field name.
   */
  public static final int base_cancle_text_tv = 2131886218;
  public static final int base_guide_one_text_str = 2131886219;
  public static final int base_have_content_str = 2131886220;
  public static final int base_mine_str = 2131886221;
  public static final int base_news_version_str = 2131886222;
  public static final int base_next_btn_str = 2131886223;
  public static final int base_ok_str = 2131886224;
  /**
   * The doubled underscore is part of the name; base_str__content sorts before base_str_cancel
   * because underscore, code 95, is lower than c, code 99.
   */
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
  /**
   * The ASCII order of names explains why bottom_sheet_behavior, at 2131886235, comes before
   * bottomsheet_action_expand_halfway, at 2131886236: underscore, code 95, sorts before s, code
   * 115.
   */
  public static final int bottom_sheet_behavior = 2131886235;
  public static final int bottomsheet_action_expand_halfway = 2131886236;
  /**
   * Four contiguous identifiers, 2131886237 to 2131886240; brvah_load_complete and brvah_loading
   * hold different values though both names start with brvah_load.
   */
  public static final int brvah_load_complete = 2131886237;
  public static final int brvah_load_end = 2131886238;
  public static final int brvah_load_failed = 2131886239;
  public static final int brvah_loading = 2131886240;
  /**
   * The largest group, 68 contiguous names from 2131886245 to 2131886312, follows a gap of 5.
   * Digits follow the same ASCII rule: challenge_1000_gold_join precedes challenge_100_joined
   * because, after the shared 100, the character 0, code 48, sorts before underscore, code 95.
   */
  public static final int challenge_1000_gold_join = 2131886245;
  /**
   * Each join and joined pair, here and in challenge_free_small_join and
   * challenge_free_small_joined, holds two identifiers one apart, so which text appears is decided
   * by whichever field the caller picks.
   */
  public static final int challenge_1000_gold_joined = 2131886246;
  public static final int challenge_100_joined = 2131886247;
  public static final int challenge_3000_steps = 2131886248;
  public static final int challenge_3000_title_record = 2131886249;
  public static final int challenge_8000_gold_award = 2131886250;
  public static final int challenge_8000_steps = 2131886251;
  public static final int challenge_8000_title_record = 2131886252;
  public static final int challenge_acquired = 2131886253;
  public static final int challenge_award_gold = 2131886254;
  public static final int challenge_award_gold_str = 2131886255;
  public static final int challenge_award_qualification = 2131886256;
  public static final int challenge_competition_is_over = 2131886257;
  public static final int challenge_complete_3000 = 2131886258;
  public static final int challenge_complete_8000 = 2131886259;
  public static final int challenge_doing_str = 2131886260;
  public static final int challenge_entry_record = 2131886261;
  /**
   * Java code can reach this identifier only through this exact field name.
   */
  public static final int challenge_faile_issue_str = 2131886262;
  public static final int challenge_free_small_join = 2131886263;
  public static final int challenge_free_small_joined = 2131886264;
  public static final int challenge_gold_total_str = 2131886265;
  public static final int challenge_issue_coins = 2131886266;
  public static final int challenge_join_next = 2131886267;
  public static final int challenge_log_in = 2131886268;
  public static final int challenge_max_award_str = 2131886269;
  public static final int challenge_max_count_str = 2131886270;
  public static final int challenge_max_step_str = 2131886271;
  public static final int challenge_next_3000_join = 2131886272;
  public static final int challenge_next_8000_join = 2131886273;
  public static final int challenge_not_data_empty = 2131886274;
  /**
   * This pair, like challenge_yes_join_str and challenge_yes_reach_str further down, holds
   * separate identifiers of the same int type; putting one in place of another still compiles, so
   * only the name tells which text is meant.
   */
  public static final int challenge_not_join_str = 2131886275;
  public static final int challenge_not_joined_str = 2131886276;
  public static final int challenge_not_reach_str = 2131886277;
  public static final int challenge_now_day = 2131886278;
  public static final int challenge_now_next_day = 2131886279;
  public static final int challenge_number_of_applicants = 2131886280;
  public static final int challenge_pay_contract_money = 2131886281;
  public static final int challenge_people_str = 2131886282;
  public static final int challenge_please_sign_in = 2131886283;
  public static final int challenge_reach_all_bouns = 2131886284;
  public static final int challenge_reach_all_people = 2131886285;
  public static final int challenge_register_for_the_competition = 2131886286;
  public static final int challenge_registered_text_one = 2131886287;
  public static final int challenge_registered_text_two = 2131886288;
  public static final int challenge_rule_details = 2131886289;
  public static final int challenge_rule_hint_title = 2131886290;
  public static final int challenge_rule_of_activity = 2131886291;
  public static final int challenge_rule_str = 2131886292;
  public static final int challenge_standard_bonus = 2131886293;
  public static final int challenge_success_title_hint = 2131886294;
  public static final int challenge_text_stop = 2131886295;
  public static final int challenge_three_steps_bonus = 2131886296;
  public static final int challenge_today = 2131886297;
  public static final int challenge_tomorrow = 2131886298;
  public static final int challenge_total_prize_amount = 2131886299;
  public static final int challenge_watch_the_video = 2131886300;
  public static final int challenge_window_cancel = 2131886301;
  /**
   * Shares its suffix with challenge_competition_is_over, 2131886257, yet holds 2131886302, so the
   * two resolve independently and changing one resource's text leaves the other as it is.
   */
  public static final int challenge_window_competition_is_over = 2131886302;
  public static final int challenge_window_determine = 2131886303;
  public static final int challenge_window_game_start = 2131886304;
  public static final int challenge_window_gold = 2131886305;
  public static final int challenge_window_know = 2131886306;
  public static final int challenge_window_settlement_income = 2131886307;
  public static final int challenge_window_sign_up_successfully = 2131886308;
  public static final int challenge_window_warning = 2131886309;
  public static final int challenge_yes_join_str = 2131886310;
  public static final int challenge_yes_reach_str = 2131886311;
  public static final int challenge_yesterday_day = 2131886312;
  /**
   * Follows challenge_yesterday_day with no gap, 2131886312 then 2131886313, so the change of
   * prefix shows only in the names, not in the numbers.
   */
  public static final int character_counter_content_description = 2131886313;
  public static final int character_counter_overflowed_content_description = 2131886314;
  public static final int character_counter_pattern = 2131886315;
  public static final int chip_text = 2131886316;
  public static final int clear_text_end_icon_content_description = 2131886317;
  /**
   * Opens after a gap of 52, from 2131886317 to 2131886369, the widest gap up to this point in the
   * class.
   */
  public static final int dn_web_view_explain_back_btn = 2131886369;
  /**
   * The download_ names reuse eight suffixes from the agentweb_ group, such as tips and trickter,
   * but each has its own value: agentweb_tips is 2131886192 while download_tips is 2131886377, so
   * swapping the prefix in a reference switches to a different resource.
   */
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
  /**
   * Sits 80 above fab_transformation_sheet_behavior, 2131886531 minus 2131886451, the largest gap
   * between any two neighbouring fields here.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131886531;
  public static final int icon_content_description = 2131886532;
  public static final int item_view_role_description = 2131886535;
  /**
   * The material_ group is contiguous, 20 names from 2131886583 to 2131886602, after a gap of 48
   * from item_view_role_description.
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
   * The mtrl_ group follows a gap of 70 and runs contiguously for 35 names, 2131886672 to
   * 2131886706; inside it, mtrl_picker_a11y_next_month sorts before
   * mtrl_picker_announce_current_selection because the digit 1 sorts before n.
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
   * Holds 2131886719 and precedes the four path_password_ names at 2131886720 to 2131886723, since
   * pas sorts before pat.
   */
  public static final int password_toggle_content_description = 2131886719;
  public static final int path_password_eye = 2131886720;
  public static final int path_password_eye_mask_strike_through = 2131886721;
  public static final int path_password_eye_mask_visible = 2131886722;
  public static final int path_password_strike_through = 2131886723;
  public static final int search_menu_title = 2131886742;
  /**
   * The largest value, 2131886750, is below Integer.MAX_VALUE, 2147483647, so every identifier is
   * a positive int, and because values rise strictly none repeats, which lets them serve together
   * as case labels in one switch.
   */
  public static final int status_bar_notification_info_overflow = 2131886750;
}
