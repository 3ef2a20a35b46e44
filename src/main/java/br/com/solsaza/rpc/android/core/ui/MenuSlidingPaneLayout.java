/*
 * A SlidingPaneLayout whose touch interception returns false when the base class throws
 * ArrayIndexOutOfBoundsException or IllegalArgumentException. The touch then goes to the children
 * instead of being intercepted.
 */
package br.com.solsaza.rpc.android.core.ui;

import android.content.Context;
import android.support.v4.widget.SlidingPaneLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MenuSlidingPaneLayout extends SlidingPaneLayout {

    public MenuSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touch handling errors from the base layout are swallowed
        try{return super.onInterceptTouchEvent(ev);}
        catch (ArrayIndexOutOfBoundsException e)
        {
        }
        catch (IllegalArgumentException e)
        {
        }
        return false;
    }
}
