/*
 * Masks the text as a CPF number, 000.000.000-00, while the user types. The key listener allows
 * only digit keys. After each edit the TextWatcher strips non-digits, keeps at most 11, splits
 * them into groups of 3, 3, 3 and 2, and joins the groups reached so far with dots and a dash. It
 * then writes the text back and places the cursor with cursorMap. getCleanText returns the digits
 * alone.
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

public class CpfEdit extends EditText {

	// Posicao do cursor no texto mascarado para cada quantidade de digitos
	private int[] cursorMap = { 0, 1, 2, 3, 5, 6, 7, 9, 10, 11, 13, 14 };

	private final CpfKeyListener keyListener;

	/**
	 * Set just before the watcher's own setText, so the callback that this call fires returns at
	 * once and clears the flag; without it, the rewrite would be formatted again inside itself.
	 */
	private boolean ignoreChange;

	public CpfEdit(android.content.Context context) {
		super(context);
		keyListener = new CpfKeyListener();
		initListeners();
	}

	public CpfEdit(Context context, AttributeSet attrs) {
		super(context, attrs);
		keyListener = new CpfKeyListener();
		initListeners();
	}

	public CpfEdit(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		keyListener = new CpfKeyListener();
		initListeners();
	}

	/**
	 * Obtem o conteudo do EditText, retirando as mascaras.
	 */
	public String getCleanText() {
		String text = getText().toString();
		// Removes every non-digit, including the mask's dots, dash and padding spaces, so a
		// complete field gives 11 digits.
		Pattern p = Pattern.compile("[^0-9]*");
		Matcher m = p.matcher("");
		m.reset(text);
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

				Pattern p = Pattern.compile("[^0-9]*");
				Matcher m = p.matcher("");

				m.reset(actual);
				String clean = m.replaceAll("");

				// Extra digits, for example from a paste, are dropped past the eleventh.
				if (clean.length() > 11) {
					clean = clean.substring(0, 11);
				}

				int position = clean.length();

				// Add a quantidade de espacos suficientes
				String padded = padRight(clean, 11);

				// Pega as partes da string
				String part1 = padded.substring(0, 3);
				// Padding spaces stay in the unfinished group, so "1234" becomes "123.4" plus two
				// spaces; the next pass strips them again.
				String part2 = padded.substring(3, 6);
				String part3 = padded.substring(6, 9);
				String part4 = padded.substring(9, 11);

				// Coloca a mascara na string
				String masked = part1;

				// Separators are added only after a group is full: 3 digits give "123" and 4
				// digits give "123.4  ".
				if (clean.length() <= 3) {
					masked = part1;
				} else if (clean.length() > 3 && clean.length() <= 6) {
					masked = part1 + "." + part2;
				} else if (clean.length() > 6 && clean.length() <= 9) {
					masked = part1 + "." + part2 + "." + part3;
				} else {
					masked = part1 + "." + part2 + "." + part3 + "-" + part4;
				}

				ignoreChange = true;
				setText(masked);
				// cursorMap is indexed by digit count, 0 to 11, and points just after the last
				// digit: 4 digits put the cursor at 5, before the padding, and 11 digits put it at
				// 14, the end.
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
		// Appends n minus s.length() spaces; if s already has n or more characters, the loop does
		// not run.
		for (int i = 0; i < (n - s.length()); i++) {
			resultado = resultado + " ";
		}
		return resultado;
	}

	class CpfKeyListener extends NumberKeyListener {

		private CpfKeyListener() {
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
