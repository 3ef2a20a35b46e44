/* Stand-in for com.blackcat:currencyedittext (not served): an EditText that shows the digits typed as a currency
 * value in cents, formatted for its locale (e.g. "5000" -> "R$ 50,00"). Only the members the app calls. */
package com.blackcat.currencyedittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyEditText extends EditText {

    private Locale locale;
    private Locale defaultLocale = Locale.US;
    private boolean formatando;

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatando) {
                    return;
                }
                String digitos = s.toString().replaceAll("[^0-9]", "");
                long centavos = digitos.isEmpty() ? 0 : Long.parseLong(digitos.length() > 15 ? digitos.substring(0, 15) : digitos);
                String texto = NumberFormat.getCurrencyInstance(locale != null ? locale : defaultLocale).format(centavos / 100.0);
                formatando = true;
                s.replace(0, s.length(), texto);
                formatando = false;
            }
        });
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setDefaultLocale(Locale defaultLocale) {
        this.defaultLocale = defaultLocale;
    }
}
