/*
 * Holds integer IDs for dimension resources as public static final int constants, grouped by name
 * prefix into compat control sizes and notification sizes; each number is an identifier that a
 * caller hands to a resource lookup to get the measurement, not a size itself.
 */
package app.res;

/** IDs de recursos de dimensões. */
public final class DimenIds {
    /**
     * These are compile-time constants, so the compiler inlines them into callers and a changed
     * value only reaches code that is recompiled.
     */
    public static final int compat_button_inset_horizontal_material = 2131165294;
    public static final int compat_button_inset_vertical_material = 2131165295;
    public static final int compat_button_padding_horizontal_material = 2131165296;
    public static final int compat_button_padding_vertical_material = 2131165297;
    public static final int compat_control_corner_material = 2131165298;
    public static final int compat_notification_large_icon_max_height = 2131165299;
    public static final int compat_notification_large_icon_max_width = 2131165300;
    public static final int def_drawer_elevation = 2131165301;
    /**
     * Values rise by one within each group but jump between the compat group and this one, so
     * deriving an ID by adding an offset to a neighbor does not hold across groups.
     */
    public static final int notification_action_icon_size = 2131165844;
    public static final int notification_action_text_size = 2131165845;
    public static final int notification_big_circle_margin = 2131165846;
    public static final int notification_content_margin_start = 2131165847;
    public static final int notification_large_icon_height = 2131165848;
    public static final int notification_large_icon_width = 2131165849;
    public static final int notification_main_column_padding_top = 2131165850;
    public static final int notification_media_narrow_margin = 2131165851;
    public static final int notification_right_icon_size = 2131165852;
    public static final int notification_right_side_padding_top = 2131165853;
    public static final int notification_small_icon_background_padding = 2131165854;
    public static final int notification_small_icon_size_as_large = 2131165855;
    public static final int notification_subtext_size = 2131165856;
    public static final int notification_top_pad = 2131165857;
    public static final int notification_top_pad_large_text = 2131165858;
}
