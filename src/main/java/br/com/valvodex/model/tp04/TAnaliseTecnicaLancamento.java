/*
 * JPA entity for the ANALISE_TECNICA_LANCAMENTO table, keyed by the embedded
 * TAnaliseTecnicaLancamentoPK. It holds two timestamps, several string flags, numeric reference
 * ids and a Double amount, all exposed through plain accessors with no conversion or validation.
 * One named query selects rows by transaction item that have a non-null ID_LEMVTO_LEM. equals and
 * hashCode are not overridden, so instances compare by object identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;

/**
 * The persistent class for the ANALISE_TECNICA_LANCAMENTO database table.
 * 
 */
@Entity
@Table(name = "ANALISE_TECNICA_LANCAMENTO")
@NamedQueries(value={
		@NamedQuery(name=TAnaliseTecnicaLancamento.FIND_BY_TRANSACAO_ITEM_ENDERECO, 
				query="SELECT OBJECT(o) FROM TAnaliseTecnicaLancamento o WHERE o.idTransacaoItem = :idTransacaoItem AND o.idContaCorrente IS NOT NULL")
})
public class TAnaliseTecnicaLancamento implements Serializable {

    // The query is registered under this string, so lookups must use the constant. It returns
    // every row whose idTransacaoItem equals :idTransacaoItem and whose idContaCorrente is not
    // null; rows with a null value there are left out.
    public static final String FIND_BY_TRANSACAO_ITEM_ENDERECO = "RPCAnaliseTecnicaLancamento.findByTransacaoItemEndereco";
    
    // The key's columns are declared inside the embedded class, not in this entity.
    @EmbeddedId
	private TAnaliseTecnicaLancamentoPK primaryKey;

	// TIMESTAMP keeps both the date and the time of day.
	@Column(name = "DT_LENCPA_LCP")
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date dataLancamento;
	
	@Column(name = "DT_PROCES_LCP")
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date dataProcessamento;

	// The flags are kept as raw strings; no getter maps them to Boolean.
	@Column(name = "FL_AGENDA_LCP")
	private String flagAgendamento;

	@Column(name = "FL_REEMBO_LCP")
	private String flagReembolso;

	@Column(name = "ID_ENCOVE_ECV")
	private Integer idVencimentoEndereco;

	@Column(name = "ID_GESTOR_GES")
	private Integer idGestor;

	// Maps column ID_LEMVTO_LEM. The named query filters on this field being not null.
	@Column(name = "ID_LEMVTO_LEM")
	private Long idContaCorrente;

	@Column(name = "ID_LOJAEN_LEN")
	private Integer idLojaEndereco;

	@Column(name = "ID_TLEMVT_TLM")
	private Integer idTipoMovimento;

	// Maps ID_TRAITE_TRI; the query's :idTransacaoItem parameter is compared against this field.
	@Column(name = "ID_TRAITE_TRI")
	private Long idTransacaoItem;

	// Boxed Double, so a null column reads as null rather than 0.
	@Column(name = "VL_LENCPA_LCP")
	private Double valorLancamento;

	@Column(name = "ID_ENCORE_ECR")
	private Integer idCondicaoReembolso;

	@Column(name = "ID_INSSER_ISR")
	private Integer idProduto;
	
	@Column(name = "FL_PROCES_LAF")
	private String flagProcessado;

	// No-argument constructor, which JPA needs to build loaded rows.
	public TAnaliseTecnicaLancamento() {
	}

  // Sets only the key; every other field stays null until set.
  public TAnaliseTecnicaLancamento(TAnaliseTecnicaLancamentoPK primaryKey) {
    super();
    this.primaryKey = primaryKey;
  }

  public TAnaliseTecnicaLancamentoPK getPrimaryKey() {
	return primaryKey;
  }

  public void setPrimaryKey(TAnaliseTecnicaLancamentoPK primaryKey) {
	this.primaryKey = primaryKey;
  }

  public Date getDataLancamento() {
		return dataLancamento;
	}

	public void setDataLancamento(Date dataLancamento) {
		this.dataLancamento = dataLancamento;
	}

	public Double getValorLancamento() {
		return valorLancamento;
	}

	public void setValorLancamento(Double valorLancamento) {
		this.valorLancamento = valorLancamento;
	}

	public Long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public String getFlagReembolso() {
		return flagReembolso;
	}

	public void setFlagReembolso(String flagReembolso) {
		this.flagReembolso = flagReembolso;
	}

	public String getFlagAgendamento() {
		return flagAgendamento;
	}

	public void setFlagAgendamento(String flagAgendamento) {
		this.flagAgendamento = flagAgendamento;
	}

	public Integer getIdVencimentoEndereco() {
		return idVencimentoEndereco;
	}

	public void setIdVencimentoEndereco(Integer idVencimentoEndereco) {
		this.idVencimentoEndereco = idVencimentoEndereco;
	}

	public Integer getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}

	public Integer getIdTipoMovimento() {
		return idTipoMovimento;
	}

	public void setIdTipoMovimento(Integer idTipoMovimento) {
		this.idTipoMovimento = idTipoMovimento;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Long getIdContaCorrente() {
		return idContaCorrente;
	}

	public void setIdContaCorrente(Long idContaCorrente) {
		this.idContaCorrente = idContaCorrente;
	}

	public Integer getIdCondicaoReembolso() {
		return idCondicaoReembolso;
	}

	public void setIdCondicaoReembolso(Integer idCondicaoReembolso) {
		this.idCondicaoReembolso = idCondicaoReembolso;
	}

	public Integer getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}

	public Date getDataProcessamento() {
		return dataProcessamento;
	}

	public void setDataProcessamento(Date dataProcessamento) {
		this.dataProcessamento = dataProcessamento;
	}

	public String getFlagProcessado() {
		return flagProcessado;
	}

	public void setFlagProcessado(String flagProcessado) {
		this.flagProcessado = flagProcessado;
	}
}
