/*
 * Bean-style request that records a balance lookup: an application date string, terminal id, user
 * id, an operation status and a public checksum. It has only getters and setters, plus a toString
 * that prints all five values. checksum has no accessors and is reached directly as a field.
 */
package br.com.solsaza.scom.message.dto.sptrans;

import br.com.solsaza.recarganfc.dto.config.NFCRequest;

public class LogConsultaSaldoRequest extends NFCRequest {

	/**
	 * dataAplicacao is kept as raw text; no parsing or format check happens here.
	 */
	private String dataAplicacao;
	private Integer idTerminal;
	private Long idUsuario;
	/**
	 * statusOperacao is a primitive int, so it defaults to 0 and can never be null, unlike the
	 * boxed terminal and user ids.
	 */
	private int statusOperacao;
	public String checksum;

	public LogConsultaSaldoRequest() {
	}

	public String getDataAplicacao() {
		return dataAplicacao;
	}

	public Integer getIdTerminal() {
		return idTerminal;
	}

	public Long getIdUsuario() {
		return idUsuario;
	}

	public int getStatusOperacao() {
		return statusOperacao;
	}

	public void setDataAplicacao(String dataAplicacao) {
		this.dataAplicacao = dataAplicacao;
	}

	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	public void setStatusOperacao(int statusOperacao) {
		this.statusOperacao = statusOperacao;
	}

	@Override
	public String toString() {
		return "LogConsultaSaldoRequest [idTerminal=" + idTerminal + ", dataAplicacao=" + dataAplicacao + ", idUsuario=" + idUsuario + ", statusOperacao=" + statusOperacao + ", checksum=" + checksum + "]";
	}

}
