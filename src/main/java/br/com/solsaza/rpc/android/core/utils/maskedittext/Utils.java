/*
 * Formats a raw string by filling '#' slots in a template, and strips formatting characters back
 * out. Each removal uses a regex character class. The two static methods share no state and can be
 * called in any order.
 */
package br.com.solsaza.rpc.android.core.utils.maskedittext;

import java.util.Set;

/**
 * Helper class to very simple and short String mask operations
 */
public abstract class Utils
{
	/**
	 * Will mask the given value using a template. In the mask template every occurrence of a cardinal sign # will
	 * be replaced by the subsequent characters on the value. All other characters on the mask template will be left
	 * alone. Always from left to right.
	 * <p/>
	 * This means, for example, that given a mask like {@code "(##) (######)"} and value as {@code "214362187"} this
	 * method will return {@code "(21) (436218)"}
	 *
	 * @param mask  The mask structure
	 * @param value String to be masked
	 * @return The masked string
	 */
	public static  String mask(String mask, String value) {
		char[] maskChars = mask.toCharArray();
		String masked = "";
		int index = 0;
		// index counts the value characters used so far, so each '#' takes the next unused one.
		// Value characters beyond the number of '#' slots are ignored.
		for (char maskChar : maskChars) {
			if (maskChar == '#') {
				try {
					maskChar = value.charAt(index);
					index++;
				} catch (Exception e) {
					// When the value runs out, or is null, the loop stops at the first unfilled
					// '#', so literal characters after it are dropped too. For example, mask "(##)
					// ##" with value "123" gives "(12) 3".
					break;
				}
			}
			masked += maskChar;
		}
		return masked;
	}

	/**
	 * Will clean a masked string using the given regex {@link Set} replacing each occurrence by an empty string.
	 *
	 * @param text  String to be cleaned
	 * @param regex Regex group letters to be removed from the masked string following the mask pattern
	 * @return Cleaned string
	 */
	public static  String unmask(String text, Set<String> regex) {
		for (String formatter : regex) {
			// Each entry is wrapped in brackets, so every one of its characters is removed on its
			// own. For example, {"()", " "} turns "(21) 4362" into "214362". An empty set returns
			// text unchanged.
			text = text.replaceAll("[" + formatter + "]", "");
		}
		return  text;
	}
}
