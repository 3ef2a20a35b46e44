/*
 * Stores one amount for a terminal operation, optionally tied to a payment type group id, under an
 * id taken from the SQ_ID_TESAAP_TSA sequence. Without equals or hashCode overrides, instances
 * compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TERMINAL_SANGRIA_APURACAO")
public class TerminalSangriaApuracao implements Serializable {

	private static final long serialVersionUID = -2899714510519858139L;

	/**
	 * allocationSize 1 means each insert fetches a fresh sequence value, and InvSeq is only the
	 * generator's name inside this mapping.
	 */
	@Id
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_TESAAP_TSA", allocationSize = 1)
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_TESAAP_TSA", nullable = false)
	private Long idTerminalSangriaApuracao;

	@Column(name = "ID_TEROPE_TEO", nullable = false)
	private Long idTerminalOperacao;

	/**
	 * This column is nullable, unlike the operation id, so an amount may have no payment group.
	 */
	@Column(name = "ID_PAGRFE_PGF")
	private Integer idGrupoTipoPagamento;

	/**
	 * The field is a boxed Double, so a null column reads back as null rather than zero.
	 */
	@Column(name = "VALOR")
	private Double valor;

	public Long getIdTerminalSangriaApuracao() {
		return idTerminalSangriaApuracao;
	}

	public void setIdTerminalSangriaApuracao(Long idTerminalSangriaApuracao) {
		this.idTerminalSangriaApuracao = idTerminalSangriaApuracao;
	}

	public Long getIdTerminalOperacao() {
		return idTerminalOperacao;
	}

	public void setIdTerminalOperacao(Long idTerminalOperacao) {
		this.idTerminalOperacao = idTerminalOperacao;
	}

	public Integer getIdGrupoTipoPagamento() {
		return idGrupoTipoPagamento;
	}

	public void setIdGrupoTipoPagamento(Integer idGrupoTipoPagamento) {
		this.idGrupoTipoPagamento = idGrupoTipoPagamento;
	}

	public Double getValor() {
		return valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}
}
