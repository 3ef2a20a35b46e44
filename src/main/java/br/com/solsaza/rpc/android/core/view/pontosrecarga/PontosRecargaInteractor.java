/*
 * Empty type; the activity casts to PontosRecargaInteractorImpl to fetch.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

public interface PontosRecargaInteractor {
}
