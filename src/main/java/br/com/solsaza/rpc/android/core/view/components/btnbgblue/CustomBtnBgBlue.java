/*
 * Button that draws white text on the bg_rect_blueface_corner drawable whichever of the three
 * constructors is used; each one defers to AppCompatButton first.
 */
package br.com.solsaza.rpc.android.core.view.components.btnbgblue;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import br.com.solsaza.rpc.android.core.view.R;

public class CustomBtnBgBlue extends AppCompatButton {

    public CustomBtnBgBlue(Context context) {
        super(context);
        init(context);
    }

    public CustomBtnBgBlue(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomBtnBgBlue(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * This runs after super, so its colour and background replace any set by XML attributes or a
     * style.
     */
    private void init(Context context) {
        setTextColor(getResources().getColor(android.R.color.white));
        setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rect_blueface_corner));
    }
}
