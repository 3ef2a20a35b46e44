/*
 * Formats a card expiry date as the user types, using the given MaskFormatter, and checks the
 * month and the two-digit year. A listener is told about an invalid month or year and is asked to
 * hide the keyboard once five characters form a valid date. Validity flags persist between edits
 * and can be read by the caller, along with whether the date is complete.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.github.rtoshiro.util.format.MaskFormatter;

import java.util.Calendar;

public class ExpiryDateCardTextWatcher implements TextWatcher {

    protected MaskFormatter formatter;
    protected TextView textView;

    /**
     * Last text this watcher set; an equal incoming text is skipped, so the setText below does not
     * reformat again in an endless loop.
     */
    protected String currentText;


    private String month = "";
    private String year = "";
    private boolean isValidYear = true;
    private boolean isValidMonth = true;
    OnPaymentCardEventListener eventListener;
    private String dateComplete;

    public ExpiryDateCardTextWatcher(MaskFormatter formatter, TextView
            textView, OnPaymentCardEventListener eventListener) {
        this.formatter = formatter;
        this.textView = textView;
        this.eventListener = eventListener;
    }

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }

    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {

        dateComplete = paramCharSequence.toString();

        // setText fires onTextChanged again with the formatted text, and that call matches
        // currentText and skips formatting.
        if (!paramCharSequence.toString().equals(currentText)) {
            currentText = formatter.format(paramCharSequence.toString().replace("\\s+", ""));
            textView.setText(currentText);
            if (textView instanceof EditText) {
                ((EditText) textView).setSelection(currentText.length());
            }
        }

        if (paramCharSequence.toString().length() > 1) {
            // Once two characters exist the first two are the month, even before the year is
            // typed.
            month = paramCharSequence.toString().trim().replace("\\s+", "").substring(0, 2);

            if (paramCharSequence.toString().length() == 5) {
                // At five characters the year is taken from index 3 on, the two characters after
                // the month and the separator position.
                year = paramCharSequence.toString().substring(3);

                // Only the last two digits of the current year are used, so they compare directly
                // to a two-digit entry.
                int yearCurrent = (Calendar.getInstance().get(Calendar.YEAR) % 100);
                try {
                    if (Integer.parseInt(year) < yearCurrent) {
                        isValidYear = false;
                    } else {
                        isValidYear = true;
                    }
                } catch (NumberFormatException e) {
                    isValidYear = false;
                }
            }
            // 00 only notifies the listener; it does not change isValidMonth.
            if (month.equals("00")) {
                if (eventListener != null) {
                    eventListener.invalidMoth();
                }
            }

            // Months from 13 up notify and mark the month invalid; from 01 to 12 mark it valid
            // again.
            if (Integer.parseInt(month) >= 13) {
                if (eventListener != null) {
                    eventListener.invalidMoth();
                }
                isValidMonth = false;
            } else {
                isValidMonth = true;
            }
        }

        // An invalid year re-notifies on every later edit until a valid year is entered, since the
        // flag stays set between calls.
        if (!isValidYear) {
            if (eventListener != null) {
                eventListener.invalidYear();
            }
        }

        // The keyboard is hidden only once the text is complete and both flags are valid.
        if (paramCharSequence.length() == 5) {
            if (eventListener != null && isValidYear && isValidMonth) {
                eventListener.hideKeyboard();
            }
        }


    }

    public boolean isValidYear() {
        return isValidYear;
    }

    public boolean isValidMonth() {
        return isValidMonth;
    }

    @Override
    public void afterTextChanged(Editable paramEditable) {
    }

    /**
     * A date counts as complete at exactly five characters, using the raw text from the last
     * change.
     */
    public boolean issDateComplete() {
        return this.dateComplete.length() == 5;
    }

    /**
     * Callbacks let the screen react to validation without this watcher knowing its views.
     */
    public interface OnPaymentCardEventListener {
        void invalidMoth();

        void invalidYear();

        void hideKeyboard();
    }
}
