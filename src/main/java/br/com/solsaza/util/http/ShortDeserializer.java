/*
 * Reads a JSON value as a Short from its string form, so "12" and 12 both give 12. Text that does
 * not parse, or a number outside the short range such as 40000, gives 0 instead of an error.
 */
package br.com.solsaza.util.http;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ShortDeserializer implements JsonDeserializer<Short> {

    @Override
    public Short deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
            throws JsonParseException {

        try {
            return Short.parseShort(jsonElement.getAsString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
