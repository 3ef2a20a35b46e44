/*
 * Reads a JSON value as its string form, so the number 5 becomes "5" and true becomes "true"; a
 * null element gives an empty string.
 */
package br.com.solsaza.util.http;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class StringDeserializer implements JsonDeserializer<String> {

    @Override
    public String deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
            throws JsonParseException {

        if (jsonElement == null || jsonElement.equals("null")) {
            return "";
        }
        return jsonElement.getAsString();
    }
}
