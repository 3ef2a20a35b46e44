/*
 * Checks a card expiry date typed as MM/YY into one EditText and stores the result as a Boolean
 * tag on that field. onTextChanged appends the slash after two valid month digits and checks the
 * two year digits against the current year once five characters are present. Other lengths are
 * marked invalid, and the other two watcher callbacks do nothing.
 */
package br.com.solsaza.rpc.android.core.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;

public class ExpiryDateCardTextWatcher implements TextWatcher {

    private EditText mDateEntryField;

    public ExpiryDateCardTextWatcher(EditText dateEntryField) {
        mDateEntryField = dateEntryField;
    }

    public void afterTextChanged(Editable editable) {

    }

    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {

        String working = s.toString();
        boolean isValid = true;
        // before == 0 means characters were only inserted, so deleting back to two characters does
        // not add the slash again; "00" and "13" fail the 1 to 12 range check.
        if (working.length() == 2 && before == 0) {
            try {
                if (Integer.parseInt(working) < 1 ||
                        Integer.parseInt(working) > 12) {
                    isValid = false;
                } else {
                    working += "/";
                    mDateEntryField.setText(working);
                    mDateEntryField.setSelection(working.length());
                }
            } catch (NumberFormatException e) {
                isValid = false;
            }
        } else if (working.length() == 5 && before == 0) {
            String enteredYear = working.substring(3);
            // Only the last two digits of the year are kept, so a current year ending in 24 gives
            // 24, and an entered year 23 is marked invalid while 24 or later is valid.
            int currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100;
            try {
                if (Integer.parseInt(enteredYear) < currentYear) {
                    isValid = false;
                }
            } catch (NumberFormatException e) {
                isValid = false;
            }
        } else if (working.length() != 5) {
            isValid = false;
        }
        if (isValid) {
            mDateEntryField.setTag(Boolean.valueOf(true));
        } else {
            mDateEntryField.setTag(Boolean.valueOf(false));
        }
    }
}
