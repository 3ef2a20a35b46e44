/*
 * Plain field holder with no behaviour; RequestAberturaAtendimento carries one as its payload.
 */
package br.com.solsaza.saude.facil.dto;

public class AberturaAtendimento {
    public long codigoCotacao;
	public long codigoPlano;
	public int tipoAtendimento;
}
