/*
 * Formats typed digits as money, with a comma before the last two digits and dots between
 * thousands. The TextWatcher strips non-digits and parses them as a long to drop leading zeros. It
 * then rebuilds the text and writes it back with ignoreChange set, so the next callback is
 * skipped. The number is not stored, so callers read the text itself.
 */
package br.com.solsaza.android.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

public class FieldMoneyOnlyInt extends EditText {

	private final IntMoneyKeyListener keyListener;

	/**
	 * True only between the watcher's setText and the callback it triggers.
	 */
	private boolean ignoreChange;

	public FieldMoneyOnlyInt(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		keyListener = new IntMoneyKeyListener();
		initListeners();
	}

	public FieldMoneyOnlyInt(Context context, AttributeSet attrs) {
		super(context, attrs);
		keyListener = new IntMoneyKeyListener();
		initListeners();
	}

	public FieldMoneyOnlyInt(Context context) {
		super(context);
		keyListener = new IntMoneyKeyListener();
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

				// Once the text reaches 16 characters, further edits are not reformatted.
				if (actual.length() < 16) {

					StringBuffer result = new StringBuffer();

					Pattern p = Pattern.compile("[^0-9]*");
					Matcher m = p.matcher("");

					m.reset(actual);
					String clean = m.replaceAll("");

					result.append(clean);

					Long temp = Long.valueOf(result.toString());
					// Leading zeros are removed: "0,05" with one more digit becomes "0051", which
					// parses as 51.
					result.replace(0, result.length(), temp.toString());

					// Insere a virgula para separar decimais
					if (result.length() < 3) {
						if (result.length() == 1) {
							// A single digit gets ",00" after it, so 5 becomes "5,00"; two digits
							// get "0," before them, so 12 becomes "0,12".
							result.append(",").append("0").append("0");
						} else if (result.length() == 2) {
							result.insert(0, ",").insert(0, "0");
						}
					} else {
						// Three or more digits get the comma before the last two: 5003 becomes
						// "50,03".
						result.insert(result.length() - 2, ",");
					}

					// Insere os pontos separadores
					if (result.length() > 6) {
						// Offsets 6, 10 and 14 from the end place dots before each group of three
						// integer digits: "1234,56" becomes "1.234,56".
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
					// The cursor always goes to the end of the rebuilt text.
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

	class IntMoneyKeyListener extends NumberKeyListener {

		private IntMoneyKeyListener() {
		}

		@Override
		public int getInputType() {
			// Asks for a numeric keyboard without suggestions.
			return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
		}

		@Override
		protected char[] getAcceptedChars() {
			return new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8',
					'9' };
		}
	}
}
