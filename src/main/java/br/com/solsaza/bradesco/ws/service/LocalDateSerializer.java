/*
 * Gson type adapter that turns a LocalDate into a JSON string and back. The class is
 * package-private, so only code in this package can name it and register it.
 */
package br.com.solsaza.bradesco.ws.service;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.LocalDate;

/**
 * Writes a LocalDate as an ISO-8601 JSON string and reads it back the same way.
 */
class LocalDateSerializer implements JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

	@Override
	public LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		// parse accepts only ISO-8601 date text. Any other text throws DateTimeParseException from
		// parse rather than a JsonParseException.
		return LocalDate.parse(json.getAsString());
	}

	@Override
	public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
		// toString always yields the ISO-8601 form, so whatever is written here parses back in
		// deserialize.
		return new JsonPrimitive(src.toString());
	}

}
