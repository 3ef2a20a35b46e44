/*
 * Public-field holder for one alert record, with no logic beyond toString. diasDaSemana is an
 * Integer array here, and toString prints it through Arrays.toString so the elements appear rather
 * than the array reference.
 */
package br.com.solsaza.transit.dto;

import java.util.Arrays;

public class AvisoTerminal {

	public String letreiro;
	public byte direcao;
	public Long cdParada;
	public short tipoAviso;
	public String descricaoLinha;
	public String descricaoParada;
	public Long idAlertaNotificacao;
	public String dtInicio;
	public String dtFim;
	/**
	 * Boxed Integer elements, so single entries may be null as well as the whole array.
	 */
	public Integer[] diasDaSemana;
	public int tempoAvisoChegada;

	@Override
	public String toString() {
		return "AvisoTerminal [letreiro=" + letreiro + ", direcao=" + direcao
				+ ", cdParada=" + cdParada + ", tipoAviso=" + tipoAviso
				+ ", dtInicio=" + dtInicio + ", dtFim=" + dtFim
				+ ", diasDaSemana=" + Arrays.toString(diasDaSemana)
				+ ", tempoAvisoChegada=" + tempoAvisoChegada
				+ ", descricaoLinha=" + descricaoLinha + ", descricaoParada="
				+ descricaoParada + "]";
	}

}
