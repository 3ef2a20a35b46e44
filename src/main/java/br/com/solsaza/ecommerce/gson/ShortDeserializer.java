/*
 * Gson deserializer that turns a JSON value into a Short, substituting 0 whenever the text does
 * not parse as a short.
 */
package br.com.solsaza.ecommerce.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Classe responsável por converter String para Short
 * 
 */
public class ShortDeserializer implements JsonDeserializer<Short>{

	@Override
	public Short deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		short retorno = 0;
		try {
			// Text outside -32768..32767 or non-numeric text, such as "40000" or "abc", throws
			// NumberFormatException and yields 0.
			retorno = Short.parseShort(json.getAsString());
		} catch (NumberFormatException e) {
			retorno = 0;
		}
		return retorno;
	}
}
