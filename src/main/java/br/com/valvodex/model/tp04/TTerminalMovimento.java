/*
 * Maps TERMINAL_MOVIMENTO to a JPA entity recording one event on a terminal: when it happened, a
 * status id, the user, the terminal and a service-order number.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TERMINAL_MOVIMENTO")
public class TTerminalMovimento implements Serializable {

	/**
	 * The Long id is assigned by the application, because no generator is declared.
	 */
	@Id
	@Column(name = "ID_TERMVT_TMV")
	private Long idMovimentoTerminal;

	@Column(name = "DT_TERMVT_TMV")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataMovimento;

	@Column(name = "ID_STATUS_STR")
	private Integer idStatusTerminal;

	@Column(name = "ID_USUARI_USU")
	private Integer idUsuario;

	/**
	 * idTerminal is a raw Integer that matches TTerminal's id type and column name. With no
	 * relationship mapping, saving a movement neither checks nor updates the terminal row, so any
	 * change to TTerminal must be saved separately.
	 */
	@Column(name = "ID_TERMIN_TER")
	private Integer idTerminal;
	
	@Column(name = "CD_NUMOST_TMV")
	private Integer numOrdemServico;

	public Long getIdMovimentoTerminal() {
		return idMovimentoTerminal;
	}

	public void setIdMovimentoTerminal(Long idMovimentoTerminal) {
		this.idMovimentoTerminal = idMovimentoTerminal;
	}

	public Date getDataMovimento() {
		return dataMovimento;
	}

	public void setDataMovimento(Date dataMovimento) {
		this.dataMovimento = dataMovimento;
	}

	public Integer getIdStatusTerminal() {
		return idStatusTerminal;
	}

	public void setIdStatusTerminal(Integer idStatusTerminal) {
		this.idStatusTerminal = idStatusTerminal;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Integer getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}

	public Integer getNumOrdemServico() {
		return numOrdemServico;
	}

	public void setNumOrdemServico(Integer numOrdemServico) {
		this.numOrdemServico = numOrdemServico;
	}
}
