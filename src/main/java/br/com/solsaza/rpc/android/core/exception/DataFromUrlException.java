/*
 * Checked exception type that carries either no message or the given one.
 */
package br.com.solsaza.rpc.android.core.exception;

public class DataFromUrlException extends Exception{

    public DataFromUrlException(){
        super();
    }

    public DataFromUrlException(String mensagem){
        super(mensagem);
    }

}
