/*
 * Request carrying a terminal code, a checksum, the inherited idAplicacao and two version strings.
 * The full constructor fills every field at once. The empty one leaves versaoAplicacao as an empty
 * string and versaoAPP null. toString shows only the terminal code and the checksum.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class InicializacaoAtendimentoRequest extends Request implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public String versaoAplicacao = "";
	
	private String versaoAPP;

	private int codigoTerminal;

	public String checksum;

	public InicializacaoAtendimentoRequest() {
	}

	/**
	 * idAplicacao is a boxed Integer, so passing null leaves the inherited field null.
	 */
	public InicializacaoAtendimentoRequest(final int codigoTerminal, final String checksum, final Integer idAplicacao,
			final String versaoAplicacao, final String versaoAPP) {
		this.codigoTerminal = codigoTerminal;
		this.checksum = checksum;
		this.idAplicacao = idAplicacao;
		this.versaoAplicacao = versaoAplicacao;
		this.versaoAPP = versaoAPP;
	}

	public String getChecksum() {
		return checksum;
	}

	public int getCodigoTerminal() {
		return codigoTerminal;
	}

	public String getVersaoAplicacao() {
		return versaoAplicacao;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public void setCodigoTerminal(int codigoTerminal) {
		this.codigoTerminal = codigoTerminal;
	}

	public void setVersaoAplicacao(String versaoAplicacao) {
		this.versaoAplicacao = versaoAplicacao;
	}

	public String getVersaoAPP() {
		return versaoAPP;
	}

	public void setVersaoAPP(String versaoAPP) {
		this.versaoAPP = versaoAPP;
	}

	@Override
	public String toString() {
		return "InicializacaoAtendimento [codigoTerminal="+ codigoTerminal +", checksum="+checksum+"]";
	}

	
}
