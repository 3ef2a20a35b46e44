/*
 * Maps a MOVTO_PORTADOR row holding a date, a value and several numeric ids kept as raw column
 * values, plus a lazy link to its TipoMovimentoPortador. The two public constants repeat the names
 * declared in @NamedQueries so callers can look the queries up by constant, and renaming either
 * side means changing the other. The movement type column is mapped twice: as the writable number
 * idTipoMovimento and as the read-only tipoMovimento association. Writes therefore go through the
 * number, and the association only reflects it after loading.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the MOVTO_PORTADOR database table.
 * 
 */
@Entity
@NamedQueries(value = { @NamedQuery(name = "MovimentoPortador.findById", query = "SELECT OBJECT(o) FROM MovimentoPortador o WHERE o.idMovimentoPortador = :idMovimentoPortador"), @NamedQuery(name = "MovimentoPortador.findByIdTransacaoItem", query = "SELECT OBJECT(o) FROM MovimentoPortador o WHERE o.idTransacaoItem = :idTransacaoItem") })
@Table(name = "MOVTO_PORTADOR")
public class MovimentoPortador implements Serializable {

	// This query selects rows by the idTransacaoItem parameter. The column carries no unique
	// constraint in this mapping, so more than one row may match.
	public static final String FIND_BY_ID_TRANSACAO_ITEM = "MovimentoPortador.findByIdTransacaoItem";
	public static final String FIND_BY_ID = "MovimentoPortador.findById";

	private static final long serialVersionUID = 7216592364691962283L;

	@Column(name = "DT_MVTOIN_PMI")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataMovimento;

	@Column(name = "ID_LEMVTO_LEM")
	private Long idContaCorrente;

	// With no strategy given, @GeneratedValue uses AUTO, so the persistence provider decides how
	// the named generator is applied. allocationSize 1 means one sequence value is used for each
	// insert.
	@Column(name = "ID_MVTOIN_PMI")
	@GeneratedValue(generator = "SQ_ID_MVTOIN_PMI")
	@Id
	@SequenceGenerator(allocationSize = 1, name = "SQ_ID_MVTOIN_PMI", sequenceName = "SQ_ID_MVTOIN_PMI")
	private Long idMovimentoPortador;

	@Column(name = "ID_PECRIT_PCI")
	private Integer idPedidoCreditoItem;

	@Column(name = "ID_PORTAD_PRT")
	private Integer idPortador;

	@Column(name = "ID_INSSER_ISR")
	private Integer idProduto;

	@Column(name = "CD_SEQUEN_PMI")
	private Integer idSequencial;

	@Column(name = "ID_TIPMVT_TMP")
	private Integer idTipoMovimento;

	@Column(name = "ID_TRAITE_TRI")
	private Long idTransacaoItem;

	@Column(name = "ID_USUARI_USU")
	private Integer idUsuario;

	// This association shares column ID_TIPMVT_TMP with idTipoMovimento. Because insertable and
	// updatable are false, changing the association alone never changes the stored type. Cascade
	// PERSIST still makes persisting this movement also persist a new TipoMovimentoPortador
	// assigned here.
	@JoinColumn(name = "ID_TIPMVT_TMP", referencedColumnName = "ID_TIPMVT_TMP", insertable = false, updatable = false)
	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.PERSIST)
	private TipoMovimentoPortador tipoMovimento;

	@Column(name = "VL_MVTOIN_PMI")
	private Double valorMovimento;

	public Integer getIdTipoMovimento() {
		return idTipoMovimento;
	}

	// This setter is what writes ID_TIPMVT_TMP. A tipoMovimento already loaded on the same
	// instance is not refreshed by it.
	public void setIdTipoMovimento(Integer idTipoMovimento) {
		this.idTipoMovimento = idTipoMovimento;
	}

	public Long getIdContaCorrente() {
		return idContaCorrente;
	}

	public void setIdContaCorrente(Long idContaCorrente) {
		this.idContaCorrente = idContaCorrente;
	}

	public Double getValorMovimento() {
		return valorMovimento;
	}

	public void setValorMovimento(Double valorMovimento) {
		this.valorMovimento = valorMovimento;
	}

	public Long getIdMovimentoPortador() {
		return idMovimentoPortador;
	}

	public void setIdMovimentoPortador(Long idMovimentoPortador) {
		this.idMovimentoPortador = idMovimentoPortador;
	}

	public Date getDataMovimento() {
		return dataMovimento;
	}

	public void setDataMovimento(Date dataMovimento) {
		this.dataMovimento = dataMovimento;
	}

	public Integer getIdPortador() {
		return idPortador;
	}

	public void setIdPortador(Integer idPortador) {
		this.idPortador = idPortador;
	}

	public Integer getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}

	public Long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public Integer getIdSequencial() {
		return idSequencial;
	}

	public void setIdSequencial(Integer idSequencial) {
		this.idSequencial = idSequencial;
	}

	public TipoMovimentoPortador getTipoMovimento() {
		return tipoMovimento;
	}

	// This setter does not change the stored type column, so idTipoMovimento must also be set to
	// the same type's id to keep the two consistent.
	public void setTipoMovimento(TipoMovimentoPortador tipoMovimento) {
		this.tipoMovimento = tipoMovimento;
	}

	public Integer getIdPedidoCreditoItem() {
		return idPedidoCreditoItem;
	}

	public void setIdPedidoCreditoItem(Integer idPedidoCreditoItem) {
		this.idPedidoCreditoItem = idPedidoCreditoItem;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

}
