/*
 * Maps a row of Android_Quantidade_Consulta, one row per terminal since the terminal id is the
 * key. Each row holds a count, a recharge count and value, and a query date. The getters for
 * recharge count and value return zero instead of null.
 */
package br.com.valvodex.model.tp04;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "Android_Quantidade_Consulta")
public class AndroidQuantidadeConsulta {
	
	@Id
	@Column(name="id_terminal")
	public Long idTerminal;
	@Column(name="cd_quantidade")
	public Integer quantidade;
	@Column(name="qt_recarga")
	public Integer quantidadeRecarga;
	@Column(name="vl_recarga")
	public Double valor;
	/**
	 * Stored as a date only, so any time of day is dropped when the row is written.
	 */
	@Column(name="dt_consulta")
	@Temporal(TemporalType.DATE)
	public Date dataConsulta;
	
	

	public Long getIdTerminal() {
		return idTerminal;
	}
	public void setIdTerminal(Long idTerminal) {
		this.idTerminal = idTerminal;
	}
	public Integer getQuantidade() {
		return quantidade;
	}
	public void setQuantidade(Integer quantidade) {
		this.quantidade = quantidade;
	}
	public Date getDataConsulta() {
		return dataConsulta;
	}
	public void setDataConsulta(Date dataConsulta) {
		this.dataConsulta = dataConsulta;
	}
	
	/**
	 * The zero default applies only through these getters. The fields are public, so reading them
	 * directly still gives null.
	 */
	public Integer getQuantidadeRecarga() {
		return quantidadeRecarga == null ? 0 : quantidadeRecarga;
	}
	
	public void setQuantidadeRecarga(Integer quantidadeRecarga) {
		this.quantidadeRecarga = quantidadeRecarga;
	}

	public Double getValor() {
		return valor == null ? 0 : valor;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}
}
