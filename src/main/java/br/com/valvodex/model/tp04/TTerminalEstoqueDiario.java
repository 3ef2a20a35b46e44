/*
 * Maps TERMINAL_ESTOQUE_DIARIO to a JPA entity that records a quantity for a stock location and a
 * terminal group type at a timestamp.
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
@Table(name = "TERMINAL_ESTOQUE_DIARIO")
public class TTerminalEstoqueDiario implements Serializable {
	/**
	 * No generator is declared, so idTerminalEstoqueDiario must be set before persist. Nothing
	 * here stops two rows from sharing the same location, group type and date.
	 */
	@Id
	@Column(name = "ID_TEESDI_TED")
	private Integer idTerminalEstoqueDiario;
	@Column(name = "ID_ESTLOC_ELC")
	private Integer idLocalEstoque;
	@Column(name = "ID_TIPTEG_TTG")
	private Integer idTipoTerminalGrupo;
	@Column(name = "DT_TEESDI_TED")
	@Temporal(TemporalType.TIMESTAMP)
	private Date data;
	/**
	 * quantidade is a nullable Double, so both fractional and null values are accepted.
	 */
	@Column(name = "QT_TEESDI_TED")
	private Double quantidade;

	public void setIdTipoTerminalGrupo(Integer idTipoTerminalGrupo) {
		this.idTipoTerminalGrupo = idTipoTerminalGrupo;
	}
	public Integer getIdTipoTerminalGrupo() {
		return idTipoTerminalGrupo;
	}
	public Integer getIdTerminalEstoqueDiario() {
		return idTerminalEstoqueDiario;
	}
	public void setIdTerminalEstoqueDiario(Integer idTerminalEstoqueDiario) {
		this.idTerminalEstoqueDiario = idTerminalEstoqueDiario;
	}
	public Integer getIdLocalEstoque() {
		return idLocalEstoque;
	}
	public void setIdLocalEstoque(Integer idLocalEstoque) {
		this.idLocalEstoque = idLocalEstoque;
	}
	public Date getData() {
		return data;
	}
	public void setData(Date data) {
		this.data = data;
	}
	public Double getQuantidade() {
		return quantidade;
	}
	public void setQuantidade(Double quantidade) {
		this.quantidade = quantidade;
	}
}
