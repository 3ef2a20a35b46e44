/*
 * Gson adapter that writes a ValorPercentual as a JSON string taken from its toString and rebuilds
 * it from that string. BoletoWebService registers it as a hierarchy adapter, so it also covers
 * subclasses.
 */
package br.com.solsaza.bradesco.ws.service;

import br.com.solsaza.bradesco.ws.vo.ValorPercentual;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

class PercentualJurosAdapter implements JsonSerializer<ValorPercentual>,  JsonDeserializer<ValorPercentual> {

	GsonBuilder builder = new GsonBuilder();

	
	@Override
	public ValorPercentual deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		try {
			
			@SuppressWarnings("unchecked")
			Constructor<ValorPercentual> constructor = (Constructor<ValorPercentual>) Class.forName(typeOfT.getTypeName()).getDeclaredConstructor(String.class);
			
			ValorPercentual v = constructor.newInstance(json.getAsString());
			
			return v;
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(),e);
		}
	}

	@Override
	public JsonElement serialize(ValorPercentual src, Type typeOfSrc,JsonSerializationContext context) {
		
		return new JsonPrimitive(src.toString());
		
	}

}
