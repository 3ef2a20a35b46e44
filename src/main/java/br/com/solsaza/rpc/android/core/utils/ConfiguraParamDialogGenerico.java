/*
 * Holds optional text settings for a generic dialog (a style, a size and an all-caps flag), each
 * nullable and readable or replaceable through its getter and setter.
 */
package br.com.solsaza.rpc.android.core.utils;

import br.com.solsaza.rpc.android.core.data.enums.TextStyleEnum;

public class ConfiguraParamDialogGenerico {

    private TextStyleEnum textStyle;
    private Float textSize;
    private Boolean allCaps;


    /**
     * A null argument leaves its field unset, so the matching getter returns null for any setting
     * the caller did not supply; the setters, by contrast, store null as given.
     */
    public ConfiguraParamDialogGenerico(TextStyleEnum textStyle, Float textSize, Boolean allCaps) {

        if(textStyle!=null) {
            this.textStyle = textStyle;
        }

        if(textSize!=null) {
            this.textSize = textSize;
        }

        if(allCaps!=null) {
            this.allCaps = allCaps;
        }
    }

    public TextStyleEnum getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(TextStyleEnum textStyle) {
        this.textStyle = textStyle;
    }

    public Float getTextSize() {
        return textSize;
    }

    public void setTextSize(Float textSize) {
        this.textSize = textSize;
    }

    public Boolean getAllCaps() {
        return allCaps;
    }

    public void setAllCaps(Boolean allCaps) {
        this.allCaps = allCaps;
    }
}
