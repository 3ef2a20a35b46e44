/*
 * Wraps Android Typeface style ints in an enum; getStyle returns the int for Typeface calls.
 */
package br.com.solsaza.rpc.android.core.data.enums;

import android.graphics.Typeface;

public enum TextStyleEnum {

    /**
     * 1 is the value of Typeface.BOLD.
     */
    BOLD_STYLE(1),
    BOLD_ITALIC_STYLE(Typeface.BOLD_ITALIC),
    ITALIC_STYLE(Typeface.ITALIC),
    NORMAL_STYLE(Typeface.NORMAL);

    private int style;

    TextStyleEnum(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }
}
