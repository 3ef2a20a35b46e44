/*
 * Declares no members; the presenter keeps one instance in its helper field.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

public class PagamentoRequestHelper {
}
