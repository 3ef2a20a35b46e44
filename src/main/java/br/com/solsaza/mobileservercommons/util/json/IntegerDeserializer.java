/*
 * Lets Gson turn a JSON element into an Integer by parsing its string form, so both 12 and "12"
 * become 12. A value that does not parse yields 0 instead of an error.
 */
package br.com.solsaza.mobileservercommons.util.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class IntegerDeserializer implements JsonDeserializer<Integer> {

	@Override
	public Integer deserialize(JsonElement elem, Type type,
			JsonDeserializationContext json) {
		
		Integer result = 0;
		
		try {
			// getAsString makes quoted and unquoted numbers parse the same way. Input such as
			// "1.5", "abc" or "99999999999" (past Integer.MAX_VALUE) throws NumberFormatException,
			// so the preset 0 is returned.
			result = Integer.parseInt(elem.getAsString());
		}
		catch (NumberFormatException ex) {
			// malformed values fall back to 0
		}
		
		return result;
		
	}

}
