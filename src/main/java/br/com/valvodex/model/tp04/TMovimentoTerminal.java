/*
 * Maps one row of MOVTO_TERMINAL: a timestamped event tying a terminal to a stock location and to
 * a MOVTO_ESTOQUE_TERMINAL line through the ID_MOESTE_MET column. References are plain Integer
 * ids, so callers resolve the terminal, the location and the stock line themselves.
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
@Table(name = "MOVTO_TERMINAL")
public class TMovimentoTerminal implements Serializable {
	/**
	 * TIMESTAMP, so both date and time of day are stored.
	 */
	@Column(name = "DT_MOVTER_MVT")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataMovtoTerminal;
	@Column(name = "ID_ESTLOC_ELC")
	private Integer idLocalEstoque;
	@Column(name = "ID_MOESTE_MET")
	private Integer idMovtoEstoqueTerminal;
	/**
	 * Assigned by the caller before persisting; no generation strategy is declared.
	 */
	@Column(name = "ID_MOVTER_MVT")
	@Id
	private Integer idMovtoTerminal;
	@Column(name = "ID_TERMIN_TER")
	private Integer idTerminal;

	public Integer getIdMovtoTerminal() {
		return this.idMovtoTerminal;
	}

	public void setIdMovtoTerminal(Integer idMovtoTerminal) {
		this.idMovtoTerminal = idMovtoTerminal;
	}

	public Integer getIdMovtoEstoqueTerminal() {
		return this.idMovtoEstoqueTerminal;
	}

	public void setIdMovtoEstoqueTerminal(Integer idMovtoEstoqueTerminal) {
		this.idMovtoEstoqueTerminal = idMovtoEstoqueTerminal;
	}

	public Integer getIdTerminal() {
		return this.idTerminal;
	}

	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}
	
    public Date getDataMovtoTerminal() {
		return this.dataMovtoTerminal;
	}

	public void setDataMovtoTerminal(Date dataMovtoTerminal) {
		this.dataMovtoTerminal = dataMovtoTerminal;
	}

	public Integer getIdLocalEstoque() {
		return this.idLocalEstoque;
	}

	public void setIdLocalEstoque(Integer idLocalEstoque) {
		this.idLocalEstoque = idLocalEstoque;
	}
}
