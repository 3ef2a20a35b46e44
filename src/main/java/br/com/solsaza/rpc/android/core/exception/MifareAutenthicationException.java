/*
 * Checked exception with only the implicit no-argument constructor and no message.
 */
package br.com.solsaza.rpc.android.core.exception;

public class MifareAutenthicationException extends Exception {

}
