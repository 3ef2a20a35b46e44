/*
 * A LinearLayout that infers soft keyboard visibility and reports it to a single listener.
 * onMeasure treats a proposed height smaller than the current height as the keyboard opening.
 * dispatchKeyEventPreIme treats Back while shown as the keyboard closing. keyboardShown stops each
 * callback from firing twice in a row, and a listener must be set before the first measure or Back
 * key.
 */
package br.com.solsaza.rpc.android.core.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

public class SoftKeyboardHandledLinearLayout extends LinearLayout {

    private SoftKeyboardVisibilityListener listener;
    private boolean keyboardShown;

    public SoftKeyboardHandledLinearLayout(Context context) {
        super(context);
    }

    public SoftKeyboardHandledLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("NewApi")
    public SoftKeyboardHandledLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && keyboardShown) {
            keyboardShown = false;
            listener.onKeyboardHidden();
        }
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int proposedHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        final int actualHeight = getHeight();
        // Example: laid out at 1800 px and offered 1000 px, the layout reports the keyboard as
        // shown. A later taller measure does not clear the flag.
        if (actualHeight > proposedHeight && !keyboardShown){
            keyboardShown = true;
            listener.onKeyboardShown();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnSoftKeyboardVisibilityChangeListener(SoftKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    public interface SoftKeyboardVisibilityListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }
}
