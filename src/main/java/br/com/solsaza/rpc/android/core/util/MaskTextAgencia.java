/*
 * Applies a MaskFormatter to a TextView on each edit and moves the cursor to the end. When the
 * formatted text is four characters long, it tells an observer to close the keyboard.
 */
package br.com.solsaza.rpc.android.core.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.github.rtoshiro.util.format.MaskFormatter;

public class MaskTextAgencia implements TextWatcher {

    protected TextView textView;
    protected Observer observer;
    protected MaskFormatter formatter;
    protected String currentText;

    public MaskTextAgencia(TextView textView, MaskFormatter formatter, Observer observer) {
        this.textView = textView;
        this.formatter = formatter;
        this.observer = observer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // setText calls onTextChanged again. Comparing against the last formatted text stops that
        // nested call from formatting a second time.
        if (!s.toString().equals(currentText)) {
            currentText = formatter.format(s.toString());
            textView.setText(currentText);
            if (textView instanceof EditText) {
                ((EditText) textView).setSelection(currentText.length());
                // The length counts the formatted text as it stands, including any mask
                // characters.
                if (currentText.length() == 4 && observer != null) {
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
