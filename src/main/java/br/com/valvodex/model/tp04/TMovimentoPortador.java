/*
 * Maps one row of MOVTO_PORTADOR: a timestamped value posted for an idPortador against a
 * transaction item. A named query selects the rows of one transaction item restricted to one
 * movement type. Callers pass FIND_BY_TRANSACAO_ITEM to the persistence API and must bind both
 * idTransacaoItem and idTipoMovimento. Every other reference (product, user, address movement) is
 * a plain id column, so the entity loads nothing else.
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
 * The query may return several rows. Both conditions use equality, so a null binding matches no
 * row, since a comparison with NULL is never true in SQL.
 */
@Entity
@NamedQueries({ @NamedQuery(name = "RPCMovimentoPortador.findByTransacaoItem", query = "SELECT OBJECT(o) FROM TMovimentoPortador o WHERE o.idTransacaoItem = :idTransacaoItem AND o.idTipoMovimento = :idTipoMovimento") })
@Table(name = "MOVTO_PORTADOR")
public class TMovimentoPortador implements Serializable {
	// Must match the @NamedQuery name exactly; changing only one side breaks the lookup at
	// runtime.
	public static final String FIND_BY_TRANSACAO_ITEM = "RPCMovimentoPortador.findByTransacaoItem";
	@Column(name = "CD_SEQUEN_PMI")
	private Integer codSequencial;
	// TIMESTAMP, so the time of day is persisted along with the date.
	@Column(name = "DT_MVTOIN_PMI")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataMovimento;
	@Column(name = "ID_LEMVTO_LEM")
	private Long idMovimentoEndereco;	
	// Set by the caller before persisting; no generation strategy is declared.
	@Column(name = "ID_MVTOIN_PMI")
	@Id
	private Long idMovimentoPortador;
	@Column(name = "ID_PORTAD_PRT")
	private Integer idPortador;
	// The column ID_INSSER_ISR is also mapped as idProduto in TMovimentoPortadorPospago, and
	// ID_TRAITE_TRI likewise as idTransacaoItem, so rows of both tables can be matched on those
	// ids.
	@Column(name = "ID_INSSER_ISR")
	private Integer idProduto;
	@Column(name = "ID_TIPMVT_TMP")
	private Integer idTipoMovimento;
	@Column(name = "ID_TRAITE_TRI")
	private Long idTransacaoItem;
	@Column(name = "ID_USUARI_USU")
	private Integer idUsuario;	
	// Wrapper Double, so a missing value is stored as NULL rather than 0.0.
	@Column(name = "VL_MVTOIN_PMI")
	private Double valorMovimento;
	
	public Long getIdMovimentoPortador() {
		return this.idMovimentoPortador;
	}

	public void setIdMovimentoPortador(Long idMovimentoPortador) {
		this.idMovimentoPortador = idMovimentoPortador;
	}
	
    public Date getDataMovimento() {
		return this.dataMovimento;
	}

	public void setDataMovimento(Date dataMovimento) {
		this.dataMovimento = dataMovimento;
	}

	public Double getValorMovimento() {
		return this.valorMovimento;
	}

	public void setValorMovimento(Double valorMovimento) {
		this.valorMovimento = valorMovimento;
	}
	
    public Integer getIdTipoMovimento() {
		return this.idTipoMovimento;
	}

	public void setIdTipoMovimento(Integer idTipoMovimento) {
		this.idTipoMovimento = idTipoMovimento;
	}
	
	public Integer getIdPortador() {
		return this.idPortador;
	}

	public void setIdPortador(Integer idPortador) {
		this.idPortador = idPortador;
	}
	
	public Integer getIdProduto() {
		return this.idProduto;
	}

	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}

	public Long getIdTransacaoItem() {
		return this.idTransacaoItem;
	}

	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}
	
	public Integer getCodSequencial() {
		return this.codSequencial;
	}

	public void setCodSequencial(Integer codSequencial) {
		this.codSequencial = codSequencial;
	}

	public void setIdMovimentoEndereco(Long idMovimentoEndereco) {
		this.idMovimentoEndereco = idMovimentoEndereco;
	}

	public Long getIdMovimentoEndereco() {
		return this.idMovimentoEndereco;
	}

	public Integer getIdUsuario() {
		return this.idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}
}
