/*
 * Gson type adapter that turns a LocalDateTime into a JSON string and back. The class is
 * package-private, so it can only be registered from this package.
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
import java.time.LocalDateTime;

/**
 * Writes a LocalDateTime as an ISO-8601 JSON string and reads it back the same way.
 */
class LocalDateTimeSerializer implements JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {

	@Override
	public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		// The ISO form requires a 'T' between the date and the time and allows no offset or zone.
		// Text carrying an offset fails with DateTimeParseException.
		return LocalDateTime.parse(json.getAsString());
	}

	@Override
	public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
		// toString drops the seconds when they and the nanos are zero, giving hh:mm. parse accepts
		// that form, so the value still reads back unchanged.
		return new JsonPrimitive(src.toString());
	}

}
