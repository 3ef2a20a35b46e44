/*
 * Formats account input with a MaskFormatter as the user types. Once six characters remain after
 * hyphens are removed, it asks the observer to close the keyboard.
 */
package br.com.solsaza.rpc.android.core.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.github.rtoshiro.util.format.MaskFormatter;

public class MaskTextConta implements TextWatcher {

    protected TextView textView;
    protected Observer observer;
    protected MaskFormatter formatter;
    protected String currentText;

    public MaskTextConta(TextView textView, MaskFormatter formatter, Observer observer) {
        this.textView = textView;
        this.formatter = formatter;
        this.observer = observer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Guards against the nested call caused by setText below, which would otherwise format the
        // text again.
        if (!s.toString().equals(currentText)) {
            currentText = formatter.format(s.toString());
            textView.setText(currentText);
            if (textView instanceof EditText) {
                ((EditText) textView).setSelection(currentText.length());
                // Hyphens are stripped before counting, so "12345-6" counts as 6 and closes the
                // keyboard, while "12345" does not.
                if (currentText.replace("-","").length() == 6 && observer != null) {
                    observer.closeKeyboard(true);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface Observer {
        void closeKeyboard(boolean fechar);
    }
}
