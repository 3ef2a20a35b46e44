/*
 * JPA entity for AUTORIZACAO_GTV_DEPOSITO holding a code, a total value, a processed flag and two
 * timestamps under a sequence key. It defines no equals or hashCode, so instances compare by
 * reference. Every field has a plain getter and setter.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="AUTORIZACAO_GTV_DEPOSITO")
public class AutorizacaoGtvDeposito implements Serializable{

   
	private static final long serialVersionUID = 2836801547232839574L;

	/**
	 * No strategy is given, so the default AUTO applies, using the InvSeq generator declared here;
	 * allocationSize 1 draws one sequence value per insert. A setter also exists, so callers can
	 * set the key themselves.
	 */
	@Id
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_AUTGTVDE_AGD", allocationSize = 1)
	@Column(name = "ID_AUTGTVDE_AGD", nullable = false)
	private Long idAutorizacaoGtvDeposito;

	/**
	 * Columns marked nullable false describe NOT NULL columns. This field, valorTotal and
	 * flProcessado therefore need values before the row is inserted.
	 */
	@Column(name = "CD_AUTGTVDE_AGD", nullable = false)
	private String autorizacaoDescricao;

	/**
	 * TIMESTAMP keeps both the date and the time of day, here and in dataprevisaoDeposito.
	 */
	@Column(name = "DATA_CRIACAO")
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date dataCriacao;

	@Column(name = "VL_TOTAL", nullable = false)
	private Double valorTotal;

	@Column(name = "FL_PROCESSADO", nullable = false)
	private String flProcessado;
	@Column(name = "data_previsao_dep")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataprevisaoDeposito;
	

	public Long getIdAutorizacaoGtvDeposito() {
		return idAutorizacaoGtvDeposito;
	}
	public Date getDataprevisaoDeposito() {
		return dataprevisaoDeposito;
	}
	public void setDataprevisaoDeposito(Date dataprevisaoDeposito) {
		this.dataprevisaoDeposito = dataprevisaoDeposito;
	}
	public void setIdAutorizacaoGtvDeposito(Long idAutorizacaoGtvDeposito) {
		this.idAutorizacaoGtvDeposito = idAutorizacaoGtvDeposito;
	}

	public String getAutorizacaoDescricao() {
		return autorizacaoDescricao;
	}

	public void setAutorizacaoDescricao(String autorizacaoDescricao) {
		this.autorizacaoDescricao = autorizacaoDescricao;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public Double getValorTotal() {
		return valorTotal;
	}

	public void setValorTotal(Double valorTotal) {
		this.valorTotal = valorTotal;
	}


	public String getFlProcessado() {
		return flProcessado;
	}

	public void setFlProcessado(String flProcessado) {
		this.flProcessado = flProcessado;
	}
}
