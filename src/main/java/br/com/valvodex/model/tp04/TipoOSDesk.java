/*
 * Maps the TIPO_OS_DESK table to a JPA entity with a sequence-generated integer id, a unique name
 * and a long code, all in non-null columns. The named query FIND_ALL_TIPO_OS_DESK returns every
 * row ordered by name. Equality and hashing use all three fields, and toString prints all three.
 * clone makes a field-by-field copy.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the TIPO_OS_DESK database table.
 * 
 */
@SuppressWarnings("serial")
@Entity
@NamedQueries({ @NamedQuery(name = TipoOSDesk.FIND_ALL_TIPO_OS_DESK, query = "Select l from TipoOSDesk l order by l.nomeTipoOSDesk") })
@Table(name = "TIPO_OS_DESK")
public class TipoOSDesk implements Serializable, Cloneable {

	// Query name kept as a constant so callers create the named query without repeating the
	// string.
	public static final String FIND_ALL_TIPO_OS_DESK = "TipoOSDesk.findAllTipoOSDesk";

	private static final long serialVersionUID = 1027936519653958868L;

	@Column(name = "CD_OS_DESK_TOD", nullable = false)
	private Long codigoOSDeskSolution;

	// Drawn from the database sequence SQ_ID_TIPO_OS_DESK_TOD when the entity is persisted.
	// allocationSize 1 makes each insert take the next sequence value instead of reserving a
	// block.
	@Column(name = "ID_TIPO_OS_DESK_TOD", nullable = false)
	@GeneratedValue(generator = "SQ_ID_TIPO_OS_DESK_TOD", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(name = "SQ_ID_TIPO_OS_DESK_TOD", sequenceName = "SQ_ID_TIPO_OS_DESK_TOD", allocationSize = 1)
	private Integer idTipoOSDesk;

	// unique and nullable shape the generated schema only; the setter itself accepts any value.
	@Column(name = "NM_TIPO_OS_DESK_TOD", nullable = false, unique = true)
	private String nomeTipoOSDesk;

	public TipoOSDesk() {
	}

	public Integer getIdTipoOSDesk() {
		return this.idTipoOSDesk;
	}

	public void setIdTipoOSDesk(Integer idTipoOSDesk) {
		this.idTipoOSDesk = idTipoOSDesk;
	}

	public String getNomeTipoOSDesk() {
		return this.nomeTipoOSDesk;
	}

	public void setNomeTipoOSDesk(String nomeTipoOSDesk) {
		this.nomeTipoOSDesk = nomeTipoOSDesk;
	}

	/**
	 * @return the codigoOSDeskSolution
	 */
	public Long getCodigoOSDeskSolution() {
		return codigoOSDeskSolution;
	}

	/**
	 * @param codigoOSDeskSolution
	 *            the codigoOSDeskSolution to set
	 */
	public void setCodigoOSDeskSolution(Long codigoOSDeskSolution) {
		this.codigoOSDeskSolution = codigoOSDeskSolution;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int resultado = 1;
		// Accumulates id, name and code with the 31 multiplier in field order, a null adding 0,
		// over the same fields that equals compares.
		resultado = prime * resultado + ((codigoOSDeskSolution == null) ? 0 : codigoOSDeskSolution.hashCode());
		resultado = prime * resultado + ((idTipoOSDesk == null) ? 0 : idTipoOSDesk.hashCode());
		resultado = prime * resultado + ((nomeTipoOSDesk == null) ? 0 : nomeTipoOSDesk.hashCode());
		return resultado;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance never equals a plain TipoOSDesk.
		if (getClass() != obj.getClass())
			return false;
		TipoOSDesk other = (TipoOSDesk) obj;
		if (codigoOSDeskSolution == null) {
			if (other.codigoOSDeskSolution != null)
				return false;
		} else if (!codigoOSDeskSolution.equals(other.codigoOSDeskSolution))
			return false;
		if (idTipoOSDesk == null) {
			if (other.idTipoOSDesk != null)
				return false;
		} else if (!idTipoOSDesk.equals(other.idTipoOSDesk))
			return false;
		if (nomeTipoOSDesk == null) {
			if (other.nomeTipoOSDesk != null)
				return false;
		} else if (!nomeTipoOSDesk.equals(other.nomeTipoOSDesk))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints the code as an int through intValue. For example, id 3, name "X" and code 12
		// print ...[ID_TIPO_OS_DESK_TOD=3 , NM_TIPO_OS_DESK_TOD=X, CD_OS_DESK_TOD=12].
		return "br.com.valvodex.model.tp04.desksolution.TipoOSDesk[" + "ID_TIPO_OS_DESK_TOD=" + idTipoOSDesk + " , "
				+ "NM_TIPO_OS_DESK_TOD=" + nomeTipoOSDesk + ", CD_OS_DESK_TOD=" + codigoOSDeskSolution.intValue() + "]";
	}

	@Override
	public TipoOSDesk clone() throws CloneNotSupportedException {
		// Object.clone copies each field reference, and the class implements Cloneable, so the
		// declared exception is not raised here. The copy keeps the same id, name and code, so it
		// equals the original.
		return (TipoOSDesk) super.clone();
	}

}
