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
 * The third query filters on both the item and movimentoDeTaxa, so a transaction item can have
 * separate rows for fee and non-fee movements; the second query returns both.
 */
@NamedQueries({
		@NamedQuery(name = PortadorUsoSaldo.FIND_BY_ID, query = "SELECT OBJECT(o) FROM PortadorUsoSaldo o WHERE o.idPortadorUsoSaldo = :idPortadorUsoSaldo"),
		@NamedQuery(name = PortadorUsoSaldo.FIND_BY_ID_TRANSACAO_ITEM, query = "SELECT OBJECT(o) FROM PortadorUsoSaldo o WHERE  o.idTransacaoItem = :idTransacaoItem"),
		@NamedQuery(name = PortadorUsoSaldo.FIND_BY_ID_TRANSACAO_ITEM_AND_FLAG_MOVTO_TAXA, query = "SELECT OBJECT(o) FROM PortadorUsoSaldo o WHERE  o.idTransacaoItem = :idTransacaoItem AND o.movimentoDeTaxa = :flagMovimentoTaxa") })
@Entity
@Table(name = "PORTADOR_USO_SALDO")
public class PortadorUsoSaldo implements Serializable {
	private static final long serialVersionUID = 5927399818940682956L;

	public static final String FIND_BY_ID = "PortadorUsoSaldo.findById";

	public static final String FIND_BY_ID_TRANSACAO_ITEM = "PortadorUsoSaldo.findByIdTransacaoItem";

	public static final String FIND_BY_ID_TRANSACAO_ITEM_AND_FLAG_MOVTO_TAXA = "PortadorUsoSaldo.findByIdTransacaoItemAndFlagMovtoTaxa";

	// Generator named InvSeq locally but drawing from SQ_ID_POUSSA_PUS; generator names share one
	// namespace across the persistence unit, so reusing InvSeq elsewhere with another sequence
	// conflicts.
	@Column(name = "ID_POUSSA_PUS")
	@Id
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_POUSSA_PUS", allocationSize = 1)
	@GeneratedValue(generator = "InvSeq")
	private Integer idPortadorUsoSaldo;

	// TIMESTAMP keeps time of day as well as the date, unlike a DATE mapping.
	@Column(name = "DT_POUSSA_PUS")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date dataPortadorUsoSaldo;

	@Column(name = "ID_PORTAD_PRT")
	private Integer idPortador;

	@Column(name = "ID_INSSER_ISR")
	private Integer idProduto;

	// Long here while the other ids in this class are Integer; the query parameter idTransacaoItem
	// must be bound as a Long.
	@Column(name = "ID_TRAITE_TRI")
	private Long idTransacaoItem;

	@Column(name = "ID_LOJALJ_LOJ")
	private Integer idLoja;

	// Store and holder pre-paid balances and the post-paid balance are kept as separate columns
	// per usage row; all are nullable Doubles with binary rounding.
	@Column(name = "VL_SALDOPRELOJA_PUS")
	private Double saldoPreLoja;

	@Column(name = "VL_SALDOPREPORTADOR_PUS")
	private Double saldoPrePortador;

	@Column(name = "VL_SALDOPOS_PUS")
	private Double saldoPos;

	// A String flag rather than a boolean; the shown code does not fix its values, so callers
	// marking a reversal must use the same ones the queries and reports expect.
	@Column(name = "FL_ESTORN_PUS")
	private String estornado;

	// Bound as :flagMovimentoTaxa in the third named query; the value passed must match the stored
	// string exactly, case included.
	@Column(name = "FL_MOVTOTAXA_PUS")
	private String movimentoDeTaxa;

	/**
	 * @return the idPortadorUsoSaldo
	 */
	public Integer getIdPortadorUsoSaldo() {
		return this.idPortadorUsoSaldo;
	}

	/**
	 * @param idPortadorUsoSaldo
	 *            the idPortadorUsoSaldo to set
	 */
	public void setIdPortadorUsoSaldo(final Integer idPortadorUsoSaldo) {
		this.idPortadorUsoSaldo = idPortadorUsoSaldo;
	}

	/**
	 * @return the dataPortadorUsoSaldo
	 */
	public Date getDataPortadorUsoSaldo() {
		return this.dataPortadorUsoSaldo;
	}

	/**
	 * @param dataPortadorUsoSaldo
	 *            the dataPortadorUsoSaldo to set
	 */
	public void setDataPortadorUsoSaldo(final Date dataPortadorUsoSaldo) {
		this.dataPortadorUsoSaldo = dataPortadorUsoSaldo;
	}

	/**
	 * @return the idPortador
	 */
	public Integer getIdPortador() {
		return this.idPortador;
	}

	/**
	 * @param idPortador
	 *            the idPortador to set
	 */
	public void setIdPortador(final Integer idPortador) {
		this.idPortador = idPortador;
	}

	/**
	 * @return the idProduto
	 */
	public Integer getIdProduto() {
		return this.idProduto;
	}

	/**
	 * @param idProduto
	 *            the idProduto to set
	 */
	public void setIdProduto(final Integer idProduto) {
		this.idProduto = idProduto;
	}

	/**
	 * @return the idTransacaoItem
	 */
	public Long getIdTransacaoItem() {
		return this.idTransacaoItem;
	}

	/**
	 * @param idTransacaoItem
	 *            the idTransacaoItem to set
	 */
	public void setIdTransacaoItem(final Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	/**
	 * @return the idLoja
	 */
	public Integer getIdLoja() {
		return this.idLoja;
	}

	/**
	 * @param idLoja
	 *            the idLoja to set
	 */
	public void setIdLoja(final Integer idLoja) {
		this.idLoja = idLoja;
	}

	/**
	 * @return the saldoPrePortador
	 */
	public Double getSaldoPrePortador() {
		return this.saldoPrePortador;
	}

	/**
	 * @param saldoPrePortador
	 *            the saldoPrePortador to set
	 */
	public void setSaldoPrePortador(final Double saldoPrePortador) {
		this.saldoPrePortador = saldoPrePortador;
	}

	/**
	 * @return the saldoPreLoja
	 */
	public Double getSaldoPreLoja() {
		return this.saldoPreLoja;
	}

	/**
	 * @param saldoPreLoja
	 *            the saldoPreLoja to set
	 */
	public void setSaldoPreLoja(final Double saldoPreLoja) {
		this.saldoPreLoja = saldoPreLoja;
	}

	/**
	 * @return the saldoPos
	 */
	public Double getSaldoPos() {
		return this.saldoPos;
	}

	/**
	 * @param saldoPos
	 *            the saldoPos to set
	 */
	public void setSaldoPos(final Double saldoPos) {
		this.saldoPos = saldoPos;
	}

	/**
	 * @param estornado
	 *            the estornado to set
	 */
	public void setEstornado(final String estornado) {
		this.estornado = estornado;
	}

	/**
	 * @return the estornado
	 */
	public String getEstornado() {
		return this.estornado;
	}

	/**
	 * @return the movimentoDeTaxa
	 */
	public String getMovimentoDeTaxa()
	{
		return this.movimentoDeTaxa;
	}

	/**
	 * @param movimentoDeTaxa
	 *            the movimentoDeTaxa to set
	 */
	public void setMovimentoDeTaxa(final String movimentoDeTaxa)
	{
		this.movimentoDeTaxa = movimentoDeTaxa;
	}

}
