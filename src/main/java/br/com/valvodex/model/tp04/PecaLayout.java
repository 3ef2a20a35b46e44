/*
 * Maps rows of the PECA_LAYOUT table to a JPA entity holding a sequence-generated id, a required
 * many-to-one link to TipoPeca and a required description. The two named queries are looked up
 * through the public name constants: one loads every layout, the other filters on the linked
 * type's idTipoPeca, which the caller must bind as a parameter. Equality and hashing are
 * value-based over all three mapped fields.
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
@NamedQueries({
	// The name attribute reuses the constant, so a caller passing FIND_ALL_BY_ID_TIPO_PECA to the
	// entity manager matches the declared query; the path plt.tipoPeca.idTipoPeca reaches the
	// type's id through the association.
	@NamedQuery(name = PecaLayout.FIND_ALL_BY_ID_TIPO_PECA, query = "Select plt from PecaLayout plt where plt.tipoPeca.idTipoPeca = :idTipoPeca"),
	@NamedQuery(name = PecaLayout.FIND_ALL, query = "Select plt from PecaLayout plt")
})
@Table(name = "PECA_LAYOUT")
public class PecaLayout implements Serializable {

	private static final long serialVersionUID = -6523387427639354865L;

	public static final String FIND_ALL_BY_ID_TIPO_PECA = "PecaLayout.findAllByIdTipoPeca";

	public static final String FIND_ALL = "PecaLayout.findAll";

	// With allocationSize 1 the provider takes each id straight from SQ_ID_PECLAY_PEL, one
	// sequence value per insert, so the id stays null until the entity is persisted.
	@Id
	@Column(name = "ID_PECLAY_PEL", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_PECLAY_PEL")
	@SequenceGenerator(name = "SQ_ID_PECLAY_PEL", sequenceName = "SQ_ID_PECLAY_PEL", allocationSize = 1)
	private Integer idPecaLayout;
	@ManyToOne
	@JoinColumn(name = "ID_TIPPEC_PEC", nullable = false)
	private TipoPeca tipoPeca;
	@Column(name = "DS_PECLAY_PEL", nullable = false)
	private String descricaoTipoPeca;

	public Integer getIdPecaLayout() {
		return this.idPecaLayout;
	}

	public void setIdPecaLayout(final Integer idPecaLayout) {
		this.idPecaLayout = idPecaLayout;
	}

	public TipoPeca getTipoPeca() {
		return tipoPeca;
	}

	public void setTipoPeca(TipoPeca tipoPeca) {
		this.tipoPeca = tipoPeca;
	}

	public String getDescricaoTipoPeca() {
		return descricaoTipoPeca;
	}

	public void setDescricaoTipoPeca(String descricaoTipoPeca) {
		this.descricaoTipoPeca = descricaoTipoPeca;
	}

	// Combines description, id and type in that order with multiplier 31, counting null as 0; with
	// all three null the result is 31^3 = 29791. Because the id is included, a new entity's hash
	// changes once persist assigns the id.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricaoTipoPeca == null) ? 0 : descricaoTipoPeca.hashCode());
		result = prime * result + ((idPecaLayout == null) ? 0 : idPecaLayout.hashCode());
		result = prime * result + ((tipoPeca == null) ? 0 : tipoPeca.hashCode());
		return result;
	}

	// Requires the exact same runtime class, then compares description, id and type in turn, with
	// two nulls counting as equal; the type comparison is delegated to TipoPeca.equals.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PecaLayout other = (PecaLayout) obj;
		if (descricaoTipoPeca == null) {
			if (other.descricaoTipoPeca != null)
				return false;
		} else if (!descricaoTipoPeca.equals(other.descricaoTipoPeca))
			return false;
		if (idPecaLayout == null) {
			if (other.idPecaLayout != null)
				return false;
		} else if (!idPecaLayout.equals(other.idPecaLayout))
			return false;
		if (tipoPeca == null) {
			if (other.tipoPeca != null)
				return false;
		} else if (!tipoPeca.equals(other.tipoPeca))
			return false;
		return true;
	}

}
