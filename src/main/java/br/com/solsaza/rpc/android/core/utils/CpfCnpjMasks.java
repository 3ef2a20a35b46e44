/*
 * Formats Brazilian CPF and CNPJ numbers with digit masks, where each '#' takes one digit and
 * every other character is a separator. unmask reduces any text to its digits. insert returns a
 * TextWatcher that reformats an EditText on each edit, and mask formats a complete string in a
 * single call.
 */
package br.com.solsaza.rpc.android.core.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;

public abstract class CpfCnpjMasks {

	private static AplicacaoVO aplicacaoVO;

	private static final String maskCPF = "###.###.###-##";
	private static final String maskCNPJ = "##.###.###/####-##";

    /**
     * Removes every non-digit character, e.g. "123.456-78" becomes "12345678".
     */
    public static String unmask(String s) {
		return s.replaceAll("[^0-9]*", "");
	}

	public static TextWatcher insert(final EditText etCpfCnpj, final Context ctx) {
		return new TextWatcher() {
			boolean isUpdating;
			String old = "";

			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
                String str = unmask(s.toString());
                String mask = "";

                mask = getDefaultMask(str);

                // The mask actually applied depends only on whether the field's hint equals
                // R.string.hint_cpf; any other hint selects the CNPJ mask, whatever the digit
                // count.
                if(etCpfCnpj.getHint().equals(ctx.getString(R.string.hint_cpf))) {
                    mask = CpfCnpjMasks.maskCPF;
                } else {
                    mask = CpfCnpjMasks.maskCNPJ;
                }

				// setText below fires onTextChanged again. This flag turns that nested call into
				// one that only records the digits as old and returns, which prevents endless
				// reformatting.
				if (isUpdating) {
					old = str;
					isUpdating = false;
					return;
				}
				int i = 0;
				String mascara = "";
				// Separators are copied when the text grew, or when it shrank and not every digit
				// has been placed yet; the loop stops when charAt runs out of digits. For example,
				// digits "1234" while typing give "123" plus "." plus "4", which is "123.4".
				// Digits "123" after a delete give "123", because no dot follows the last digit.
				for (char m : mask.toCharArray()) {
					if (m != '#' && str.length() > old.length() || m != '#'
							&& str.length() < old.length()
							&& str.length() != i) {
						mascara += m;
						continue;
					}
					try {
						mascara += str.charAt(i);
					} catch (Exception e) {
						break;
					}
					i++;
				}
				isUpdating = true;
				etCpfCnpj.setText(mascara);
				// Puts the cursor at the end, since replacing the text would otherwise move it.
				etCpfCnpj.setSelection(mascara.length());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		};
	}

    /**
     * Lengths 11 and 14 pick CPF and CNPJ; any other length falls back to getDefaultMask. Because
     * old is empty, every non-empty input inserts all separators it reaches. For example,
     * "12345678901234" becomes "12.345.678/9012-34", and an empty input returns "".
     */
    public static String mask(String original) {
		String str = unmask(original);

        String mask = getDefaultMask(str);

        int tamInt = str.length();
        switch (tamInt) {
            case 11: {
                mask = maskCPF;
                break;
            }
            case 14: {
                mask = maskCNPJ;
                break;
            }
        }

		char[] mascara = mask.toCharArray();
		int i = 0;
		String old = "";
		String mascaraStr = "";
		for (char m : mascara) {
			if (m != '#' && str.length() > old.length() || m != '#'
					&& str.length() < old.length()
					&& str.length() != i) {
				mascaraStr += m;
				continue;
			}
			try {
				mascaraStr += str.charAt(i);
			} catch (Exception e) {
				break;
			}
			i++;
		}
		return mascaraStr;
	}

    private static String getDefaultMask(String value) {
        // Se tiver mais 11 caracteres usa a mascara do CNPJ
        if(value.length() > 11){
            return CpfCnpjMasks.maskCNPJ;
        }
        return CpfCnpjMasks.maskCPF;
    }

}
