/*
 * Checked exception: built with no message, or through the String constructor with its fixed text.
 */
package br.com.solsaza.rpc.android.core.exception;

public class NullPointerIpExeception extends Exception{
    public NullPointerIpExeception(){
        super();
    }

    public NullPointerIpExeception(String message) {
        super("Falha ao tentar pegar IP");
    }
}
