/*
 * Turns a JSON object string into a TreeMap so its keys iterate in sorted order, sorting nested
 * objects the same way; sortJsonFields writes that map back with Gson, giving the object with keys
 * in alphabetical order at every level.
 */
package br.com.solsaza.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

public class JsonUtil {

	public static TreeMap<String, Object> parse(String json){
		JsonParser jsonParser = new JsonParser();
		// The root must be a JSON object, otherwise this cast throws ClassCastException.
		JsonObject base = (JsonObject)jsonParser.parse(json);
		
		Set<Entry<String, JsonElement>> set = base.entrySet();
		Iterator<Entry<String, JsonElement>> itr = set.iterator();
		
		TreeMap<String, Object> contents = new TreeMap<String, Object>();
		
		while(itr.hasNext()) {
			Map.Entry<String, JsonElement> entry = itr.next();
			String key = (String)entry.getKey();
			JsonElement jsonElement = (JsonElement)entry.getValue();
			
			// Scalars are stored as strings, so {"b":1,"a":true} comes back as
			// {"a":"true","b":"1"}.
			if(jsonElement.isJsonPrimitive() || jsonElement.isJsonArray())
				contents.put(key, jsonElement.getAsString());
			else{
				// nested objects are sorted recursively
				TreeMap<String, Object> subContents = parse(jsonElement.toString());
				contents.put(key, subContents);
			}
		}
		
		return contents;
	}
	
	public static String sortJsonFields(String json){
		TreeMap<String, Object> tm = parse(json);
		Gson g = new Gson(); 
		return g.toJson(tm);
	}
	
}
