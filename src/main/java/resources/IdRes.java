/*
 * Maps names to fixed int values, one public static final field each, with no behaviour of its
 * own. Fields with an initializer are compile-time constants copied into the classes that use them
 * when those classes are compiled. The six declared bare are blank finals, assigned once in the
 * static block at class initialisation and read from this class at run time. Values strictly
 * increase down the list, whose names are in character order, so for numbered names the order is
 * by string, not by number.
 */
package resources;

public final class IdRes {

    /**
     * Starts a run rising by one per field, from 2131296280 through accessibility_custom_action_9
     * at 2131296312, thirty-three consecutive values.
     */
    public static final int accessibility_action_clickable_span = 2131296280;
    /**
     * Numbers follow the names as strings, so _10 to _19 come right after _1: _1 is 2131296282 and
     * _10 is 2131296283, while _2 is 2131296293. The value for suffix N therefore can't be
     * computed as a base plus N.
     */
    public static final int accessibility_custom_action_0 = 2131296281;
    public static final int accessibility_custom_action_1 = 2131296282;
    public static final int accessibility_custom_action_10 = 2131296283;
    public static final int accessibility_custom_action_11 = 2131296284;
    public static final int accessibility_custom_action_12 = 2131296285;
    public static final int accessibility_custom_action_13 = 2131296286;
    public static final int accessibility_custom_action_14 = 2131296287;
    public static final int accessibility_custom_action_15 = 2131296288;
    public static final int accessibility_custom_action_16 = 2131296289;
    public static final int accessibility_custom_action_17 = 2131296290;
    public static final int accessibility_custom_action_18 = 2131296291;
    public static final int accessibility_custom_action_19 = 2131296292;
    /**
     * _2 takes 2131296293, right after _19 at 2131296292, and _20 follows at 2131296294.
     */
    public static final int accessibility_custom_action_2 = 2131296293;
    public static final int accessibility_custom_action_20 = 2131296294;
    public static final int accessibility_custom_action_21 = 2131296295;
    public static final int accessibility_custom_action_22 = 2131296296;
    public static final int accessibility_custom_action_23 = 2131296297;
    public static final int accessibility_custom_action_24 = 2131296298;
    public static final int accessibility_custom_action_25 = 2131296299;
    public static final int accessibility_custom_action_26 = 2131296300;
    public static final int accessibility_custom_action_27 = 2131296301;
    public static final int accessibility_custom_action_28 = 2131296302;
    public static final int accessibility_custom_action_29 = 2131296303;
    public static final int accessibility_custom_action_3 = 2131296304;
    /**
     * _30 and _31 (2131296305, 2131296306) sit between _3 and _4, again by string order.
     */
    public static final int accessibility_custom_action_30 = 2131296305;
    public static final int accessibility_custom_action_31 = 2131296306;
    public static final int accessibility_custom_action_4 = 2131296307;
    public static final int accessibility_custom_action_5 = 2131296308;
    public static final int accessibility_custom_action_6 = 2131296309;
    public static final int accessibility_custom_action_7 = 2131296310;
    public static final int accessibility_custom_action_8 = 2131296311;
    public static final int accessibility_custom_action_9 = 2131296312;
    /**
     * action0 sorts before action_bar because the digit precedes the underscore; its 2131296313 is
     * followed by 2131296317, skipping three numbers.
     */
    public static final int action0 = 2131296313;
    public static final int action_bar = 2131296317;
    public static final int action_bar_activity_content = 2131296318;
    public static final int action_bar_container = 2131296319;
    public static final int action_bar_root = 2131296320;
    public static final int action_bar_spinner = 2131296321;
    public static final int action_bar_subtitle = 2131296322;
    public static final int action_bar_title = 2131296323;
    public static final int action_container = 2131296324;
    public static final int action_context_bar = 2131296325;
    public static final int action_divider = 2131296326;
    public static final int action_image = 2131296327;
    /**
     * Skips 2131296328, which the previous field, action_image at 2131296327, leaves open.
     */
    public static final int action_menu_divider = 2131296329;
    public static final int action_menu_presenter = 2131296330;
    public static final int action_mode_bar = 2131296331;
    public static final int action_mode_bar_stub = 2131296332;
    public static final int action_mode_close_button = 2131296333;
    public static final int action_text = 2131296334;
    public static final int actions = 2131296335;
    public static final int activity_chooser_view_content = 2131296336;
    /**
     * Values grow sparser from here: add is 2131296338, alertTitle 2131296341, async 2131296370.
     */
    public static final int add = 2131296338;
    public static final int alertTitle = 2131296341;
    public static final int async = 2131296370;
    public static final int blocking = 2131296383;
    public static final int bottom = 2131296387;
    public static final int box_count = 2131296394;
    public static final int browser_actions_header_text = 2131296396;
    public static final int browser_actions_menu_item_icon = 2131296397;
    public static final int browser_actions_menu_item_text = 2131296398;
    public static final int browser_actions_menu_items = 2131296399;
    public static final int browser_actions_menu_view = 2131296400;
    /**
     * A large jump, from browser_actions_menu_view at 2131296400 to 2131296554.
     */
    public static final int button = 2131296554;
    public static final int buttonPanel = 2131296555;
    public static final int cancel_action = 2131296559;
    /**
     * Blank final; the static block sets it to 2131296560, between cancel_action at 2131296559 and
     * center at 2131296565.
     */
    public static final int cancel_button;
    public static final int center = 2131296565;
    public static final int checkbox = 2131296573;
    public static final int checked = 2131296574;
    public static final int chronometer = 2131296575;
    /**
     * These three blank finals get 2131296614 to 2131296616 in the static block, consecutive with
     * com_facebook_smart_instructions_0 at 2131296617.
     */
    public static final int com_facebook_device_auth_instructions;
    public static final int com_facebook_fragment_container;
    public static final int com_facebook_login_fragment_progress_bar;
    public static final int com_facebook_smart_instructions_0 = 2131296617;
    public static final int com_facebook_smart_instructions_or = 2131296618;
    /**
     * Blank final; its 2131296625 falls between com_facebook_smart_instructions_or at 2131296618
     * and content at 2131296781.
     */
    public static final int confirmation_code;
    public static final int content = 2131296781;
    public static final int contentPanel = 2131296782;
    public static final int custom = 2131296794;
    public static final int customPanel = 2131296797;
    public static final int decor_content_parent = 2131296806;
    public static final int default_activity_button = 2131296807;
    public static final int dialog_button = 2131296817;
    public static final int edit_query = 2131296878;
    public static final int end = 2131296885;
    public static final int end_padder = 2131296887;
    public static final int expand_activities_button = 2131296895;
    public static final int expanded_menu = 2131296896;
    public static final int forever = 2131296915;
    public static final int group_divider = 2131296936;
    public static final int home = 2131296948;
    public static final int icon = 2131296955;
    public static final int icon_group = 2131296956;
    public static final int image = 2131296964;
    public static final int info = 2131297015;
    public static final int inline = 2131297016;
    public static final int italic = 2131297020;
    public static final int left = 2131297087;
    /**
     * line1 and line3 hold consecutive values, 2131297091 and 2131297092, so a name's digit says
     * nothing about its number.
     */
    public static final int line1 = 2131297091;
    public static final int line3 = 2131297092;
    public static final int listMode = 2131297111;
    public static final int list_item = 2131297112;
    public static final int media_actions = 2131297167;
    public static final int message = 2131297174;
    public static final int multiply = 2131297209;
    public static final int none = 2131297226;
    public static final int normal = 2131297227;
    public static final int notification_background = 2131297230;
    public static final int notification_main_column = 2131297231;
    public static final int notification_main_column_container = 2131297232;
    public static final int off = 2131297238;
    public static final int on = 2131297242;
    public static final int open_graph = 2131297244;
    public static final int page = 2131297249;
    public static final int parentPanel = 2131297252;
    /**
     * Blank final; the static block sets it to 2131297273, one below progress_circular.
     */
    public static final int progress_bar;
    public static final int progress_circular = 2131297274;
    public static final int progress_horizontal = 2131297275;
    public static final int radio = 2131297279;
    public static final int right = 2131297300;
    public static final int right_icon = 2131297302;
    public static final int right_side = 2131297303;
    public static final int screen = 2131297323;
    public static final int scrollIndicatorDown = 2131297325;
    public static final int scrollIndicatorUp = 2131297326;
    public static final int scrollView = 2131297327;
    public static final int search_badge = 2131297336;
    public static final int search_bar = 2131297337;
    public static final int search_button = 2131297338;
    public static final int search_close_btn = 2131297339;
    public static final int search_edit_frame = 2131297340;
    public static final int search_go_btn = 2131297341;
    public static final int search_mag_icon = 2131297342;
    public static final int search_plate = 2131297343;
    public static final int search_src_text = 2131297344;
    public static final int search_voice_btn = 2131297345;
    public static final int select_dialog_listview = 2131297346;
    public static final int shortcut = 2131297353;
    public static final int spacer = 2131297372;
    public static final int split_action_bar = 2131297376;
    public static final int src_atop = 2131297384;
    public static final int src_in = 2131297385;
    public static final int src_over = 2131297386;
    public static final int standard = 2131297387;
    public static final int start = 2131297388;
    public static final int status_bar_latest_event_content = 2131297394;
    public static final int submenuarrow = 2131297399;
    public static final int submit_area = 2131297400;
    public static final int tabMode = 2131297406;
    public static final int tag_accessibility_actions = 2131297407;
    public static final int tag_accessibility_clickable_spans = 2131297408;
    public static final int tag_accessibility_heading = 2131297409;
    public static final int tag_accessibility_pane_title = 2131297410;
    public static final int tag_screen_reader_focusable = 2131297414;
    public static final int tag_transition_group = 2131297416;
    public static final int tag_unhandled_key_event_manager = 2131297417;
    public static final int tag_unhandled_key_listeners = 2131297418;
    /**
     * text and text2 are consecutive, 2131297421 and 2131297422; the digit sorts before the
     * capital S of textSpacerNoButtons.
     */
    public static final int text = 2131297421;
    public static final int text2 = 2131297422;
    public static final int textSpacerNoButtons = 2131297429;
    public static final int textSpacerNoTitle = 2131297430;
    /**
     * Jumps from textSpacerNoTitle at 2131297430 to 2131297516.
     */
    public static final int time = 2131297516;
    public static final int title = 2131297517;
    public static final int titleDividerNoCustom = 2131297518;
    public static final int title_template = 2131297519;
    public static final int top = 2131297529;
    public static final int topPanel = 2131297530;
    /**
     * Another jump, from topPanel at 2131297530 to 2131297674.
     */
    public static final int unchecked = 2131297674;
    public static final int uniform = 2131297676;
    public static final int unknown = 2131297677;
    public static final int up = 2131297679;
    /**
     * The last and largest value in the class.
     */
    public static final int wrap_content = 2131297745;

    static {
        // Assigns the six blank finals exactly once; since they are not inlined, changing a number
        // here reaches callers without recompiling them, and none of the six can appear as a
        // switch case label.
        cancel_button = 2131296560;
        com_facebook_device_auth_instructions = 2131296614;
        com_facebook_fragment_container = 2131296615;
        com_facebook_login_fragment_progress_bar = 2131296616;
        confirmation_code = 2131296625;
        progress_bar = 2131297273;
    }

}
