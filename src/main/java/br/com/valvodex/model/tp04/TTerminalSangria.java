/*
 * Maps one row of the TERMINAL_SANGRIA table to a mutable bean keyed by idTerminalSangria, with no
 * logic beyond getters and setters. Each row pairs what was recorded (quantidadeNota, valorTotal,
 * idUsuarioSangria) with what was checked (quantidadeNotaConferida, valorTotalConferido,
 * idUsuarioConferente). It also holds three dates and the terminal and loja endereco ids.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TERMINAL_SANGRIA")
public class TTerminalSangria implements Serializable {

	/**
	 * Fixed at 1 so a serialized instance still reads back after a recompile, as long as the field
	 * set stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "DT_INICIO_TSA")
	private Date dataInicio;

	@Column(name = "DT_TERSAN_TSA")
	private Date dataSangria;

	@Column(name = "DT_TERMIN_TSA")
	private Date dataTermino;

	/**
	 * This and the other ids, counts and values below are primitives. A new instance holds 0 or
	 * 0.0, so an unset value cannot be told apart from zero and is persisted as zero.
	 */
	@Column(name = "ID_LOJAEN_LEN")
	private long idLojaEndereco;

	@Column(name = "ID_TERMIN_TER")
	private long idTerminal;

	/**
	 * Key of the row. There is no generated-value annotation, so the caller must assign it before
	 * persisting. It is a Long, so a new instance holds null until then.
	 */
	@Column(name = "ID_TERSAN_TSA")
	@Id
	private Long idTerminalSangria;

	@Column(name = "ID_USUACF_USU")
	private long idUsuarioConferente;

	@Column(name = "ID_USUARI_USU")
	private long idUsuarioSangria;

	@Column(name = "QT_NOTASW_TSA")
	private long quantidadeNota;

	@Column(name = "QT_NOTACF_TSA")
	private long quantidadeNotaConferida;

	/**
	 * valorTotal and valorTotalConferido are kept side by side, but nothing here compares them or
	 * keeps them in step.
	 */
	@Column(name = "VL_NOTASW_TSA")
	private double valorTotal;

	@Column(name = "VL_NOTACF_TSA")
	private double valorTotalConferido;

	public Long getIdTerminalSangria() {
		return idTerminalSangria;
	}

	public void setIdTerminalSangria(Long idTerminalSangria) {
		this.idTerminalSangria = idTerminalSangria;
	}

	public long getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(long idTerminal) {
		this.idTerminal = idTerminal;
	}

	public long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataSangria() {
		return dataSangria;
	}

	public void setDataSangria(Date dataSangria) {
		this.dataSangria = dataSangria;
	}

	public Date getDataTermino() {
		return dataTermino;
	}

	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}

	public long getIdUsuarioSangria() {
		return idUsuarioSangria;
	}

	public void setIdUsuarioSangria(long idUsuarioSangria) {
		this.idUsuarioSangria = idUsuarioSangria;
	}

	public long getIdUsuarioConferente() {
		return idUsuarioConferente;
	}

	public void setIdUsuarioConferente(long idUsuarioConferente) {
		this.idUsuarioConferente = idUsuarioConferente;
	}

	public long getQuantidadeNota() {
		return quantidadeNota;
	}

	public void setQuantidadeNota(long quantidadeNota) {
		this.quantidadeNota = quantidadeNota;
	}

	public double getValorTotal() {
		return valorTotal;
	}

	public void setValorTotal(double valorTotal) {
		this.valorTotal = valorTotal;
	}

	public long getQuantidadeNotaConferida() {
		return quantidadeNotaConferida;
	}

	public void setQuantidadeNotaConferida(long quantidadeNotaConferida) {
		this.quantidadeNotaConferida = quantidadeNotaConferida;
	}

	public double getValorTotalConferido() {
		return valorTotalConferido;
	}

	public void setValorTotalConferido(double valorTotalConferido) {
		this.valorTotalConferido = valorTotalConferido;
	}

}
