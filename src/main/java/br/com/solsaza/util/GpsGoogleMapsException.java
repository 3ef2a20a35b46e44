/*
 * Checked exception that carries a message, a cause, both or neither; each constructor passes its
 * arguments straight to Exception.
 */
package br.com.solsaza.util;

public class GpsGoogleMapsException extends Exception {
    
    
    private static final long serialVersionUID = -7928614834581486957L;
    
    
    public GpsGoogleMapsException() {
        super();
    }
    
    public GpsGoogleMapsException(String message) {
        super(message);
    }
    
    public GpsGoogleMapsException(Throwable cause) {
        super(cause);
    }
    
    public GpsGoogleMapsException(String message, Throwable cause) {
        super(message, cause);
    }
    
    
    
}
