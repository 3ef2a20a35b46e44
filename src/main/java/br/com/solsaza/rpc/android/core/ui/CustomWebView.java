/*
 * A WebView that adds the decimal flag to numeric input fields on API 18 and nudges its scroll
 * position on each touch-down.
 */
package br.com.solsaza.rpc.android.core.ui;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection;
        if (Build.VERSION.SDK_INT == 18) {
            // The flag is added after super has filled outAttrs, so it changes the input type the
            // keyboard sees for that field.
            connection = super.onCreateInputConnection(outAttrs);
            // On API 18, numeric fields also get the decimal flag
            if ((outAttrs.inputType & InputType.TYPE_CLASS_NUMBER) == InputType.TYPE_CLASS_NUMBER) {
                outAttrs.inputType |= InputType.TYPE_NUMBER_FLAG_DECIMAL;
            }
        } else {
            connection = super.onCreateInputConnection(outAttrs);
        }
        return connection;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On touch-down the view scrolls down one pixel and straight back to the saved Y, so the
        // visible position ends unchanged. The event is then handled as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = this.getScrollY();
            this.scrollTo(this.getScrollX(), this.getScrollY() + 1);
            this.scrollTo(this.getScrollX(), x);
        }

        return super.onTouchEvent(event);
    }
}
