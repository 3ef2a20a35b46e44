/*
 * Inserts CPF separators as the user types, using text length alone. beforeTextChanged records the
 * length before each edit, and afterTextChanged compares it with the new length.
 */
package br.com.solsaza.rpc.android.core.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class CpfTextWatcher implements TextWatcher {

    int prevL = 0;
    private EditText mCpfField;

    public CpfTextWatcher(EditText editText) {
        super();
        this.mCpfField = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.prevL = this.mCpfField.getText().toString().length();

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        int len = editable.length();

        // Only growth is handled, so deleting never adds separators. The append changes the
        // editable again and re-enters the watcher, but the new length is then 4, 8 or 12, which
        // matches nothing. Typing thus yields "123.", then "123.456.", then "123.456.789-".
        if(this.prevL < len){

            if(len == 3 || len == 7) {
                editable.append(".");
            }

            if(len == 11){
				editable.append("-");
			}

        }
    }
}
