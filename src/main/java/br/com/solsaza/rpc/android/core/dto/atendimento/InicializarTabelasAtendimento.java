/*
 * Declares an empty type with no fields or methods.
 */
package br.com.solsaza.rpc.android.core.dto.atendimento;

public class InicializarTabelasAtendimento {
	
}
