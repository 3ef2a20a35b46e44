package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the TIPO_PAGTO_CONTABILIDADE database table.
 * 
 */
@Entity
@NamedQueries({ 
	// Exact match: taxa plus transacao must equal the given total, on the same calendar day, for
	// the same store address and gestor. If either value column is null the sum is null and the
	// row never matches.
	@NamedQuery(name = TipoPagamentoContabilidade.FIND_BY_END_LOJA_DTCONTAB_CUSTO, query = "SELECT t from TipoPagamentoContabilidade t WHERE "
			+ " t.idLojaEndereco = :idLojaEndereco AND TRUNC(t.dataTransacao) = TRUNC(:dataTransacao) AND t.idTipoPagamentoGestor = :idTipoPagamentoGestor AND"
			+ " (t.valorTaxa + t.valorTransacao) = :valorTransacao AND t.conciliado = :conciliado "),

	@NamedQuery(name = TipoPagamentoContabilidade.FIND_BY_END_LOJA_DTCONTAB_TPGESTOR, query = "SELECT t from TipoPagamentoContabilidade t WHERE "
			+ " t.idLojaEndereco = :idLojaEndereco AND TRUNC(t.dataTransacao) = TRUNC(:dataTransacao) AND t.idTipoPagamentoGestor = :idTipoPagamentoGestor AND"
			+ " (t.valorTaxa + t.valorTransacao) <= :valorTransacao AND t.conciliado = :conciliado ")
})
@Table(name = "TIPO_PAGTO_CONTABILIDADE")
public class TipoPagamentoContabilidade implements Serializable {
	public static final String FIND_BY_END_LOJA_DTCONTAB_CUSTO = "TipoPagamentoContabilidade.FindByEndLojaDtContabCusto";
	public static final String FIND_BY_END_LOJA_DTCONTAB_TPGESTOR = "TipoPagamentoContabilidade.FindByEndLojaDtContabTPGestor";
	// Fixed serial id; changing the field layout without updating it keeps old serialized forms
	// readable but possibly inconsistent.
	private static final long serialVersionUID = 1L;

	@Column(name = "FL_CONCILIADO")
	private String conciliado;
	
	@Column(name = "DT_CONCILIACAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataConciliacao;
	
	@Column(name = "DT_CONTABILIZACAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataContabilizacao;
	
	@Column(name = "DT_TRANSACAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataTransacao;

	// One key per insert from SQ_ID_TIPO_PAGTO_CONTABILIDADE, allocationSize 1 matching a database
	// increment of 1.
	@Column(name = "ID_TIPO_PAGTO_CONTABILIDADE")
	@GeneratedValue(generator = "TpcSeq")
	@Id
	@SequenceGenerator(allocationSize = 1, name = "TpcSeq", sequenceName = "SQ_ID_TIPO_PAGTO_CONTABILIDADE")
	private Long id;

	@Column(name = "ID_LOJALJ_LOJ")
	private Long idLoja;

	@Column(name = "ID_LOJALEN_LEN")
	private Long idLojaEndereco;

	@Column(name = "ID_LEMVTO_LEM")
	private Long idMovimento;

	@Column(name = "ID_MOVTO_PAGTO_TAXA")
	private Long idPagamentoTaxa;

	@Column(name = "ID_MOVTO_PAGTO_TRANSACAO")
	private Long idPagamentoTransacao;

	// Holds the key of a TipoPagamentoArquivoProcessado as a plain value, not a mapped relation,
	// so no join or cascade applies.
	@Column(name = "ID_TP_PAGTO_ARQUIVO")
	private Long idTPArqProcessado;

	@Column(name = "ID_TIPO_PAGTO_GESTOR")
	private Long idTipoPagamentoGestor;

	@Column(name = "ID_PAGAMENTO_TPG")
	private Long idTransacaoPagamento;

	// Taxa and transacao are added in the named queries, so both should be set whenever the row
	// must be found by value.
	@Column(name = "VALOR_TAXA")
	private Double valorTaxa;

	@Column(name = "VALOR_TRANSACAO")
	private Double valorTransacao;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getIdTransacaoPagamento() {
		return this.idTransacaoPagamento;
	}

	public void setIdTransacaoPagamento(Long idTransacaoPagamento) {
		this.idTransacaoPagamento = idTransacaoPagamento;
	}

	public Long getIdTipoPagamentoGestor() {
		return this.idTipoPagamentoGestor;
	}

	public void setIdTipoPagamentoGestor(Long idTipoPagamentoGestor) {
		this.idTipoPagamentoGestor = idTipoPagamentoGestor;
	}

	public Long getIdPagamentoTaxa() {
		return idPagamentoTaxa;
	}

	public void setIdPagamentoTaxa(Long idPagamentoTaxa) {
		this.idPagamentoTaxa = idPagamentoTaxa;
	}

	public Long getIdPagamentoTransacao() {
		return idPagamentoTransacao;
	}

	public void setIdPagamentoTransacao(Long idPagamentoTransacao) {
		this.idPagamentoTransacao = idPagamentoTransacao;
	}

	public String getConciliado() {
		return conciliado;
	}

	public void setConciliado(String conciliado) {
		this.conciliado = conciliado;
	}

	public Double getValorTransacao() {
		return valorTransacao;
	}

	public void setValorTransacao(Double valorTransacao) {
		this.valorTransacao = valorTransacao;
	}

	public void setIdMovimento(Long idMovimento) {
		this.idMovimento = idMovimento;
	}

	public Long getIdMovimento() {
		return idMovimento;
	}

	public Date getDataContabilizacao() {
		return dataContabilizacao;
	}

	public void setDataContabilizacao(Date dataContabilizacao) {
		this.dataContabilizacao = dataContabilizacao;
	}

	public Double getValorTaxa() {
		return valorTaxa;
	}

	public void setValorTaxa(Double valorTaxa) {
		this.valorTaxa = valorTaxa;
	}

	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Long getIdTPArqProcessado() {
		return idTPArqProcessado;
	}

	public void setIdTPArqProcessado(Long idTPArqProcessado) {
		this.idTPArqProcessado = idTPArqProcessado;
	}

	public Long getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}

	public Date getDataTransacao() {
		return dataTransacao;
	}

	public void setDataTransacao(Date dataTransacao) {
		this.dataTransacao = dataTransacao;
	}

	public Date getDataConciliacao() {
		return dataConciliacao;
	}

	public void setDataConciliacao(Date dataConciliacao) {
		this.dataConciliacao = dataConciliacao;
	}
		
}
