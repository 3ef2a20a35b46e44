/*
 * Text field with its own background and 16sp text that times how long it holds focus and passes
 * keyboard and focus events to optional observers. In init it sets itself as its own editor-action
 * and focus listener, so replacing those listeners from outside stops the timing and the
 * callbacks. On focus gain a new CalcularTempoDigitacao records the start time. On focus loss the
 * elapsed seconds are stored for getTempoDigFinal, and the focus and done observers are notified.
 * Observers are set through nextFocus, getObserverActionDone and getCustomOnFocusChange.
 */
package br.com.solsaza.rpc.android.core.view.components.customedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.solsaza.rpc.android.core.view.R;

import java.util.Date;

public class CustomEditText extends AppCompatEditText implements TextView.OnEditorActionListener, View.OnFocusChangeListener{
    private String mScreenName;
    private String mTempoDigFinal;
    private CalcularTempoDigitacao mCalcularTempoDigitacao;
    /**
     * Start instant taken on the latest focus gain; it is used together with
     * mCalcularTempoDigitacao when focus is lost.
     */
    private Date mTepoInicial;
    private boolean mEditHasFocus;
    private ObserverNextFocus mObserverNextFocus;
    private ObserverActionDone mObserverActionDone;
    private OnFocusChange mOnFocusChange;

    public CustomEditText(Context context) {
        super(context);
        mEditHasFocus = false;
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditHasFocus = false;
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mEditHasFocus = false;
        init();
    }

    private void init(){
        setBackground(getResources().getDrawable(R.drawable.bg_white_custom_edit_text));
        setTextSize(16);
        setOnEditorActionListener(this);
        setOnFocusChangeListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_NEXT){
            if(mObserverNextFocus != null)
                mObserverNextFocus.next(true);
            // NEXT is reported as handled even when no observer is set, so the keyboard's default
            // focus move never runs.
            handled = true;

        } else if(actionId == EditorInfo.IME_ACTION_DONE){
            // Clearing focus triggers onFocusChange(false), which records the typing time and
            // notifies the done observer, so IME DONE reaches that observer only through this
            // path.
            clearFocus();
            handled = true;
        }
        return handled;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            mCalcularTempoDigitacao = new CalcularTempoDigitacao();
            mTepoInicial = mCalcularTempoDigitacao.getTempoInicial();
            if(mOnFocusChange != null)
                mOnFocusChange.onFocusChange(true);

        } else {
            // Elapsed seconds since the matching focus gain, for example "3.2" after 3200 ms.
            mTempoDigFinal = mCalcularTempoDigitacao.calcularTempoFinal(mTepoInicial);
            if(mOnFocusChange != null)
                mOnFocusChange.onFocusChange(false);
            if(mObserverActionDone != null)
                mObserverActionDone.isImeActionDone(true);
        }
    }

    public boolean isHasFocus(){
        return mEditHasFocus;
    }

    public interface ObserverNextFocus{
        void next(boolean isNext);
    }

    public interface OnFocusChange{
        void onFocusChange(boolean hasFocus);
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

    public void getCustomOnFocusChange(OnFocusChange _mFocusChange){
        mOnFocusChange = _mFocusChange;
    }

    public String getScreenName(){
        return mScreenName;
    }

    public String getTempoDigFinal(){
        return mTempoDigFinal;
    }

}
