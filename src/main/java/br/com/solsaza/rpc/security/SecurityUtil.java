/*
 * Turns a string into a hex text form of its SHA-256 digest, passing the 32-byte digest to
 * StringUtil with an empty separator.
 */
package br.com.solsaza.rpc.security;

import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.util.StringUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtil {
	
	public static String generateHash(String word){
	    MessageDigest digest;
	    String convertedBytes = "";
	    try {
	    	digest = MessageDigest.getInstance("SHA-256");
		    // getBytes uses the platform default charset, so the same text can hash differently
		    // where that charset differs. A null word throws NullPointerException here, and
		    // nothing in this method catches it.
		    digest.update(word.getBytes());
		    byte messageDigest[] = digest.digest();
		    convertedBytes = StringUtil.getInstance().bufferToHexaString(messageDigest, "");
		    
	    } catch (NoSuchAlgorithmException e) {
	    	RecargaLog.logging("SecurityUtil", "ERRO: " + e.getMessage(), e);
	    }
		// Stays empty only when SHA-256 is unavailable, after the error has been logged.
		return convertedBytes;
	}

}
