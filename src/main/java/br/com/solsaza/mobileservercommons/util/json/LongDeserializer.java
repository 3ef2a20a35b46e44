/*
 * Lets Gson turn a JSON element into a Long by parsing its string form, so both numeric and quoted
 * inputs work. Malformed or overflowing text yields 0L rather than failing the whole
 * deserialization.
 */
package br.com.solsaza.mobileservercommons.util.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class LongDeserializer implements JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonElement elem, Type type,
                              JsonDeserializationContext json) {

        Long result = 0L;

        try {
            // For example, "42" gives 42L, while "9223372036854775808", one past Long.MAX_VALUE,
            // throws NumberFormatException and leaves the 0L default.
            result = Long.parseLong(elem.getAsString());
        }
        catch (NumberFormatException ex) {
            // malformed values fall back to 0
        }

        return result;

    }

}
