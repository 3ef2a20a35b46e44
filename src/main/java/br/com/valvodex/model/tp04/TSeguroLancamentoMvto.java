/*
 * Maps one SEGURO_LANCAMENTO_MVTO row and declares a named JPQL query that selects all rows
 * sharing a transaction id. The query is looked up by the string in FIND_BY_ID_TRANSACAO, which
 * differs from the class name, so callers must pass that constant and bind the idTransacao
 * parameter.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table( name = "SEGURO_LANCAMENTO_MVTO" )
@NamedQueries( {

	// Returns every matching row, possibly none or several, so getSingleResult on this query
	// throws unless exactly one row carries that idTransacao.
	@NamedQuery ( name = TSeguroLancamentoMvto.FIND_BY_ID_TRANSACAO,
				  query = "SELECT OBJECT(o) FROM TSeguroLancamentoMvto o WHERE o.idTransacao = :idTransacao" ),
	})	
public class TSeguroLancamentoMvto implements Serializable {

	// Query names are global to the persistence unit, so this string must stay unique there, and
	// changing it changes the lookup key every caller uses.
	public final static String FIND_BY_ID_TRANSACAO = "RPCSeguroLancamentoMvto.findByIdTransacao";
	
	// No generator is declared, so the id must be assigned before persist.
	@Id
	@Column(name = "ID_SELAMV_SLM") 
	private Long idLancamento;
	
	@Column(name = "ID_GESTOR_GES") 
	private Integer idGestor;
	
	@Column(name = "ID_LOJAEN_LEN") 
	private Integer idEndereco;
	
	// TIMESTAMP keeps both the date and the time of day.
	@Column(name = "DT_SELAMV_SLM") 
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataLancamento;
	
	@Column(name = "ID_TRANSA_TRA") 
	private Long idTransacao;
	
	@Column(name = "ID_LENCAP_LCP") 
	private Long idLancamentoFuturo;
	
	@Column(name = "VL_SELAMV_SLM") 
	private Double valorLancamento;

	@Column(name = "ID_ENSECO_ESC") 
	private Integer idContrato;
	
	public Long getIdLancamento() {
		return idLancamento;
	}

	public void setIdLancamento(Long idLancamento) {
		this.idLancamento = idLancamento;
	}

	public Integer getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}

	public Integer getIdEndereco() {
		return idEndereco;
	}

	public void setIdEndereco(Integer idEndereco) {
		this.idEndereco = idEndereco;
	}

	public Date getDataLancamento() {
		return dataLancamento;
	}

	public void setDataLancamento(Date dataLancamento) {
		this.dataLancamento = dataLancamento;
	}

	public Long getIdTransacao() {
		return idTransacao;
	}

	public void setIdTransacao(Long idTransacao) {
		this.idTransacao = idTransacao;
	}

	public Long getIdLancamentoFuturo() {
		return idLancamentoFuturo;
	}

	public void setIdLancamentoFuturo(Long idLancamentoFuturo) {
		this.idLancamentoFuturo = idLancamentoFuturo;
	}

	public Double getValorLancamento() {
		return valorLancamento;
	}

	public void setValorLancamento(Double valorLancamento) {
		this.valorLancamento = valorLancamento;
	}

	public Integer getIdContrato() {
		return idContrato;
	}

	public void setIdContrato(Integer idContrato) {
		this.idContrato = idContrato;
	}
}
