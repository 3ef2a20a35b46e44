/*
 * Unchecked exception, so it propagates without throws clauses; it is built from either a message
 * or a cause.
 */
package br.com.solsaza.exception;

public class CacheException extends RuntimeException {

    public CacheException(String s) {
        super(s);
    }

    public CacheException(Throwable cause) {
        super(cause);
    }

    private static final long serialVersionUID = -1163169756299647803L;
}
