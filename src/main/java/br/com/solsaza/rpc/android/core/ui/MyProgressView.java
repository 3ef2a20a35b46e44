/*
 * An ImageView that starts a linear-interpolated animation as soon as it is built from XML. The
 * duration is read from a styled attribute.
 */
package br.com.solsaza.rpc.android.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import unnamed.Styles;

public class MyProgressView extends ImageView {

    public MyProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAnimation(attrs);
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAnimation(attrs);
    }

    /**
     * Built in code, the view has no animation until setAnimation(int) is called.
     */
    public MyProgressView(Context context) {
        super(context);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    private void setAnimation(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, Styles.Attrs.MyProgressView);
        // Index 0 of the MyProgressView attribute set is read as the duration, defaulting to 1000
        // ms when absent.
        int duration = attributes.getInt(0, 1000);
        attributes.recycle();
        setAnimation(duration);
    }

    /**
     * animRes is applied as the duration in milliseconds; the animation loaded is always the same
     * resource.
     */
    public void setAnimation(int animRes) {
        Animation anim = AnimationUtils.loadAnimation(getContext(), 2131034128);
        anim.setDuration(animRes);
        anim.setInterpolator(new LinearInterpolator());
        startAnimation(anim);
    }
}
