/*
 * Extends PropertyResourceBundle with getters that fall back to a default when a key is missing or
 * its value cannot be used. The lookups go through the inherited getString, which throws for a
 * missing key; that exception is swallowed and the default is returned.
 */
package br.com.solsaza.datasource;

import java.io.IOException;
import java.io.InputStream;
import java.util.PropertyResourceBundle;

public class EmbryoPropertyResourceBundle extends PropertyResourceBundle {

	public EmbryoPropertyResourceBundle(InputStream inputStream) throws IOException {
		super(inputStream);
	}

	public String getString(String key, String _default){
		String value = null;
		try{
			value = getString(key);
		}catch (Exception e) {}
		if(value == null){
			return _default;
		}
		return value;
	}
	
	public Integer getInteger(String key, Integer _default){
		String value = null;
		try{
			value = getString(key);
		}catch (Exception e) {}
		if(value != null){
			try{
				return Integer.parseInt(value);
			}catch (Exception e) {return _default;}
		}
		return _default;
	}
	
	/**
	 * Has no default: a missing key throws MissingResourceException, and a non-numeric value
	 * throws NumberFormatException.
	 */
	public Integer getInteger(String key){
		return Integer.parseInt(getString(key));
	}
	
	/**
	 * Only "true" in any letter case gives true; any other present value, such as "yes", gives
	 * false.
	 */
	public Boolean getBoolean(String key, Boolean _default){
		String value = null;
		try{
			value = getString(key);
		}catch (Exception e) {}
		if(value != null){
			try{
				if("true".equalsIgnoreCase(value)){
					return true;
				}
				return false;
			}catch (Exception e) {return _default;}
		}
		return _default;
	}
}
