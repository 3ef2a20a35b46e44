/*
 * Creates a JNDI InitialContext from system properties, optionally namespaced by a prefix. For
 * each of five context keys it reads "<dealerName>.<key>", or the bare key when no prefix is
 * given, and keeps only non-empty values. If none are found, the no-argument InitialContext is
 * used so the environment's defaults apply.
 */
package br.com.solsaza.util;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class CustomContextFactory {

    private static void putSystemPropertyIfExists(Hashtable<String, String> params, String dealerName, String propName) {
	String propValue;
	// With a prefix given, only the prefixed property is consulted; there is no fallback to the
	// bare key.
	if (dealerName != null && !dealerName.equals("")) {
	    propValue = System.getProperty(dealerName + "." + propName);
	} else {
	    propValue = System.getProperty(propName);
	}

	if (propValue != null && !propValue.equals("")) {
	    params.put(propName, propValue);
	}
    }

    private static Hashtable<String, String> getInitialContextParams(String dealerName) {
	Hashtable<String, String> params = new Hashtable<>();
	putSystemPropertyIfExists(params, dealerName, Context.PROVIDER_URL);
	putSystemPropertyIfExists(params, dealerName, Context.INITIAL_CONTEXT_FACTORY);
	putSystemPropertyIfExists(params, dealerName, Context.URL_PKG_PREFIXES);
	putSystemPropertyIfExists(params, dealerName, "jnp.partitionName");
	putSystemPropertyIfExists(params, dealerName, "jnp.discoveryGroup");
	return params;
    }

    public static InitialContext createInitialContext(String dealerName) throws NamingException {

	Hashtable<String, String> params = getInitialContextParams(dealerName);

	if (params.size() > 0) {
	    return new InitialContext(params);
	} else {
	    return new InitialContext();
	}
    }
}
