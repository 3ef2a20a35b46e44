/*
 * JPA mapping of one row of the LOG_CUPOM_REEMBOLSO table, holding a refund coupon's amount,
 * status, dates and the numeric keys of its terminal, store address, movement and transaction
 * item. The class carries one JPQL named query that looks rows up by terminal and identification
 * code. The key is never generated here, so whoever creates a row must set idCupomReembolso before
 * persisting it. All other state moves through plain getters and setters with no checks, and nulls
 * pass straight to the columns.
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

/**
 * The named query filters on both idTerminal and codigoIdentificacao, so both parameters must be
 * bound. Binding null makes the "=" comparison match no rows under SQL rules. Nothing in this
 * mapping makes the pair unique, so a caller may get zero, one or several results. With
 * getSingleResult, zero rows raise NoResultException and several raise NonUniqueResultException.
 */
@Entity
@Table(name="LOG_CUPOM_REEMBOLSO")
@NamedQueries({@NamedQuery(
		name=TLogCupomReembolso.FIND_BY_TERMINAL_CODIGO_IDENTIFICACAO, 
		query="SELECT OBJECT(o) FROM TLogCupomReembolso o WHERE o.idTerminal = :idTerminal and o.codigoIdentificacao = :codigoIdentificacao")
})
public class TLogCupomReembolso implements Serializable{
	
	// Registered name of the query above. Passing this constant to EntityManager.createNamedQuery
	// returns that query. It is the name string, not the entity name, that has to match the
	// annotation.
	public static final String FIND_BY_TERMINAL_CODIGO_IDENTIFICACAO = "RPCLogCupomReembolso.findByTerminalCodigoIdentificacao";
	
	// The key has no @GeneratedValue, so JPA inserts whatever value is set here. Persisting with
	// it still null fails.
	@Id
	@Column(name="ID_CUPOMR_LCR")
	private Integer idCupomReembolso;
	@Column(name="ID_TERMIN_TER")
	private Integer idTerminal;
	@Column(name="ID_TRAITE_TRI")
	private Long idTransacaoItem;
	@Column(name="CD_IDENTI_LCR")
	private String codigoIdentificacao;
	// Kept as a Double, so the refund amount is binary floating point. A value like 0.1 is not
	// stored exactly, and sums can drift by tiny fractions.
	@Column(name="VL_REEMBO_LCR")
	private Double valorReembolso;
	@Column(name="ID_STATUS_SCR")
	private Integer status;
	// TIMESTAMP keeps both date and time of day, unlike dataValidade below.
	@Column(name="DT_CADCUP_LCR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastro;
	@Column(name="DT_CRIACA_LCR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;	
	@Column(name="DS_ADICIO_LCR")
	private String dadoAdicional;
	@Column(name="ID_LOJAEN_LEN")
	private Long idLojaEndereco;
	@Column(name="ID_CUPOM_REEMBOLSO_TIPO_CRT")
	private Long idCupomReembolsoTipo;
	@Column(name="CD_SEQUEN_MSG")
	private Long sequencialMensagem;
	// TemporalType.DATE keeps only the calendar day, so any time of day in the Date is dropped
	// when written to the column.
	@Column(name="DT_VALIDADE_LCR")
	@Temporal(TemporalType.DATE)
	private Date dataValidade;
	@Column(name="ID_LEMVTO_LEM")
	private Long idLojaEnderecoMovto;
	@Column(name="ID_MVTOIN_PMI")
	private Long idMovtoPortador;
	@Column(name="ID_TEROPE_TEO")
	private Long idTerminalOperacao;
	
	public Integer getIdCupomReembolso() {
		return idCupomReembolso;
	}
	public void setIdCupomReembolso(Integer idCupomReembolso) {
		this.idCupomReembolso = idCupomReembolso;
	}
	public Integer getIdTerminal() {
		return idTerminal;
	}
	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}
	public String getCodigoIdentificacao() {
		return codigoIdentificacao;
	}
	public void setCodigoIdentificacao(String codigoIdentificacao) {
		this.codigoIdentificacao = codigoIdentificacao;
	}
	public Double getValorReembolso() {
		return valorReembolso;
	}
	public void setValorReembolso(Double valorReembolso) {
		this.valorReembolso = valorReembolso;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Date getDataCadastro() {
		return dataCadastro;
	}
	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}
	public Date getDataCriacao() {
		return dataCriacao;
	}
	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}
	public String getDadoAdicional() {
		return dadoAdicional;
	}
	public void setDadoAdicional(String dadoAdicional) {
		this.dadoAdicional = dadoAdicional;
	}
	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}
	public void setIdLojaEndereco(Long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}
	public Long getIdCupomReembolsoTipo() {
		return idCupomReembolsoTipo;
	}
	public void setIdCupomReembolsoTipo(Long idCupomReembolsoTipo) {
		this.idCupomReembolsoTipo = idCupomReembolsoTipo;
	}	
	public Long getIdTransacaoItem() {
		return idTransacaoItem;
	}
	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}
	
	public Long getSequencialMensagem() {
		return sequencialMensagem;
	}
	public void setSequencialMensagem(Long sequencialMensagem) {
		this.sequencialMensagem = sequencialMensagem;
	}
	public Date getDataValidade() {
		return dataValidade;
	}
	public void setDataValidade(Date dataValidade) {
		this.dataValidade = dataValidade;
	}
	public Long getIdLojaEnderecoMovto() {
		return idLojaEnderecoMovto;
	}
	public void setIdLojaEnderecoMovto(Long idLojaEnderecoMovto) {
		this.idLojaEnderecoMovto = idLojaEnderecoMovto;
	}
	public Long getIdMovtoPortador() {
		return idMovtoPortador;
	}
	public void setIdMovtoPortador(Long idMovtoPortador) {
		this.idMovtoPortador = idMovtoPortador;
	}
	public Long getIdTerminalOperacao() {
		return idTerminalOperacao;
	}
	public void setIdTerminalOperacao(Long idTerminalOperacao) {
		this.idTerminalOperacao = idTerminalOperacao;
	}
	
}
