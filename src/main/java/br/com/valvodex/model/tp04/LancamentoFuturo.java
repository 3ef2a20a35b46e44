/*
 * Maps one row of the LANCAMENTO_FUTURO table to a JPA entity. Each row has a sequence-generated
 * key, a launch timestamp, a numeric value, several string flags and a set of foreign-key ids held
 * as plain numbers rather than entity relationships. The class holds no logic: the accessors read
 * and write the fields without checks, and the persistence provider fills and flushes them. Rows
 * tied to one transaction item are loaded through the named query declared on the class, which
 * callers reach through its public constant.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the LANCAMENTO_FUTURO database table.
 * 
 */
@Entity
@NamedQueries({
	// Selects every row whose ID_TRAITE_TRI column equals the :idTransacaoItem parameter, so a
	// caller can get zero, one or many entries for one item; the parameter is compared with the
	// Long field idTransacaoItem.
	@NamedQuery(name=LancamentoFuturo.FIND_BY_ID_TRANSACAO_ITEM, query="SELECT LF FROM LancamentoFuturo LF WHERE LF.idTransacaoItem = :idTransacaoItem")
})
@Table(name="LANCAMENTO_FUTURO")
public class LancamentoFuturo implements Serializable {

	private static final 	long serialVersionUID = 7670275681040405516L;
	
	// Callers pass this constant to createNamedQuery, and the string itself is the query's
	// registered name, so changing it here also renames the query.
	public static final String FIND_BY_ID_TRANSACAO_ITEM = "LancamentoFuturo.findAllByIdTransacaoItem" ;
		
	// With allocationSize 1, each persisted instance draws its own value from SQ_ID_LENCPA_LCP, so
	// ids follow the sequence one for one; the field stays null until the entity is persisted.
	@Id
	@SequenceGenerator(name = "SQ_ID_LENCPA_LCP_GEN", allocationSize = 1, sequenceName = "SQ_ID_LENCPA_LCP")
	@GeneratedValue(strategy = GenerationType.SEQUENCE,  generator = "SQ_ID_LENCPA_LCP_GEN")
	@Column(name = "ID_LENCPA_LCP")
	private	Long 	idLancamentoFuturo ;
	
	// TIMESTAMP keeps both the date and the time of day, unlike a DATE mapping, which would drop
	// the time.
	@Column(name = "DT_LENCPA_LCP")
	@Temporal(TemporalType.TIMESTAMP)
	private	Date 	dataLancamento ;
	
	@Column(name = "ID_TLEMVT_TLM")
	private	Integer idTipoLojaEnderecoMovimento;
	
	@Column(name = "VL_LENCPA_LCP")
	private Double valorLancamento ;
	
	// Held as a bare Long, not a relationship, so the mapping performs no join or referential
	// check; this is the column the named query filters on.
	@Column(name = "ID_TRAITE_TRI")
	private	Long idTransacaoItem ;
	
	// This flag, FL_AGENDA_LCP and FL_PROCES_LAF are plain strings, and their setters store any
	// value, including null, with no check.
	@Column(name = "FL_REEMBO_LCP")
	private	String reembolso ;
	
	@Column(name = "FL_AGENDA_LCP")
	private	String agenda ;
	
	@Column(name = "ID_ENCORE_ECR")	
	private Integer idEnderecoCondicaoReembolso;

	@Column(name = "ID_ENCOVE_ECV")
	private Integer idEnderecoCondicaoVencimento;
	
	@Column(name = "ID_GESTOR_GES")
	private Integer idGestor;
	
	@Column(name = "ID_LOJAEN_LEN")
	private Integer idLojaEndereco;
	
	@Column(name = "ID_LEMVTO_LEM")
	private Long idLojaEnderecoMovimento;
	
	@Column(name = "ID_INSSER_ISR")
	private Integer idInsumoServico;
	
	// Carries no @Temporal annotation, unlike dataLancamento, so the provider's default mapping
	// for java.util.Date applies to this column.
	@Column(name = "DT_PROCES_LCP")
	private Date dataProcessamento;
	
	@Column(name = "FL_PROCES_LAF")
	private String processado;
	
	@Column(name = "ID_TITULO_TIT")
	private Long idTitulo;

	public Long getIdLancamentoFuturo() {
		return idLancamentoFuturo;
	}
	public void setIdLancamentoFuturo(Long idLancamentoFuturo) {
		this.idLancamentoFuturo = idLancamentoFuturo;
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
	public String getReembolso() {
		return reembolso;
	}
	public void setReembolso(String reembolso) {
		this.reembolso = reembolso;
	}
	public String getAgenda() {
		return agenda;
	}
	public void setAgenda(String agenda) {
		this.agenda = agenda;
	}
	public Integer getIdEnderecoCondicaoVencimento() {
		return idEnderecoCondicaoVencimento;
	}
	public void setIdEnderecoCondicaoVencimento(Integer idEnderecoCondicaoVencimento) {
		this.idEnderecoCondicaoVencimento = idEnderecoCondicaoVencimento;
	}
	public Integer getIdGestor() {
		return idGestor;
	}
	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}
	public Integer getIdTipoLojaEnderecoMovimento() {
		return idTipoLojaEnderecoMovimento;
	}
	public void setIdTipoLojaEnderecoMovimento(Integer idTipoLojaEnderecoMovimento) {
		this.idTipoLojaEnderecoMovimento = idTipoLojaEnderecoMovimento;
	}
	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}
	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}
	public Long getIdLojaEnderecoMovimento() {
		return idLojaEnderecoMovimento;
	}
	public void setIdLojaEnderecoMovimento(Long idLojaEnderecoMovimento) {
		this.idLojaEnderecoMovimento = idLojaEnderecoMovimento;
	}
	public Integer getIdEnderecoCondicaoReembolso() {
		return idEnderecoCondicaoReembolso;
	}
	public void setIdEnderecoCondicaoReembolso(Integer idEnderecoCondicaoReembolso) {
		this.idEnderecoCondicaoReembolso = idEnderecoCondicaoReembolso;
	}
	public Integer getIdInsumoServico() {
		return idInsumoServico;
	}
	public void setIdInsumoServico(Integer idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}
	public Date getDataProcessamento() {
		return dataProcessamento;
	}
	public void setDataProcessamento(Date dataProcessamento) {
		this.dataProcessamento = dataProcessamento;
	}
	public String getProcessado() {
		return processado;
	}
	public void setProcessado(String processado) {
		this.processado = processado;
	}
	public Long getIdTitulo() {
		return idTitulo;
	}
	public void setIdTitulo(Long idTitulo) {
		this.idTitulo = idTitulo;
	}
}
