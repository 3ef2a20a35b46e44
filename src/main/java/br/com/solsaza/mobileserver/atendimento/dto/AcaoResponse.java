/*
 * Reply for one action, defaulting codigoAcao to -1 and flGuardaResposta to "N"; clone makes a
 * shallow copy of every field, which Object.clone allows because the class implements Cloneable.
 */
package br.com.solsaza.mobileserver.atendimento.dto;

public class AcaoResponse implements Cloneable{
	public long codigoAcao=-1;
	public String descricaoAcao;
	public String flDescricaoServidor;
	public String flGuardaResposta="N";
	public String flagErro;
	public String dadosResposta;
	public String dadosAnexo;

	public String toString() {
		return "AcaoResponse [codigoAcao=" + codigoAcao + ", descricaoAcao=" + descricaoAcao + ", flDescricaoServidor="
				+ flDescricaoServidor + ", flGuardaResposta=" + flGuardaResposta + ", flagErro=" + flagErro + ", dadosResposta="
				+ dadosResposta + ", dadosAnexo=" + dadosAnexo + "]";
	}

	public Object clone()throws CloneNotSupportedException{
		// The copy shares its String fields with the original, which is harmless because strings
		// are immutable.
		return super.clone();
	}
}
