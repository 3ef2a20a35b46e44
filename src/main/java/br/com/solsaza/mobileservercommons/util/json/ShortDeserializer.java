/*
 * Lets Gson turn a JSON element into a Short by parsing its string form. Any text that does not
 * fit a short becomes 0, so one bad field never aborts deserialization.
 */
package br.com.solsaza.mobileservercommons.util.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class ShortDeserializer implements JsonDeserializer<Short> {

	@Override
	public Short deserialize(JsonElement elem, Type type,
			JsonDeserializationContext json) {
		
		short result = 0;
		
		try {
			// Short.parseShort accepts only -32768..32767. For example, "40000" throws
			// NumberFormatException and the method returns 0, autoboxed from the primitive.
			result = Short.parseShort(elem.getAsString());
		}
		catch (NumberFormatException ex) {
			// malformed values fall back to 0
		}
		
		return result;
		
	}

}
