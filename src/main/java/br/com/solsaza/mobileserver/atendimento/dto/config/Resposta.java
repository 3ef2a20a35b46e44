/*
 * One response option of an action, printed one per line under its AcaoVO. idResposta is a boxed
 * Long and may print as null; the other ids default to 0.
 */
package br.com.solsaza.mobileserver.atendimento.dto.config;

public class Resposta {

	public long idProcesso;
	
	public String descricaoResposta;
	
	public Long idResposta;
	
	public long idProximaAcao;
	
	public long idTipoResposta;

	@Override
	public String toString() {
		return "Resposta [idProcesso=" + idProcesso + ", descricaoResposta=" + descricaoResposta + ", idResposta=" + idResposta + ", idProximaAcao="
				+ idProximaAcao + ", idTipoResposta=" + idTipoResposta + "]";
	}
	
}
