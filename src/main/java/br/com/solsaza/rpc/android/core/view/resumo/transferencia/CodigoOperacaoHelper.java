/*
 * Declares no members; the presenter only creates an instance.
 */
package br.com.solsaza.rpc.android.core.view.resumo.transferencia;

public class CodigoOperacaoHelper {
}
