/*
 * Checked exception whose single constructor always sets the same fixed message.
 */
package br.com.solsaza.rpc.android.core.exception;

public class ParseJsonNuloException extends Exception{

    public ParseJsonNuloException(){
        super("Error on ParseJsonNuloException");
    }
}
