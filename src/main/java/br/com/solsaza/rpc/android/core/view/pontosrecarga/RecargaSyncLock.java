/*
 * Empty class; each interactor instance creates one.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

public class RecargaSyncLock {
}
