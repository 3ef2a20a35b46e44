package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Classe que representa a tabela de (LOJA_ACORDO).
 */
@Entity
@NamedQueries({
		// The first query takes two parameters and matches an agreement by its loan and by its
		// status together. A caller that binds only one of them gets a query error rather than a
		// wider result.
		@NamedQuery(name = LojaAcordo.FIND_BY_ID_LOJAEMPRESTIMO, query = "SELECT l FROM LojaAcordo l WHERE l.lojaEmprestimo.idLojaEmprestimo = :idLojaEmprestimo " +
				" AND l.statusAcordo.idStatusAcordo= :idStatusAcordo"),
		@NamedQuery(name = LojaAcordo.FIND_ALL, query = "SELECT o FROM LojaAcordo o WHERE o.idLojaEndereco = :idLojaEndereco") })
@Table(name = "LOJA_ACORDO")
public class LojaAcordo implements Serializable {
	// These constants are the names the queries are registered under, so callers should pass the
	// constant rather than a copied literal that could drift when a name changes.
	public static final String FIND_BY_ID_LOJAEMPRESTIMO = "LojaAcordo.findLojaEmprestimoByIdLojaEmprestimo";
	public static final String FIND_ALL = "LojaAcordo.findAll";
	private static final long serialVersionUID = -9213453512453479497L;
	// The columns marked nullable = false (date, gestor and address) must be set before persisting
	// or the insert fails.
	@Column(name = "DT_LOJACO_LOA", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAcordo;
	@Column(name = "DS_LOJACO_LOA")
	private String observacao;
	// The status is a mandatory part of the first named query, so an agreement saved without a
	// status can never be found by it.
	@JoinColumn(name = "ID_STSACO_STS", referencedColumnName = "ID_STSACO_STS")
	@ManyToOne
	private StatusAcordo statusAcordo;
	@Column(name = "ID_GESTOR_GES", nullable = false)
	private Integer idGestor;
	@Column(name = "ID_LOJAEN_LEN", nullable = false)
	private Integer idLojaEndereco;
	@Column(name = "FL_BOLOCO_LOA")
	private String boletimOcorrencia;
	// Amounts are kept as Double, so sums and comparisons of value, discount and entry carry
	// binary floating-point rounding.
	@Column(name = "VL_LOJACO_LOA")
	private Double valorAcordo;
	@Column(name = "VL_DESCON_LOA")
	private Double valorDesconto;
	@Column(name = "VL_ENTRAD_LOA")
	private Double valorEntrada;
	@Column(name = "ID_CREACO_LOA")
	private Long idCreditoAcordo;
	@Column(name = "ID_CREDESACO_LOA")
	private Long idCreditoDescontoAcordo;
	@Column(name = "ID_TIPAPA_TPP")
	private Integer idTipoPagamentoParcela;
	// allocationSize 1 makes each new agreement fetch its identifier straight from
	// SQ_ID_LOJACO_LOA, so generated values follow the database sequence without a client-side
	// block of reserved ids.
	@Id
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_LOJACO_LOA", allocationSize = 1)
	@Column(name = "ID_LOJACO_LOA", nullable = false)
	private Long idLojaAcordo;
	// One-to-one mapping: the schema expects at most one agreement per loan through ID_LOJEMP_LOE,
	// and the first query relies on that link being filled in.
	@OneToOne
	@JoinColumn(name = "ID_LOJEMP_LOE", referencedColumnName = "ID_LOJEMP_LOE")
	private LojaEmprestimo lojaEmprestimo;

	/**
	 * @return Returns the valorEntrada.
	 */
	public Double getValorEntrada() {
		return valorEntrada;
	}

	/**
	 * @return the observacao
	 */
	public String getObservacao() {
		return observacao;
	}

	/**
	 * @param observacao
	 *            the observacao to set
	 */
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	/**
	 * @return the idTipoPagamentoParcela
	 */
	public Integer getIdTipoPagamentoParcela() {
		return idTipoPagamentoParcela;
	}

	/**
	 * @param idTipoPagamentoParcela
	 *            the idTipoPagamentoParcela to set
	 */
	public void setIdTipoPagamentoParcela(Integer idTipoPagamentoParcela) {
		this.idTipoPagamentoParcela = idTipoPagamentoParcela;
	}

	/**
	 * @return the valorDesconto
	 */
	public Double getValorDesconto() {
		return valorDesconto;
	}

	/**
	 * @param valorDesconto
	 *            the valorDesconto to set
	 */
	public void setValorDesconto(Double valorDesconto) {
		this.valorDesconto = valorDesconto;
	}

	/**
	 * @return the idLojaAcordo
	 */
	public Long getIdLojaAcordo() {
		return idLojaAcordo;
	}

	/**
	 * @param idLojaAcordo
	 *            the idLojaAcordo to set
	 */
	public void setIdLojaAcordo(Long idLojaAcordo) {
		this.idLojaAcordo = idLojaAcordo;
	}

	/**
	 * @return the lojaEmprestimo
	 */
	public LojaEmprestimo getLojaEmprestimo() {
		return lojaEmprestimo;
	}

	/**
	 * @param lojaEmprestimo
	 *            the lojaEmprestimo to set
	 */
	public void setLojaEmprestimo(LojaEmprestimo lojaEmprestimo) {
		this.lojaEmprestimo = lojaEmprestimo;
	}

	/**
	 * @return the dataAcordo
	 */
	public Date getDataAcordo() {
		return dataAcordo;
	}

	/**
	 * @param dataAcordo
	 *            the dataAcordo to set
	 */
	public void setDataAcordo(Date dataAcordo) {
		this.dataAcordo = dataAcordo;
	}

	/**
	 * @return the statusAcordo
	 */
	public StatusAcordo getStatusAcordo() {
		return statusAcordo;
	}

	/**
	 * @param statusAcordo
	 *            the statusAcordo to set
	 */
	public void setStatusAcordo(StatusAcordo statusAcordo) {
		this.statusAcordo = statusAcordo;
	}

	/**
	 * @return the idGestor
	 */
	public Integer getIdGestor() {
		return idGestor;
	}

	/**
	 * @param idGestor
	 *            the idGestor to set
	 */
	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}

	/**
	 * @return the idLojaEndereco
	 */
	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	/**
	 * @param idLojaEndereco
	 *            the idLojaEndereco to set
	 */
	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	/**
	 * @return the boletimOcorrencia
	 */
	public String getBoletimOcorrencia() {
		return boletimOcorrencia;
	}

	/**
	 * @param boletimOcorrencia
	 *            the boletimOcorrencia to set
	 */
	public void setBoletimOcorrencia(String boletimOcorrencia) {
		this.boletimOcorrencia = boletimOcorrencia;
	}

	/**
	 * @return the valorAcordo
	 */
	public Double getValorAcordo() {
		return valorAcordo;
	}

	/**
	 * @param valorAcordo
	 *            the valorAcordo to set
	 */
	public void setValorAcordo(Double valorAcordo) {
		this.valorAcordo = valorAcordo;
	}

	/**
	 * @return the idCreditoAcordo
	 */
	public Long getIdCreditoAcordo() {
		return idCreditoAcordo;
	}

	/**
	 * @param idCreditoAcordo
	 *            the idCreditoAcordo to set
	 */
	public void setIdCreditoAcordo(Long idCreditoAcordo) {
		this.idCreditoAcordo = idCreditoAcordo;
	}

	/**
	 * @return the idCreditoDescontoAcordo
	 */
	public Long getIdCreditoDescontoAcordo() {
		return idCreditoDescontoAcordo;
	}

	/**
	 * @param idCreditoDescontoAcordo
	 *            the idCreditoDescontoAcordo to set
	 */
	public void setIdCreditoDescontoAcordo(Long idCreditoDescontoAcordo) {
		this.idCreditoDescontoAcordo = idCreditoDescontoAcordo;
	}

	/**
	 * @param valorEntrada
	 *            The valorEntrada to set.
	 */
	public void setValorEntrada(Double valorEntrada) {
		this.valorEntrada = valorEntrada;
	}

}
