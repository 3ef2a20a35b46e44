/*
 * Masks the text as a date, dd/MM/yyyy, while the user types. After each edit the TextWatcher
 * strips non-digits, keeps at most 8, pads them and splits them into groups of 2, 2 and 4. It
 * joins the groups reached so far with slashes, writes the result back and moves the cursor with
 * cursorMap. The ignoreChange flag keeps that rewrite from being processed again. getCleanText
 * returns the digits alone.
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

/**
 * Esse componente encapsula um EditText para dar formatacao padrao a data
 * (dd/MM/yyyy).
 * 
 */
public class DataEdit extends EditText {

	// Posicao do cursor no texto mascarado para cada quantidade de digitos
	private int[] cursorMap = { 0, 1, 2, 4, 5, 7, 8, 9, 10 };

	private final DataKeyListener keyListener;

	/**
	 * Raised before the watcher's setText so the callback it triggers is skipped once; that
	 * callback resets the flag.
	 */
	private boolean ignoreChange;

	public DataEdit(android.content.Context context) {
		super(context);
		keyListener = new DataKeyListener();
		initListeners();
	}

	public DataEdit(Context context, AttributeSet attrs) {
		super(context, attrs);
		keyListener = new DataKeyListener();
		initListeners();
	}

	public DataEdit(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		keyListener = new DataKeyListener();
		initListeners();
	}

	/**
	 * Obtem o conteudo do EditText, retirando as mascaras.
	 */
	public String getCleanText() {
		String text = getText().toString();
		Pattern p = Pattern.compile("[^0-9]*");
		Matcher m = p.matcher("");
		m.reset(text);
		// A full date "12/03/2020" yields "12032020"; padding spaces are removed as well.
		text = m.replaceAll("");
		return text;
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

				// Retira tudo que nao for numero.
				Pattern p = Pattern.compile("[^0-9]*");
				Matcher m = p.matcher("");

				m.reset(actual);
				String clean = m.replaceAll("");

				// Only the first eight digits are kept.
				if (clean.length() > 8) {
					clean = clean.substring(0, 8);
				}

				int position = clean.length();

				// Add a quantidade de espacos suficientes
				String padded = padRight(clean, 8);

				// Pega as partes da string
				String part1 = padded.substring(0, 2);
				String part2 = padded.substring(2, 4);
				// The year group takes everything after the fourth digit, so it may hold padding
				// spaces: 5 digits give "5" plus three spaces.
				String part3 = padded.substring(4, 8);

				// Coloca a mascara na string
				String masked = part1;

				// A slash is added only once a group is full: 3 digits give "12/3" plus a space,
				// and 5 give "12/34/5" plus three spaces.
				if (clean.length() <= 2) {
					masked = part1;
				} else if (clean.length() > 2 && clean.length() <= 4) {
					masked = part1 + "/" + part2;
				} else {
					masked = part1 + "/" + part2 + "/" + part3;
				}

				ignoreChange = true;
				setText(masked);
				// Indexed by digit count, 0 to 8, giving the offset after the last digit: 5 digits
				// put the cursor at 7, and 8 digits at 10, the end.
				setSelection(cursorMap[position]);
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
	}

	protected String padRight(String s, int n) {
		String resultado = new String(s);
		// Adds spaces until s reaches n characters; longer strings come back unchanged.
		for (int i = 0; i < (n - s.length()); i++) {
			resultado = resultado + " ";
		}
		return resultado;
	}

	class DataKeyListener extends NumberKeyListener {

		private DataKeyListener() {
		}

		@Override
		public int getInputType() {
			return InputType.TYPE_CLASS_NUMBER;
		}

		@Override
		protected char[] getAcceptedChars() {
			// Tab is accepted as a key, but the watcher strips it with the other non-digits.
			return new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8',
					'9', '\t' };
		}
	}
}
