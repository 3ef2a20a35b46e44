/*
 * ImageView that runs the progress_anim animation with a linear interpolator as soon as it is
 * inflated from XML. The duration comes from the first NFCProgressView styleable attribute and
 * defaults to 1000 ms if that attribute is absent. The context-only constructor starts no
 * animation. setAnimation(int) restarts the animation with another duration.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import br.com.solsaza.rpc.android.core.view.R;

public class NFCProgressView extends ImageView {

    public NFCProgressView(Context context) {
        super(context);
    }

    public NFCProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAnimation(attrs);
    }

    public NFCProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAnimation(attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    private void setAnimation(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, br.com.solsaza.rpc.android.R.styleable.NFCProgressView);
        // Index 0 is the first attribute declared in the NFCProgressView styleable. The TypedArray
        // is recycled as soon as the value is read.
        int duration = typedArray.getInt(0, 1000);
        typedArray.recycle();
        setAnimation(duration);
    }

    /**
     * Each call loads a new Animation instance and starts it at once, replacing any animation
     * already set on the view.
     */
    public void setAnimation(int durantion) {
        Animation animation= AnimationUtils.loadAnimation(getContext(), br.com.solsaza.rpc.android.R.anim.progress_anim);
        animation.setDuration(durantion);
        animation.setInterpolator(new LinearInterpolator());
        startAnimation(animation);
    }

}
