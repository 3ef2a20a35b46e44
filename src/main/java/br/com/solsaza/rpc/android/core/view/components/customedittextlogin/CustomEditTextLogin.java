/*
 * Login text field that times each focus period and reports keyboard NEXT and DONE to optional
 * observers. In init it sets itself as its own editor-action and focus listener. mHasFocus mirrors
 * the last focus event, which lets clearFocusField drop focus only when the field holds it. On
 * focus loss the elapsed seconds are stored. If a done observer is set, it is notified and focus
 * is cleared again.
 */
package br.com.solsaza.rpc.android.core.view.components.customedittextlogin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.solsaza.rpc.android.core.view.R;

import java.util.Date;

public class CustomEditTextLogin extends AppCompatEditText implements TextView.OnEditorActionListener, View.OnFocusChangeListener{
    private String mTempoDigFinal;
    private CalcularTempoDigitacao mCalcularTempoDigitacao;
    private Date mTepoInicial;
    private boolean mHasFocus;
    private ObserverNextFocus mObserverNextFocus;
    private ObserverActionDone mObserverActionDone;

    public CustomEditTextLogin(Context context) {
        super(context);
        mHasFocus = false;
        init();
    }

    public CustomEditTextLogin(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHasFocus = false;
        init();
    }

    public CustomEditTextLogin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHasFocus = false;
        init();
    }

    private void init(){
        setBackground(getResources().getDrawable(R.drawable.bg_white_custom_edit_text_login));
        setTextSize(16);
        setOnEditorActionListener(this);
        setOnFocusChangeListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_NEXT){
            // Focus is cleared before the observer runs, so mTempoDigFinal already holds the
            // elapsed time when next is called.
            clearFocus();
            if(mObserverNextFocus != null)
                mObserverNextFocus.next(true);
            handled = true;

        } else if(actionId == EditorInfo.IME_ACTION_DONE){
            // The observer is called here before clearFocus, and the focus loss that follows calls
            // it again from onFocusChange.
            if(mObserverActionDone != null){
                mObserverActionDone.isImeActionDone(true);
            }
            clearFocus();
            handled = true;
        }
        return handled;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Updated on every focus event so clearFocusField can tell whether this field currently
        // holds focus.
        mHasFocus = hasFocus;
        if (hasFocus) {
            mCalcularTempoDigitacao = new CalcularTempoDigitacao();
            mTepoInicial = mCalcularTempoDigitacao.getTempoInicial();

        } else {
            // Stores elapsed seconds, for example "1.75" for 1750 ms between focus gain and loss.
            mTempoDigFinal = mCalcularTempoDigitacao.calcularTempoFinal(mTepoInicial);
            if(mObserverActionDone != null){
                mObserverActionDone.isImeActionDone(true);
                clearFocus();
            }
        }
    }

    public interface ObserverNextFocus{
        void next(boolean isNext);
    }

    public interface ObserverActionDone{
        void isImeActionDone(boolean isImeActionDone);
    }

    public void nextFocus(ObserverNextFocus _mObserverNextFocus){
        mObserverNextFocus = _mObserverNextFocus;
    }

    public void getObserverActionDone(ObserverActionDone _mObserverActionDone){
        mObserverActionDone = _mObserverActionDone;
    }

    /**
     * Does nothing unless the last focus event was a gain. Otherwise clearFocus triggers
     * onFocusChange(false), which records the time and notifies the done observer.
     */
    public void clearFocusField(){
        if(mHasFocus)
            clearFocus();
    }

    public String getTempoDigFinal(){
        return mTempoDigFinal;
    }

}
