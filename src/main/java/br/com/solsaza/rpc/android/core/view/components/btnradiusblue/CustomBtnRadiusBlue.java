/*
 * Button that draws blue text on the bg_rect_lightgray_brdblue drawable whichever of the three
 * constructors is used; each one defers to AppCompatButton first.
 */
package br.com.solsaza.rpc.android.core.view.components.btnradiusblue;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import br.com.solsaza.rpc.android.core.view.R;

public class CustomBtnRadiusBlue extends AppCompatButton {

    public CustomBtnRadiusBlue(Context context) {
        super(context);
        init(context);
    }

    public CustomBtnRadiusBlue(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomBtnRadiusBlue(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * This runs after super, so its colour and background replace any set by XML attributes or a
     * style.
     */
    private void init(Context context){
        setTextColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.blue));
        setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rect_lightgray_brdblue));
    }
}
