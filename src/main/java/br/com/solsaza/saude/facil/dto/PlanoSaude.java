/*
 * Field-only plan record listed by CotacoesPlanos; its codigoPlano is the same long that
 * RequestRedePlano and AberturaAtendimento carry.
 */
package br.com.solsaza.saude.facil.dto;

public class PlanoSaude {
    public String acomodacao;
	public String cobertura;
	public int codigoConvenio;
	public long codigoPlano;
	public byte comParticipacao;
	public byte comReembolso;
	public String descricaoConvenio;
	public String descricaoPlano;
	public long valor;
}
