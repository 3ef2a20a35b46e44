/*
 * Request that adds alert fields to the terminal fields inherited from RequestTransitDTO.
 */
package br.com.solsaza.transit.dto;

public class RequestAvisoVeiculoAdicionar extends RequestTransitDTO {

	public String letreiro;
	public byte direcao;
	public Long cdParada;
	public Long cdVeiculoSptrans;
	public short tipoAviso;
	public String dtInicio;
	public String dtFim;
	public int tempoAvisoChegada;
	/**
	 * A single String here, while AvisoTerminal holds diasDaSemana as Integer[], so moving data
	 * between them needs a conversion.
	 */
	public String diasDaSemana;
	public String descricaoAviso;

	@Override
	public String toString() {
		return "RequestAvisoVeiculo [letreiro=" + letreiro + ", direcao=" + direcao
				+ ", cdParada=" + cdParada + ", tipoAviso=" + tipoAviso
				+ ", dtInicio=" + dtInicio + ", dtFim=" + dtFim
				+ ", tempoAvisoChegada=" + tempoAvisoChegada + "]";
	}
}
