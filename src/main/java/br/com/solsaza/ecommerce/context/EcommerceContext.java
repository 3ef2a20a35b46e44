/*
 * Wraps a string-keyed map as a shared bag of values, and getValue's unchecked cast fails at the
 * caller's assignment when types differ.
 */
package br.com.solsaza.ecommerce.context;

import java.util.HashMap;
import java.util.Map;

public class EcommerceContext  {
	private Map<String, Object> entries = new HashMap<>();
	
	public EcommerceContext() {
	}

	public EcommerceContext(final Map<String, Object> map) {
		super();
		// Keeps the caller's map itself, so changes are seen on both sides.
		entries = map;
	}
	
	public <T> T getValue(final String chave) {
		return (T) entries.get(chave);
	}

	public <T> void setValue(final String chave, final T valor) {
		entries.put(chave, valor);
	}

	public void clear() {
		entries.clear();
	}
}
