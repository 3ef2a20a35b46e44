/*
 * Shows a money amount typed digit by digit, with the last two digits as decimals, a comma before
 * them and dots between thousands. After each edit the TextWatcher strips non-digits, parses them
 * into value, and rebuilds the text from that number. The getters read value, and getDoubleValue
 * hands its int form to MoneyConverter.
 */
package br.com.solsaza.android.components;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.MoneyConverter;

public class FieldMoney extends EditText {

	/**
	 * The typed digits as one whole number, decimals included, so "1.234,56" is stored as 123456.
	 */
	private Long value = 0L;

	private final MoneyKeyListener keyListener;

	private final MoneyConverter converter;

	/**
	 * Makes the watcher skip the one callback that its own setText triggers.
	 */
	private boolean ignoreChange;

	public FieldMoney(Context context) {
		super(context);
		keyListener = new MoneyKeyListener();
		converter = MoneyConverter.getInstance();
		initListeners();
	}

	public FieldMoney(Context context, AttributeSet attrs) {
		super(context, attrs);
		keyListener = new MoneyKeyListener();
		converter = MoneyConverter.getInstance();
		initListeners();
	}

	public FieldMoney(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		keyListener = new MoneyKeyListener();
		converter = MoneyConverter.getInstance();
		initListeners();
	}

	/**
	 * Implementa a manipulacao dos eventos do EditText.
	 */
	private void initListeners() {

		// Implementacao do KeyListener personalizado
		setKeyListener(keyListener);

		addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable editable) {

				String actual = editable.toString();

				if (ignoreChange) {
					ignoreChange = false;
					return;
				}

				// Text of 16 or more characters is left as is, and value is not updated.
				if (actual.length() < 16) {

					StringBuffer result = new StringBuffer();

					Pattern p = Pattern.compile("[^0-9]*");
					Matcher m = p.matcher("");

					m.reset(actual);
					String clean = m.replaceAll("");

					result.append(clean);

					// Parsing drops leading zeros: after "0,05", typing 1 gives "0051", which
					// becomes 51 and then "0,51".
					Long temp = Long.valueOf(result.toString());
					value = temp;
					
					result = result.replace(0, result.length(), temp.toString());

					// Insere a virgula para separar decimais
					if (result.length() < 3) {
						// With fewer than three digits the integer part is zero: 5 becomes "0,05"
						// and 12 becomes "0,12".
						if (result.length() == 1) {
							result.insert(0, "0").insert(0, ",").insert(0, "0");
						} else if (result.length() == 2) {
							result.insert(0, ",").insert(0, "0");
						}
					} else {
						// 12345 becomes "123,45".
						result.insert(result.length() - 2, ",");
					}

					// Insere os pontos separadores
					if (result.length() > 6) {
						// Each insert is counted from the end, past the comma, so offsets 6, 10
						// and 14 mark groups of three: "12345678901" becomes "123.456.789,01".
						result.insert(result.length() - 6, '.');
						if (result.length() > 10) {
							result.insert(result.length() - 10, '.');
							if (result.length() > 14) {
								result.insert(result.length() - 14, '.');
							}
						}
					}

					ignoreChange = true;
					setText(result);
					// The cursor is always moved to the end, wherever the edit was made.
					setSelection(result.length());
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
	}

	public long getLongValue() {
		return value.longValue();
	}

	public int getIntValue() {
		return value.intValue();
	}

	public double getDoubleValue() {
		// Uses value.intValue() as the argument.
		return converter.toDouble(value.intValue());
	}

	class MoneyKeyListener extends NumberKeyListener {

		private MoneyKeyListener() {
		}

		@Override
		public int getInputType() {
			return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
		}

		@Override
		protected char[] getAcceptedChars() {
			return new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8',
					'9' };
		}
	}
}
