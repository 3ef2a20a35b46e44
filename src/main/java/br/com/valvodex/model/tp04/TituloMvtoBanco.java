/*
 * Maps TITULO_MVTO_BANCO, a row that links one title id to one bank movement id, with the amount
 * paid, a payment date and a paid flag. Both links are stored as raw Long columns rather than
 * entity associations. Loading a row therefore never fetches the title or the movement, and the
 * two named queries filter on the ids directly. The id comes from its own sequence on persist.
 * equals, hashCode and toString each cover all six mapped fields.
 */
package br.com.valvodex.model.tp04;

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

@Entity
@Table(name = "TITULO_MVTO_BANCO")
@NamedQueries({
	// Callers pass :idMovBanco alone to list every link for a movement, or pass it with :idTitulo
	// to find the link for one pair.
	@NamedQuery(name = TituloMvtoBanco.FIND_BY_ID_MVTO_BANCO,
				query= "SELECT TMB FROM TituloMvtoBanco TMB WHERE TMB.idMovBanco = :idMovBanco"),
	@NamedQuery(name = TituloMvtoBanco.FIND_BY_ID_TITULO_AND_ID_MVTO_BANCO,
				query= "SELECT TMB FROM TituloMvtoBanco TMB WHERE TMB.idTitulo = :idTitulo AND TMB.idMovBanco = :idMovBanco")
})
public class TituloMvtoBanco {

	// These names start with a lowercase letter, unlike the class name, so callers should use the
	// constants rather than retyping the strings.
	public static final String FIND_BY_ID_MVTO_BANCO = "tituloMvtoBanco.findByIdMvtoBanco";
	public static final String FIND_BY_ID_TITULO_AND_ID_MVTO_BANCO = "tituloMvtoBanco.findByIdTituloAndIdMvtoBanco";
	
	// allocationSize 1 takes one sequence value per persisted row, and the id stays null before
	// persist.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_TITMVTOBANCO_TMB")
	@SequenceGenerator(name = "SQ_ID_TITMVTOBANCO_TMB", sequenceName = "SQ_ID_TITMVTOBANCO_TMB", allocationSize = 1)
	@Column(name = "ID_TITMVTOBANCO_TMB", nullable = false)
	private Long idTituloMvtoBanco;

	// idTitulo, idMovBanco and pago are declared not null, so all three must be set before the row
	// is inserted.
	@Column(name = "ID_TITULO_TIT", nullable = false)
	private Long idTitulo;

	@Column(name = "ID_MOVBAN_MVB", nullable = false)
	private Long idMovBanco;

	@Column(name = "VL_PAGAMENTO_TMB")
	private Double valorPagamento;

	@Column(name = "DT_PAGAMENTO_TMB")
	private Date dataPagamento;

	@Column(name = "FL_PAGO_TMB", nullable = false)
	private Character pago;

	/**
	 * @return the idTituloMvtoBanco
	 */
	public Long getIdTituloMvtoBanco() {
		return idTituloMvtoBanco;
	}

	/**
	 * @param idTituloMvtoBanco
	 *            the idTituloMvtoBanco to set
	 */
	public void setIdTituloMvtoBanco(Long idTituloMvtoBanco) {
		this.idTituloMvtoBanco = idTituloMvtoBanco;
	}

	/**
	 * @return the idTitulo
	 */
	public Long getIdTitulo() {
		return idTitulo;
	}

	/**
	 * @param idTitulo
	 *            the idTitulo to set
	 */
	public void setIdTitulo(Long idTitulo) {
		this.idTitulo = idTitulo;
	}

	/**
	 * @return the idMovBanco
	 */
	public Long getIdMovBanco() {
		return idMovBanco;
	}

	/**
	 * @param idMovBanco
	 *            the idMovBanco to set
	 */
	public void setIdMovBanco(Long idMovBanco) {
		this.idMovBanco = idMovBanco;
	}

	/**
	 * @return the valorPagamento
	 */
	public Double getValorPagamento() {
		return valorPagamento;
	}

	/**
	 * @param valorPagamento
	 *            the valorPagamento to set
	 */
	public void setValorPagamento(Double valorPagamento) {
		this.valorPagamento = valorPagamento;
	}

	/**
	 * @return the pago
	 */
	public Character getPago() {
		return pago;
	}

	/**
	 * @param pago
	 *            the pago to set
	 */
	public void setPago(Character pago) {
		this.pago = pago;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	// Starts at 1 and folds in six fields with multiplier 31, counting a null as 0. With every
	// field null the result is 31^6 = 887503681. All six fields are included, matching equals, so
	// the hash changes once persist assigns the id.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataPagamento == null) ? 0 : dataPagamento.hashCode());
		result = prime * result + ((idMovBanco == null) ? 0 : idMovBanco.hashCode());
		result = prime * result + ((idTitulo == null) ? 0 : idTitulo.hashCode());
		result = prime * result + ((idTituloMvtoBanco == null) ? 0 : idTituloMvtoBanco.hashCode());
		result = prime * result + ((pago == null) ? 0 : pago.hashCode());
		result = prime * result + ((valorPagamento == null) ? 0 : valorPagamento.hashCode());
		return result;
	}

	/**
	 * Compares all fields.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		if (obj == null) {
			return false;
		}
		
		// getClass is used, so an instance of a subclass never equals a plain TituloMvtoBanco.
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		TituloMvtoBanco other = (TituloMvtoBanco) obj;
		
		// Checks each field in turn without risk of a null dereference, returning false at the
		// first mismatch; two nulls count as equal.
		if (dataPagamento == null) {
			if (other.dataPagamento != null) {
				return false;
			}
		} else if (!dataPagamento.equals(other.dataPagamento)) {
			return false;
		}
		
		if (idMovBanco == null) {
			if (other.idMovBanco != null) {
				return false;
			}
		} else if (!idMovBanco.equals(other.idMovBanco)) {
			return false;
		}
		
		if (idTitulo == null) {
			if (other.idTitulo != null) {
				return false;
			}
		} else if (!idTitulo.equals(other.idTitulo)) {
			return false;
		}
		
		if (idTituloMvtoBanco == null) {
			if (other.idTituloMvtoBanco != null) {
				return false;
			}
		} else if (!idTituloMvtoBanco.equals(other.idTituloMvtoBanco)) {
			return false;
		}
		
		if (pago == null) {
			if (other.pago != null) {
				return false;
			}
		} else if (!pago.equals(other.pago)) {
			return false;
		}
		
		if (valorPagamento == null) {
			if (other.valorPagamento != null) {
				return false;
			}
		} else if (!valorPagamento.equals(other.valorPagamento)) {
			return false;
		}
		
		return true;
	}

	// Builds a one-line summary such as TituloMvtoBanco [idTituloMvtoBanco = 7, idTitulo = 3,
	// idMovBanco = 9, valorPagamento = 150.0, dataPagamento = null, pago = null]. A null field is
	// appended as the text null, and a Date appears in its Date.toString form.
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("TituloMvtoBanco");
		sb.append(" [idTituloMvtoBanco = ").append(idTituloMvtoBanco);
		sb.append(", idTitulo = ").append(idTitulo);
		sb.append(", idMovBanco = ").append(idMovBanco);
		sb.append(", valorPagamento = ").append(valorPagamento);
		sb.append(", dataPagamento = ").append(dataPagamento);
		sb.append(", pago = ").append(pago);
		sb.append("]");
		return sb.toString();
	}
}
