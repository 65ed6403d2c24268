/*
 * Supplies named int constants and nothing else: the class holds only static final fields and a
 * private constructor, so callers read values by name, such as R$id.title, and never create an
 * instance. No method runs and no state changes, so there is no call order to keep and nothing to
 * set up first. Down the listing the names run in character-code order and the values rise
 * strictly, which makes every value distinct and lets any set of them serve as case labels in one
 * switch. The values leave gaps, so no id can be worked out from another by arithmetic.
 */
package com.obvadex.challenge;

/**
 * Holds the view and resource id constants for the com.obvadex.challenge package. Each field is a
 * static final int initialised with a literal, so it is a compile-time constant. Java copies such
 * values into every class that reads them when that class is built. A caller built against one set
 * of values keeps them until it is rebuilt, even if the values here change.
 */
public final class R$id {
    /**
     * Capitalised names head the listing because uppercase letters have lower character codes than
     * lowercase ones. BOTTOM_END, at 2131361793, is the smallest value here, and BOTTOM_START
     * follows at the next integer, 2131361794. A field added anywhere keeps the rising order only
     * if its value lies above the field before it and below the field after it.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * The four BaseQuickAdapter_ constants take four consecutive values, 2131361795 to 2131361798.
     * Because each is a constant expression, it can stand wherever Java requires one, such as a
     * case label or an int annotation element, and a duplicate value among case labels of one
     * switch would be rejected at build time.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361795;
    public static final int BaseQuickAdapter_dragging_support = 2131361796;
    public static final int BaseQuickAdapter_swiping_support = 2131361797;
    public static final int BaseQuickAdapter_viewholder_support = 2131361798;
    /**
     * The values jump here from 2131361798 to 2131361805, a step of seven that skips six integers.
     * Adding an offset to one constant to reach a later one therefore gives a number no field here
     * holds; each constant must be read by its own name.
     */
    public static final int NO_DEBUG = 2131361805;
    public static final int SHOW_ALL = 2131361807;
    public static final int SHOW_PATH = 2131361808;
    public static final int SHOW_PROGRESS = 2131361809;
    public static final int TOP_END = 2131361813;
    public static final int TOP_START = 2131361814;
    public static final int accelerate = 2131361815;
    public static final int accessibility_action_clickable_span = 2131361816;
    /**
     * These names sort as text, not as numbers, so _10 through _19 sit between _1 and _2. Traced:
     * _0 is 2131361817, _1 is 2131361818, _10 is 2131361819 and _2 is 2131361829. Adding an index
     * n to the _0 value lands on the wrong field for any n from 2 to 31: 2131361817 + 2 gives _10,
     * not _2. Code that picks one of these by index needs an explicit table from index to
     * constant.
     */
    public static final int accessibility_custom_action_0 = 2131361817;
    public static final int accessibility_custom_action_1 = 2131361818;
    public static final int accessibility_custom_action_10 = 2131361819;
    public static final int accessibility_custom_action_11 = 2131361820;
    public static final int accessibility_custom_action_12 = 2131361821;
    public static final int accessibility_custom_action_13 = 2131361822;
    public static final int accessibility_custom_action_14 = 2131361823;
    public static final int accessibility_custom_action_15 = 2131361824;
    public static final int accessibility_custom_action_16 = 2131361825;
    public static final int accessibility_custom_action_17 = 2131361826;
    public static final int accessibility_custom_action_18 = 2131361827;
    public static final int accessibility_custom_action_19 = 2131361828;
    public static final int accessibility_custom_action_2 = 2131361829;
    public static final int accessibility_custom_action_20 = 2131361830;
    public static final int accessibility_custom_action_21 = 2131361831;
    public static final int accessibility_custom_action_22 = 2131361832;
    public static final int accessibility_custom_action_23 = 2131361833;
    public static final int accessibility_custom_action_24 = 2131361834;
    public static final int accessibility_custom_action_25 = 2131361835;
    public static final int accessibility_custom_action_26 = 2131361836;
    public static final int accessibility_custom_action_27 = 2131361837;
    public static final int accessibility_custom_action_28 = 2131361838;
    public static final int accessibility_custom_action_29 = 2131361839;
    /**
     * After _29 at 2131361839 the order goes _3 at 2131361840, then _30 and _31 at 2131361841 and
     * 2131361842, and only then _4 at 2131361843, again because of text ordering.
     */
    public static final int accessibility_custom_action_3 = 2131361840;
    public static final int accessibility_custom_action_30 = 2131361841;
    public static final int accessibility_custom_action_31 = 2131361842;
    public static final int accessibility_custom_action_4 = 2131361843;
    public static final int accessibility_custom_action_5 = 2131361844;
    public static final int accessibility_custom_action_6 = 2131361845;
    public static final int accessibility_custom_action_7 = 2131361846;
    public static final int accessibility_custom_action_8 = 2131361847;
    public static final int accessibility_custom_action_9 = 2131361848;
    /**
     * action0 comes before action_bar because the digit 0 has a lower character code than the
     * underscore. Their values, 2131361849 and 2131361851, leave one unused integer between
     * neighbours.
     */
    public static final int action0 = 2131361849;
    public static final int action_bar = 2131361851;
    public static final int action_bar_activity_content = 2131361852;
    public static final int action_bar_container = 2131361853;
    public static final int action_bar_root = 2131361854;
    public static final int action_bar_spinner = 2131361855;
    public static final int action_bar_subtitle = 2131361856;
    public static final int action_bar_title = 2131361857;
    public static final int action_container = 2131361858;
    public static final int action_context_bar = 2131361859;
    public static final int action_divider = 2131361860;
    public static final int action_image = 2131361861;
    public static final int action_menu_divider = 2131361862;
    public static final int action_menu_presenter = 2131361863;
    public static final int action_mode_bar = 2131361864;
    public static final int action_mode_bar_stub = 2131361865;
    public static final int action_mode_close_button = 2131361866;
    public static final int action_text = 2131361868;
    /**
     * actions follows every action_ name because the underscore, code 95, sorts before the letter
     * s, code 115. Its value 2131361869 is the next integer after action_text at 2131361868.
     */
    public static final int actions = 2131361869;
    public static final int activity_chooser_view_content = 2131361870;
    public static final int add = 2131361882;
    public static final int agent_web_title_bar = 2131361893;
    public static final int agentweb_webview_id = 2131361894;
    public static final int alertTitle = 2131361895;
    public static final int aligned = 2131361896;
    public static final int animateToEnd = 2131361899;
    public static final int animateToStart = 2131361900;
    public static final int arc = 2131361901;
    public static final int asConfigured = 2131361903;
    public static final int async = 2131361904;
    /**
     * auto and the three autoComplete names hold four consecutive values, 2131361905 to
     * 2131361908; the shorter name sorts first, and capital C sorts before capital T in the last
     * two.
     */
    public static final int auto = 2131361905;
    public static final int autoComplete = 2131361906;
    public static final int autoCompleteToEnd = 2131361907;
    public static final int autoCompleteToStart = 2131361908;
    public static final int barrier = 2131361916;
    public static final int base_rocket_img = 2131361918;
    public static final int base_up_top_img = 2131361919;
    public static final int baseline = 2131361920;
    public static final int bg = 2131361923;
    public static final int bg_top = 2131361927;
    public static final int blocking = 2131361928;
    public static final int bottom = 2131361929;
    public static final int bounce = 2131361934;
    public static final int btn_dongdong_login = 2131361942;
    public static final int btn_update_no = 2131361944;
    public static final int btn_update_sure = 2131361945;
    public static final int buttonPanel = 2131361947;
    public static final int cancel = 2131361951;
    public static final int cancel_action = 2131361952;
    public static final int cancel_button = 2131361953;
    public static final int center = 2131361955;
    public static final int chain = 2131361958;
    public static final int checkbox = 2131361960;
    public static final int checked = 2131361961;
    /**
     * chip, chip1, chip2, chip3 and chip_group hold five consecutive values, 2131361962 to
     * 2131361966; digits sort before the underscore, which fixes that order.
     */
    public static final int chip = 2131361962;
    public static final int chip1 = 2131361963;
    public static final int chip2 = 2131361964;
    public static final int chip3 = 2131361965;
    public static final int chip_group = 2131361966;
    public static final int chronometer = 2131361967;
    public static final int circle_center = 2131361969;
    public static final int clear_text = 2131361972;
    public static final int clockwise = 2131361975;
    public static final int close_icon_img = 2131361977;
    public static final int close_image = 2131361978;
    public static final int confirm_button = 2131361992;
    public static final int container = 2131361994;
    public static final int content = 2131361995;
    public static final int contentPanel = 2131361996;
    public static final int content_up_layout = 2131361998;
    public static final int contiguous = 2131361999;
    public static final int coordinator = 2131362001;
    public static final int cos = 2131362002;
    public static final int counterclockwise = 2131362004;
    public static final int custom = 2131362006;
    public static final int customPanel = 2131362007;
    public static final int cut = 2131362008;
    public static final int cv_content_view = 2131362009;
    public static final int dataBinding = 2131362011;
    public static final int date_picker_actions = 2131362012;
    public static final int decelerate = 2131362013;
    public static final int decelerateAndComplete = 2131362014;
    public static final int decor_content_parent = 2131362015;
    public static final int default_activity_button = 2131362016;
    public static final int deltaRelative = 2131362017;
    public static final int design_bottom_sheet = 2131362019;
    public static final int design_menu_item_action_area = 2131362020;
    public static final int design_menu_item_action_area_stub = 2131362021;
    public static final int design_menu_item_text = 2131362022;
    public static final int design_navigation_view = 2131362023;
    public static final int dialog_button = 2131362025;
    public static final int disjoint = 2131362031;
    /**
     * The six drag constants are consecutive, 2131362034 to 2131362039, ordered by the capital
     * letter after drag: D, E, L, R, S, U. Their values bear no relation to direction, so each
     * direction maps to its own constant rather than one derived from another.
     */
    public static final int dragDown = 2131362034;
    public static final int dragEnd = 2131362035;
    public static final int dragLeft = 2131362036;
    public static final int dragRight = 2131362037;
    public static final int dragStart = 2131362038;
    public static final int dragUp = 2131362039;
    public static final int dropdown_menu = 2131362040;
    /**
     * The three ease constants run 2131362041 to 2131362043; easeIn precedes easeInOut because a
     * name sorts before any longer name it begins.
     */
    public static final int easeIn = 2131362041;
    public static final int easeInOut = 2131362042;
    public static final int easeOut = 2131362043;
    public static final int edit_query = 2131362044;
    public static final int elastic = 2131362045;
    public static final int end = 2131362046;
    public static final int endToStart = 2131362048;
    public static final int end_padder = 2131362049;
    /**
     * From end_padder at 2131362049 the values step to 2131362103 here, a step of 54 that leaves
     * 53 unused integers between the two fields.
     */
    public static final int expand_activities_button = 2131362103;
    public static final int expanded_menu = 2131362104;
    public static final int fade = 2131362105;
    public static final int fill = 2131362111;
    public static final int filled = 2131362114;
    public static final int fixed = 2131362117;
    public static final int fl_down_icon = 2131362123;
    public static final int flip = 2131362124;
    public static final int floating = 2131362125;
    public static final int forever = 2131362126;
    public static final int fragment_container_view_tag = 2131362127;
    public static final int ghost_view = 2131362128;
    public static final int ghost_view_holder = 2131362129;
    public static final int glide_custom_view_target_tag = 2131362130;
    public static final int gold_layout_centent = 2131362131;
    public static final int gone = 2131362132;
    public static final int group_divider = 2131362136;
    public static final int guideline = 2131362139;
    public static final int header_image_view = 2131362140;
    public static final int header_image_view2 = 2131362141;
    public static final int header_title = 2131362144;
    public static final int hint_layout = 2131362149;
    public static final int hint_max_count_tv = 2131362150;
    public static final int hint_max_gold_tv = 2131362151;
    public static final int hint_max_step_tv = 2131362152;
    public static final int home = 2131362154;
    public static final int honorRequest = 2131362156;
    public static final int icon = 2131362159;
    public static final int icon_group = 2131362160;
    public static final int ignore = 2131362163;
    public static final int ignoreRequest = 2131362164;
    public static final int image = 2131362165;
    public static final int img_view = 2131362170;
    public static final int immersion_fits_layout_overlap = 2131362171;
    public static final int immersion_navigation_bar_view = 2131362172;
    public static final int immersion_status_bar_view = 2131362173;
    public static final int info = 2131362174;
    public static final int invisible = 2131362180;
    public static final int inward = 2131362182;
    public static final int italic = 2131362183;
    public static final int item_award_count_view = 2131362193;
    public static final int item_award_view = 2131362194;
    public static final int item_people_count_view = 2131362195;
    public static final int item_people_view = 2131362196;
    public static final int item_total_award_count_view = 2131362197;
    public static final int item_total_award_view = 2131362198;
    public static final int item_touch_helper_previous_elevation = 2131362199;
    public static final int jumpToEnd = 2131362215;
    public static final int jumpToStart = 2131362216;
    public static final int label = 2131362217;
    public static final int labeled = 2131362218;
    public static final int layout = 2131362221;
    public static final int left = 2131362222;
    public static final int leftToRight = 2131362223;
    /**
     * line1 and line3 take consecutive values, 2131362226 and 2131362227, so a digit inside a name
     * says nothing about the value. linear follows at 2131362229 because the digit 3 sorts before
     * the letter a.
     */
    public static final int line1 = 2131362226;
    public static final int line3 = 2131362227;
    public static final int linear = 2131362229;
    public static final int linear_layout = 2131362232;
    public static final int listMode = 2131362233;
    public static final int list_item = 2131362235;
    public static final int ll_background = 2131362238;
    public static final int ll_content = 2131362239;
    public static final int ll_fragment_view = 2131362240;
    public static final int ll_tab_mine = 2131362241;
    public static final int load_more_load_complete_view = 2131362242;
    public static final int load_more_load_end_view = 2131362243;
    public static final int load_more_load_fail_view = 2131362244;
    public static final int load_more_loading_view = 2131362245;
    public static final int loading = 2131362247;
    public static final int loading_progress = 2131362251;
    public static final int loading_text = 2131362252;
    public static final int mainframe_error_container_id = 2131362258;
    public static final int mainframe_error_viewsub_id = 2131362259;
    public static final int masked = 2131362261;
    /**
     * The nineteen material_ constants run without a gap from 2131362262 to 2131362280, then
     * max_count_tv takes 2131362281, since t sorts before x.
     */
    public static final int material_clock_display = 2131362262;
    public static final int material_clock_face = 2131362263;
    public static final int material_clock_hand = 2131362264;
    public static final int material_clock_period_am_button = 2131362265;
    public static final int material_clock_period_pm_button = 2131362266;
    public static final int material_clock_period_toggle = 2131362267;
    public static final int material_hour_text_input = 2131362268;
    public static final int material_hour_tv = 2131362269;
    public static final int material_label = 2131362270;
    public static final int material_minute_text_input = 2131362271;
    public static final int material_minute_tv = 2131362272;
    public static final int material_textinput_timepicker = 2131362273;
    public static final int material_timepicker_cancel_button = 2131362274;
    public static final int material_timepicker_container = 2131362275;
    public static final int material_timepicker_edit_text = 2131362276;
    public static final int material_timepicker_mode_button = 2131362277;
    public static final int material_timepicker_ok_button = 2131362278;
    public static final int material_timepicker_view = 2131362279;
    public static final int material_value_index = 2131362280;
    public static final int max_count_tv = 2131362281;
    public static final int max_gold_tv = 2131362282;
    public static final int max_step_tv = 2131362283;
    /**
     * From max_step_tv at 2131362283 the values jump to media_actions at 2131362429, a step of
     * 146; code must not assume neighbouring names hold neighbouring values.
     */
    public static final int media_actions = 2131362429;
    public static final int message = 2131362431;
    public static final int messages = 2131362432;
    public static final int middle = 2131362434;
    public static final int mini = 2131362455;
    public static final int month_grid = 2131362456;
    public static final int month_navigation_bar = 2131362457;
    public static final int month_navigation_fragment_toggle = 2131362458;
    public static final int month_navigation_next = 2131362459;
    public static final int month_navigation_previous = 2131362460;
    public static final int month_title = 2131362461;
    public static final int motion_base = 2131362462;
    public static final int msg = 2131362466;
    /**
     * The twenty-three mtrl_ constants fill 2131362467 to 2131362489 without a gap, and multiply
     * takes the very next integer, 2131362490.
     */
    public static final int mtrl_anchor_parent = 2131362467;
    public static final int mtrl_calendar_day_selector_frame = 2131362468;
    public static final int mtrl_calendar_days_of_week = 2131362469;
    public static final int mtrl_calendar_frame = 2131362470;
    public static final int mtrl_calendar_main_pane = 2131362471;
    public static final int mtrl_calendar_months = 2131362472;
    public static final int mtrl_calendar_selection_frame = 2131362473;
    public static final int mtrl_calendar_text_input_frame = 2131362474;
    public static final int mtrl_calendar_year_selector_frame = 2131362475;
    public static final int mtrl_card_checked_layer_id = 2131362476;
    public static final int mtrl_child_content_container = 2131362477;
    public static final int mtrl_internal_children_alpha_tag = 2131362478;
    public static final int mtrl_motion_snapshot_view = 2131362479;
    public static final int mtrl_picker_fullscreen = 2131362480;
    public static final int mtrl_picker_header = 2131362481;
    public static final int mtrl_picker_header_selection_text = 2131362482;
    public static final int mtrl_picker_header_title_and_selection = 2131362483;
    public static final int mtrl_picker_header_toggle = 2131362484;
    public static final int mtrl_picker_text_input_date = 2131362485;
    public static final int mtrl_picker_text_input_range_end = 2131362486;
    public static final int mtrl_picker_text_input_range_start = 2131362487;
    public static final int mtrl_picker_title_text = 2131362488;
    public static final int mtrl_view_tag_bottom_padding = 2131362489;
    public static final int multiply = 2131362490;
    public static final int my_alert_dialog = 2131362492;
    public static final int navigation_bar_item_icon_view = 2131362508;
    public static final int navigation_bar_item_labels_group = 2131362509;
    public static final int navigation_bar_item_large_label_view = 2131362510;
    public static final int navigation_bar_item_small_label_view = 2131362511;
    public static final int navigation_header_container = 2131362512;
    public static final int next_text_hint = 2131362515;
    public static final int next_tv = 2131362516;
    public static final int none = 2131362518;
    public static final int normal = 2131362519;
    public static final int notice = 2131362520;
    public static final int notification_background = 2131362521;
    public static final int notification_main_column = 2131362522;
    public static final int notification_main_column_container = 2131362523;
    public static final int numb_layout = 2131362524;
    public static final int off = 2131362525;
    public static final int ok = 2131362526;
    public static final int on = 2131362535;
    public static final int onAttachStateChangeListener = 2131362536;
    public static final int onDateChanged = 2131362537;
    public static final int outline = 2131362545;
    public static final int outward = 2131362546;
    public static final int oval = 2131362547;
    public static final int packed = 2131362549;
    public static final int parallax = 2131362552;
    /**
     * parent, parentPanel, parentRelative and parent_matrix take 2131362553 to 2131362556;
     * capitals sort before the underscore, so the camel-case names come first.
     */
    public static final int parent = 2131362553;
    public static final int parentPanel = 2131362554;
    public static final int parentRelative = 2131362555;
    public static final int parent_matrix = 2131362556;
    public static final int password_toggle = 2131362558;
    public static final int path = 2131362559;
    public static final int pathRelative = 2131362560;
    public static final int percent = 2131362562;
    public static final int pin = 2131362563;
    public static final int position = 2131362564;
    public static final int postLayout = 2131362565;
    public static final int progress_circular = 2131362569;
    public static final int progress_horizontal = 2131362570;
    public static final int radio = 2131362573;
    public static final int rectangles = 2131362577;
    public static final int recyclerView = 2131362578;
    public static final int relative_layout_report = 2131362580;
    public static final int reverseSawtooth = 2131362585;
    public static final int right = 2131362591;
    public static final int rightToLeft = 2131362592;
    public static final int right_icon = 2131362593;
    public static final int right_side = 2131362594;
    public static final int rl_dongodng_no_login = 2131362599;
    public static final int rounded = 2131362626;
    public static final int row_index_key = 2131362627;
    public static final int rule_text = 2131362628;
    public static final int save_non_transition_alpha = 2131362630;
    public static final int save_overlay_view = 2131362631;
    public static final int sawtooth = 2131362632;
    public static final int scale = 2131362633;
    public static final int screen = 2131362634;
    public static final int scrollIndicatorDown = 2131362636;
    public static final int scrollIndicatorUp = 2131362637;
    public static final int scrollView = 2131362638;
    public static final int scrollable = 2131362639;
    public static final int search_badge = 2131362640;
    public static final int search_bar = 2131362641;
    public static final int search_button = 2131362642;
    public static final int search_close_btn = 2131362643;
    public static final int search_edit_frame = 2131362644;
    public static final int search_go_btn = 2131362645;
    public static final int search_mag_icon = 2131362646;
    public static final int search_plate = 2131362647;
    public static final int search_src_text = 2131362648;
    public static final int search_voice_btn = 2131362649;
    public static final int select_dialog_listview = 2131362651;
    /**
     * select_dialog_listview at 2131362651 precedes selected at 2131362652, because the
     * underscore, code 95, sorts before e, code 101; selected precedes selection_type since d
     * sorts before i.
     */
    public static final int selected = 2131362652;
    public static final int selection_type = 2131362653;
    public static final int shortcut = 2131362656;
    public static final int sign_progress_bar = 2131362662;
    public static final int sin = 2131362664;
    public static final int slide = 2131362667;
    public static final int snackbar_action = 2131362671;
    public static final int snackbar_text = 2131362672;
    public static final int spacer = 2131362675;
    public static final int special_effects_controller_view_tag = 2131362676;
    public static final int spline = 2131362678;
    public static final int split_action_bar = 2131362679;
    public static final int spread = 2131362680;
    public static final int spread_inside = 2131362681;
    public static final int square = 2131362682;
    public static final int src_atop = 2131362683;
    public static final int src_in = 2131362684;
    public static final int src_over = 2131362685;
    public static final int standard = 2131362686;
    public static final int standard_ad_container = 2131362687;
    public static final int standard_finish_image = 2131362688;
    public static final int standard_header = 2131362689;
    public static final int standard_next_eight_layout = 2131362690;
    public static final int standard_next_layout = 2131362691;
    public static final int standard_run_layout = 2131362692;
    /**
     * start and its three camel-case variants take 2131362693 to 2131362696; staticLayout then
     * follows at 2131362698 after a one-value gap.
     */
    public static final int start = 2131362693;
    public static final int startHorizontal = 2131362694;
    public static final int startToEnd = 2131362695;
    public static final int startVertical = 2131362696;
    public static final int staticLayout = 2131362698;
    public static final int staticPostLayout = 2131362699;
    /**
     * statusStr_tv sorts ahead of status_bar_latest_event_content because capital S, code 83,
     * comes before the underscore, code 95.
     */
    public static final int statusStr_tv = 2131362700;
    public static final int status_bar_latest_event_content = 2131362701;
    public static final int status_layout_view = 2131362702;
    public static final int stop = 2131362704;
    public static final int stretch = 2131362705;
    public static final int submenuarrow = 2131362706;
    public static final int submit_area = 2131362707;
    public static final int tabMode = 2131362714;
    public static final int tab_layout_view = 2131362715;
    /**
     * The thirteen tag_ constants run without a gap from 2131362717 to 2131362729.
     */
    public static final int tag_accessibility_actions = 2131362717;
    public static final int tag_accessibility_clickable_spans = 2131362718;
    public static final int tag_accessibility_heading = 2131362719;
    public static final int tag_accessibility_pane_title = 2131362720;
    public static final int tag_on_apply_window_listener = 2131362721;
    public static final int tag_on_receive_content_listener = 2131362722;
    public static final int tag_on_receive_content_mime_types = 2131362723;
    public static final int tag_screen_reader_focusable = 2131362724;
    public static final int tag_state_description = 2131362725;
    public static final int tag_transition_group = 2131362726;
    public static final int tag_unhandled_key_event_manager = 2131362727;
    public static final int tag_unhandled_key_listeners = 2131362728;
    public static final int tag_window_insets_animation_callback = 2131362729;
    public static final int test_checkbox_android_button_tint = 2131362731;
    public static final int test_checkbox_app_button_tint = 2131362732;
    public static final int test_radiobutton_android_button_tint = 2131362733;
    public static final int test_radiobutton_app_button_tint = 2131362734;
    public static final int text = 2131362735;
    public static final int text2 = 2131362736;
    public static final int textSpacerNoButtons = 2131362738;
    public static final int textSpacerNoTitle = 2131362739;
    /**
     * textWatcher at 2131362743 sits before text_com_card at 2131362744 because capital W, code
     * 87, sorts before the underscore.
     */
    public static final int textWatcher = 2131362743;
    public static final int text_com_card = 2131362744;
    public static final int text_com_rule = 2131362745;
    public static final int text_doing = 2131362746;
    public static final int text_eight_view = 2131362747;
    public static final int text_hint = 2131362748;
    public static final int text_input_end_icon = 2131362749;
    public static final int text_input_error_icon = 2131362750;
    public static final int text_input_start_icon = 2131362751;
    public static final int text_nub_view = 2131362753;
    public static final int text_number_people = 2131362754;
    public static final int text_three_view = 2131362755;
    public static final int text_time_hint = 2131362756;
    public static final int text_time_view = 2131362757;
    public static final int text_title = 2131362758;
    public static final int text_total_gold = 2131362759;
    /**
     * The textinput_ names follow every text_ name because the underscore, code 95, sorts before
     * i, code 105; the six run from 2131362760 to 2131362765.
     */
    public static final int textinput_counter = 2131362760;
    public static final int textinput_error = 2131362761;
    public static final int textinput_helper_text = 2131362762;
    public static final int textinput_placeholder = 2131362763;
    public static final int textinput_prefix_text = 2131362764;
    public static final int textinput_suffix_text = 2131362765;
    public static final int time = 2131362768;
    public static final int time_layout_view = 2131362769;
    public static final int title = 2131362771;
    public static final int titleDividerNoCustom = 2131362772;
    /**
     * The seven title_bar constants take consecutive values from 2131362773 to 2131362779.
     */
    public static final int title_bar = 2131362773;
    public static final int title_bar_back = 2131362774;
    public static final int title_bar_left = 2131362775;
    public static final int title_bar_right = 2131362776;
    public static final int title_bar_right_image = 2131362777;
    public static final int title_bar_root = 2131362778;
    public static final int title_bar_title = 2131362779;
    public static final int title_four = 2131362782;
    public static final int title_four_hint = 2131362783;
    public static final int title_gold_total_tv = 2131362784;
    public static final int title_gold_tv = 2131362785;
    public static final int title_hint = 2131362786;
    public static final int title_hint_view = 2131362787;
    public static final int title_item_view = 2131362788;
    public static final int title_one_hint = 2131362790;
    public static final int title_template = 2131362791;
    public static final int title_three = 2131362792;
    public static final int title_three_hint = 2131362793;
    public static final int title_top_tv = 2131362794;
    public static final int title_two = 2131362796;
    public static final int title_two_hint = 2131362797;
    public static final int top = 2131362805;
    public static final int topPanel = 2131362806;
    public static final int top_bg = 2131362807;
    public static final int top_bg_view = 2131362808;
    public static final int total_gold_view = 2131362810;
    public static final int total_people_view = 2131362811;
    public static final int touch_outside = 2131362812;
    public static final int transition_current_scene = 2131362815;
    public static final int transition_layout_save = 2131362816;
    public static final int transition_position = 2131362817;
    public static final int transition_scene_layoutid_cache = 2131362818;
    public static final int transition_transform = 2131362819;
    public static final int translate_header = 2131362820;
    public static final int triangle = 2131362821;
    /**
     * From triangle at 2131362821 to tv_complete_hint at 2131363085 the value steps by 264,
     * leaving 263 unused integers between the two fields.
     */
    public static final int tv_complete_hint = 2131363085;
    public static final int tv_control = 2131363087;
    public static final int tv_dialog = 2131363092;
    public static final int tv_end_content = 2131363093;
    public static final int tv_file_size = 2131363094;
    public static final int tv_gold = 2131363095;
    public static final int tv_hint_title = 2131363096;
    public static final int tv_loading_msg = 2131363097;
    public static final int tv_name = 2131363105;
    public static final int tv_progress_bar = 2131363112;
    public static final int tv_prompt = 2131363113;
    public static final int tv_tab_mine = 2131363144;
    public static final int tv_text_not_login_desc = 2131363145;
    public static final int tv_upgrade_content = 2131363148;
    public static final int tv_upgrade_title = 2131363149;
    /**
     * unchecked, at 2131363194, is 45 above tv_upgrade_title at 2131363149, another break between
     * neighbouring names.
     */
    public static final int unchecked = 2131363194;
    public static final int uniform = 2131363195;
    public static final int unlabeled = 2131363197;
    public static final int up = 2131363198;
    public static final int video_img = 2131363204;
    public static final int view_offset_helper = 2131363209;
    /**
     * The three view_tree constants take consecutive values, 2131363214 to 2131363216, ordered by
     * the letter after view_tree_: l, s, v.
     */
    public static final int view_tree_lifecycle_owner = 2131363214;
    public static final int view_tree_saved_state_registry_owner = 2131363215;
    public static final int view_tree_view_model_store_owner = 2131363216;
    public static final int visible = 2131363217;
    public static final int visible_removing_fragment_view_tag = 2131363218;
    public static final int web_parent_layout_id = 2131363233;
    public static final int withinBounds = 2131363242;
    public static final int wrap = 2131363243;
    public static final int wrap_content = 2131363244;
    /**
     * zero_corner_chip holds the largest value, 2131363245, which sits 16120402 below
     * Integer.MAX_VALUE of 2147483647, so every value is a positive int. The 510 constants spread
     * over the 1453 integers from 2131361793 up to this one, so about a third of that span is
     * assigned.
     */
    public static final int zero_corner_chip = 2131363245;

    /**
     * With no other constructor declared, this private one replaces the default public
     * constructor, so no code outside the class can create an instance; together with final, which
     * blocks subclasses, the class is usable only through its static fields.
     */
    private R$id() {
    }
}
