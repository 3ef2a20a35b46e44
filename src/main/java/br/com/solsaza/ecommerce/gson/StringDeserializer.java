/*
 * Gson deserializer for String fields that returns an empty string instead of null when it is
 * given a null element.
 */
package br.com.solsaza.ecommerce.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Classe responsável por converter todo retorno NULL para String vazia.
 * 
 */
public class StringDeserializer implements JsonDeserializer<String>{

	@Override
	public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		if(null == json || json.equals("null")) {
			return "";
		} else {
			// Any other element is read as text, so a JSON number 5 becomes "5".
			return json.getAsString();
		}
		
	}
}
