/*
 * Holds one action and its Resposta entries. toString leaves the resposta array out, because
 * AtendimentoRespInicializacao prints each action's responses on their own lines.
 */
package br.com.solsaza.mobileserver.atendimento.dto.config;

public class AcaoVO {

	public long codigoAcao;
	
	public String tipoAcao;
	
	public String descricaoAcao;
	
	public String dadosResposta;
	
	public long tamanhoResposta;
	
	public String tipoEntrada;
	
	public Resposta[] resposta;

	@Override
	public String toString() {
		String dadosRespostaLog = this.dadosResposta;
		
		// Null and values of up to 500 characters are logged unchanged; a 600-character value
		// shows only its first 499.
		if (dadosRespostaLog != null && dadosRespostaLog.length() > 500) {
			dadosRespostaLog = dadosRespostaLog.substring(0, 499);
		}
		
		return "AcaoVO [codigoAcao=" + codigoAcao + ", tipoAcao=" + tipoAcao + ", descricaoAcao=" + descricaoAcao + ", dadosResposta="
				+ dadosRespostaLog + ", tamanhoResposta=" + tamanhoResposta + ", tipoEntrada=" + tipoEntrada + "]";
	}
	
}
