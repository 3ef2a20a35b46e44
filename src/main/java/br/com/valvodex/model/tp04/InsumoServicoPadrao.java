/*
 * Maps INSUMO_SERVICO_PADRAO rows, each tying an insumo service to a limit value for a proposal
 * type and a prepaid flag. New rows take their key from a database sequence, the service link is a
 * required many-to-one, and the named query returns every row matching a proposal type and flag.
 * Equality and hashing use the flag, key, service and limit, but not the proposal type.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "INSUMO_SERVICO_PADRAO")
@NamedQueries(@NamedQuery(name = InsumoServicoPadrao.FIND_ALL_BY_ID_TIPO_PROPOSTA, query = "Select isp from InsumoServicoPadrao isp where isp.idTipoProposta = :idTipoProposta and isp.flagPrePago = :flagPrePago"))
public class InsumoServicoPadrao implements Serializable {

	/** Serial Version */
	private static final long serialVersionUID = 1458546974729519589L;

	/**
	 * Named-query key; the query binds :idTipoProposta and :flagPrePago, and the flag must be
	 * passed as a Character to match the mapped type.
	 */
	public static final String FIND_ALL_BY_ID_TIPO_PROPOSTA = "InsumoServicoPadrao.findAllByIdGestor";

	public static final String FIND_ALL_CEP_VALIDATOR_BY_ID_GESTOR_ID_ENDERECO = " SELECT ISP.*                                                                  "
			+ "FROM INSUMO_SERVICO_PADRAO ISP, INSUMO_SERVICO ISR, INSUMO INS                       "
			+ "AND LEN.ID_LOJAEN_LEN = :idLojaEndereco                                     "
			+ "AND LOJ.ID_REDELJ_RED IS NULL                                               "
			+ "AND LEC.CEP =                                                                   "
			+ "REPLACE(REPLACE(LEN.CD_NUMCEP_LEN, ' ', ''), '-', ''))      ";

	/**
	 * An allocationSize of 1 makes each insert draw one value from SQ_ID_INSPAD_ISP, so ids follow
	 * the sequence with no preallocated block.
	 */
	@Id
	@Column(name = "ID_INSPAD_ISP", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_INSPAD_ISP")
	@SequenceGenerator(name = "SQ_ID_INSPAD_ISP", sequenceName = "SQ_ID_INSPAD_ISP", allocationSize = 1)
	private Integer idInsumoServicoPadrao;

	/**
	 * Owning side of the link: the foreign key ID_INSSER_ISR is written from this field and may
	 * not be null.
	 */
	@JoinColumn(name = "ID_INSSER_ISR", nullable = false)
	@ManyToOne
	private InsumoServico insumoServico;

	@Column(name = "VL_LIMITE_ISR", nullable = false)
	private Double valorLimite;

	/**
	 * Not part of equals or hashCode, so two rows differing only in proposal type compare equal.
	 */
	@Column(name = "ID_TIPO_PROPOSTA_TPR", nullable = false)
	private Integer idTipoProposta;

	@Column(name = "FL_PREPAGO_ISP", nullable = false)
	private Character flagPrePago;

	/**
	 * @return the idTipoProposta
	 */
	public Integer getIdTipoProposta() {
		return idTipoProposta;
	}

	/**
	 * @param idTipoProposta
	 *            the idTipoProposta to set
	 */
	public void setIdTipoProposta(Integer idTipoProposta) {
		this.idTipoProposta = idTipoProposta;
	}

	/**
	 * @return the idInsumoServicoPadrao
	 */
	public Integer getIdInsumoServicoPadrao() {
		return idInsumoServicoPadrao;
	}

	/**
	 * @param idInsumoServicoPadrao
	 *            the idInsumoServicoPadrao to set
	 */
	public void setIdInsumoServicoPadrao(Integer idInsumoServicoPadrao) {
		this.idInsumoServicoPadrao = idInsumoServicoPadrao;
	}

	/**
	 * @return the insumoServico
	 */
	public InsumoServico getInsumoServico() {
		return insumoServico;
	}

	/**
	 * @param insumoServico
	 *            the insumoServico to set
	 */
	public void setInsumoServico(InsumoServico insumoServico) {
		this.insumoServico = insumoServico;
	}

	/**
	 * @return the valorLimite
	 */
	public Double getValorLimite() {
		return valorLimite;
	}

	/**
	 * @param valorLimite
	 *            the valorLimite to set
	 */
	public void setValorLimite(Double valorLimite) {
		this.valorLimite = valorLimite;
	}

	/**
	 * @return idInsumoServico
	 */
	public Integer getIdInsumoServico() {
		// Returns null when no service is linked rather than failing; otherwise returns the linked
		// service's own id.
		return insumoServico == null ? null : insumoServico.getIdInsumoServico();
	}

	/**
	 * @return the flagPrePago
	 */
	public Character getFlagPrePago() {
		return flagPrePago;
	}

	/**
	 * @param flagPrePago
	 *            the flagPrePago to set
	 */
	public void setFlagPrePago(Character flagPrePago) {
		this.flagPrePago = flagPrePago;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Folds the four fields with factor 31, with null counting as 0; with all fields null the
		// result is 31^4 = 923521. The key is filled in on persist, so the hash of a new instance
		// changes at that point.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((flagPrePago == null) ? 0 : flagPrePago.hashCode());
		result = prime * result + ((idInsumoServicoPadrao == null) ? 0 : idInsumoServicoPadrao.hashCode());
		result = prime * result + ((insumoServico == null) ? 0 : insumoServico.hashCode());
		result = prime * result + ((valorLimite == null) ? 0 : valorLimite.hashCode());
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match: an instance of a subclass never equals an instance of this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		InsumoServicoPadrao other = (InsumoServicoPadrao) obj;
		// Each field is compared null-safely: two nulls match, and one null against a value does
		// not.
		if (flagPrePago == null) {
			if (other.flagPrePago != null) {
				return false;
			}
		} else if (!flagPrePago.equals(other.flagPrePago)) {
			return false;
		}
		if (idInsumoServicoPadrao == null) {
			if (other.idInsumoServicoPadrao != null) {
				return false;
			}
		} else if (!idInsumoServicoPadrao.equals(other.idInsumoServicoPadrao)) {
			return false;
		}
		if (insumoServico == null) {
			if (other.insumoServico != null) {
				return false;
			}
		} else if (!insumoServico.equals(other.insumoServico)) {
			return false;
		}
		if (valorLimite == null) {
			if (other.valorLimite != null) {
				return false;
			}
		} else if (!valorLimite.equals(other.valorLimite)) {
			return false;
		}
		return true;
	}

}
