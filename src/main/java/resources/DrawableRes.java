/*
 * Maps names to fixed int values, one public static final field per name, with no behaviour of its
 * own. Fields with an initializer are compile-time constants, and their numbers are copied into
 * each class that reads them when that class is compiled, so a change here reaches callers only
 * after they are rebuilt. Three com_facebook_ fields are blank finals set in the static block, so
 * they are read from this class at run time. Values strictly increase down the list, so no two
 * fields share a number.
 */
package resources;

public final class DrawableRes {

    /**
     * The abc_ entries from here rise by exactly one per field, from 2131230754 to 2131230816,
     * sixty-three consecutive values in declaration order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230754;
    public static final int abc_action_bar_item_background_material = 2131230755;
    public static final int abc_btn_borderless_material = 2131230756;
    public static final int abc_btn_check_material = 2131230757;
    public static final int abc_btn_check_material_anim = 2131230758;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230759;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230760;
    public static final int abc_btn_colored_material = 2131230761;
    public static final int abc_btn_default_mtrl_shape = 2131230762;
    public static final int abc_btn_radio_material = 2131230763;
    public static final int abc_btn_radio_material_anim = 2131230764;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230765;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230766;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230767;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230768;
    public static final int abc_cab_background_internal_bg = 2131230769;
    public static final int abc_cab_background_top_material = 2131230770;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230771;
    public static final int abc_control_background_material = 2131230772;
    public static final int abc_dialog_material_background = 2131230773;
    public static final int abc_edit_text_material = 2131230774;
    public static final int abc_ic_ab_back_material = 2131230775;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230776;
    public static final int abc_ic_clear_material = 2131230777;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230778;
    public static final int abc_ic_go_search_api_material = 2131230779;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230780;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230781;
    public static final int abc_ic_menu_overflow_material = 2131230782;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230783;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230784;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230785;
    public static final int abc_ic_search_api_material = 2131230786;
    public static final int abc_ic_voice_search_api_material = 2131230787;
    public static final int abc_item_background_holo_dark = 2131230788;
    public static final int abc_item_background_holo_light = 2131230789;
    public static final int abc_list_divider_material = 2131230790;
    public static final int abc_list_divider_mtrl_alpha = 2131230791;
    public static final int abc_list_focused_holo = 2131230792;
    public static final int abc_list_longpressed_holo = 2131230793;
    public static final int abc_list_pressed_holo_dark = 2131230794;
    public static final int abc_list_pressed_holo_light = 2131230795;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230796;
    public static final int abc_list_selector_background_transition_holo_light = 2131230797;
    public static final int abc_list_selector_disabled_holo_dark = 2131230798;
    public static final int abc_list_selector_disabled_holo_light = 2131230799;
    public static final int abc_list_selector_holo_dark = 2131230800;
    public static final int abc_list_selector_holo_light = 2131230801;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230802;
    public static final int abc_popup_background_mtrl_mult = 2131230803;
    public static final int abc_ratingbar_indicator_material = 2131230804;
    public static final int abc_ratingbar_material = 2131230805;
    public static final int abc_ratingbar_small_material = 2131230806;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230807;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230808;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230809;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230810;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230811;
    public static final int abc_seekbar_thumb_material = 2131230812;
    public static final int abc_seekbar_tick_mark_material = 2131230813;
    public static final int abc_seekbar_track_material = 2131230814;
    public static final int abc_spinner_mtrl_am_alpha = 2131230815;
    public static final int abc_spinner_textfield_background_material = 2131230816;
    /**
     * The run skips here: abc_switch_thumb_material is 2131230819, three above the previous
     * 2131230816, so a value can't be derived by counting fields.
     */
    public static final int abc_switch_thumb_material = 2131230819;
    public static final int abc_switch_track_mtrl_alpha = 2131230820;
    public static final int abc_tab_indicator_material = 2131230821;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230822;
    public static final int abc_text_cursor_material = 2131230823;
    /**
     * Another gap: abc_text_cursor_material is 2131230823, and this field is 2131230827.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230827;
    public static final int abc_textfield_default_mtrl_alpha = 2131230828;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230829;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230830;
    public static final int abc_textfield_search_material = 2131230831;
    public static final int abc_vector_test = 2131230832;
    /**
     * The btn_ group starts at 2131230938, well above the last abc_ value 2131230832, and then
     * runs consecutively to 2131230945.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230938;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230939;
    public static final int btn_checkbox_unchecked_mtrl = 2131230940;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230941;
    public static final int btn_radio_off_mtrl = 2131230942;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230943;
    public static final int btn_radio_on_mtrl = 2131230944;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230945;
    /**
     * The com_facebook_ group mixes initialised constants with blank finals; the static block's
     * 2131230963, 2131230965 and 2131230969 fill the holes between 2131230962, 2131230964 and
     * 2131230970, keeping the group ascending.
     */
    public static final int com_facebook_auth_dialog_background = 2131230959;
    public static final int com_facebook_auth_dialog_cancel_background = 2131230960;
    public static final int com_facebook_auth_dialog_header_background = 2131230961;
    public static final int com_facebook_button_background = 2131230962;
    /**
     * Declared without a value, so Java requires the static block to assign it exactly once;
     * because it is not a constant expression, it also can't be used as a switch case label.
     */
    public static final int com_facebook_button_icon;
    public static final int com_facebook_button_like_background = 2131230964;
    public static final int com_facebook_button_like_icon_selected;
    public static final int com_facebook_close;
    public static final int com_facebook_favicon_blue = 2131230970;
    /**
     * The notification entries and notify_panel_notification_icon_bg run consecutively from
     * 2131231270 to 2131231281, twelve fields with no gaps.
     */
    public static final int notification_action_background = 2131231270;
    public static final int notification_bg = 2131231271;
    public static final int notification_bg_low = 2131231272;
    public static final int notification_bg_low_normal = 2131231273;
    public static final int notification_bg_low_pressed = 2131231274;
    public static final int notification_bg_normal = 2131231275;
    public static final int notification_bg_normal_pressed = 2131231276;
    public static final int notification_icon_background = 2131231277;
    public static final int notification_template_icon_bg = 2131231278;
    public static final int notification_template_icon_low_bg = 2131231279;
    public static final int notification_tile_bg = 2131231280;
    public static final int notify_panel_notification_icon_bg = 2131231281;
    /**
     * The two tooltip_ values, 2131231305 and 2131231306, are the largest in the class.
     */
    public static final int tooltip_frame_dark = 2131231305;
    public static final int tooltip_frame_light = 2131231306;

    static {
        // Runs once during class initialisation and gives the three blank finals their values;
        // because callers don't inline these fields, a change here reaches them without
        // recompiling them.
        com_facebook_button_icon = 2131230963;
        com_facebook_button_like_icon_selected = 2131230965;
        com_facebook_close = 2131230969;
    }

}
