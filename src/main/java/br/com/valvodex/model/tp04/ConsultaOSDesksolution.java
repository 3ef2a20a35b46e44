/*
 * Maps each row of the VW_OCORRENCIA_STATUS view to an object holding an occurrence number, its
 * closing timestamp, and a status id with its description. Every column is marked neither
 * insertable nor updatable, so the persistence provider reads these values but does not write them
 * back, and the setters only change the in-memory copy. Callers find a row by occurrence number
 * through the named query, or run a native query whose columns carry the view's names and map it
 * through the declared result set mapping. Equality and hash codes use all four fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@NamedQueries({
    // Since numeroOS is the entity id, this lookup is expected to return at most one row.
    @NamedQuery(name = ConsultaOSDesksolution.FIND_BY_NUMERO_OS, query = "Select l from ConsultaOSDesksolution l where l.numeroOS = :numeroOS")
})
@SqlResultSetMapping(name = "consultaOSDesksolutionMapping", entities = {@EntityResult(entityClass = ConsultaOSDesksolution.class)})
@Table(name="VW_OCORRENCIA_STATUS")
public class ConsultaOSDesksolution implements Serializable{

	// Name under which the JPQL lookup is registered; pass it to createNamedQuery.
	public static final String FIND_BY_NUMERO_OS = "findByNumeroOS";

	private static final long serialVersionUID = -3129182520246114534L;

	@Column(name="DT_FECHAMENTO", updatable=false, insertable=false, nullable=false)
	@Temporal(value=TemporalType.TIMESTAMP)
	private Date dataFechamento;
	
	@Column(name="DS_STATUS", updatable=false, insertable=false, nullable=false)
	private String descricaoStatus;
	
	@Column(name="ID_STATUS", updatable=false, insertable=false, nullable=false)
	private Integer idStatus;
	
	// The provider tells rows apart by this number alone, so two view rows sharing it would be
	// treated as one object.
	@Column(name="NR_OCORRENCIA", updatable=false, insertable=false, nullable=false)
	@Id
	private Integer numeroOS;

	public ConsultaOSDesksolution() {
		super();
	}

	public Integer getNumeroOS() {
		return numeroOS;
	}

	public void setNumeroOS(Integer numeroOS) {
		this.numeroOS = numeroOS;
	}

	public Date getDataFechamento() {
		return dataFechamento;
	}

	public void setDataFechamento(Date dataFechamento) {
		this.dataFechamento = dataFechamento;
	}

	public Integer getIdStatus() {
		return idStatus;
	}

	public void setIdStatus(Integer idStatus) {
		this.idStatus = idStatus;
	}

	public String getDescricaoStatus() {
		return descricaoStatus;
	}

	public void setDescricaoStatus(String descricaoStatus) {
		this.descricaoStatus = descricaoStatus;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each field multiplies the running total by 31 and adds its own hash, with null adding 0;
		// with only numeroOS = 5 set, the result goes 31, 961, 29791, then 31*29791+5 = 923526.
		result = prime * result + ((dataFechamento == null) ? 0 : dataFechamento.hashCode());
		result = prime * result + ((descricaoStatus == null) ? 0 : descricaoStatus.hashCode());
		result = prime * result + ((idStatus == null) ? 0 : idStatus.hashCode());
		result = prime * result + ((numeroOS == null) ? 0 : numeroOS.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing classes exactly means an instance of a subclass never equals an instance of
		// this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ConsultaOSDesksolution other = (ConsultaOSDesksolution) obj;
		// Each field pair is compared null-safely: two nulls match and one null does not. Two
		// objects with the same occurrence number but different status are therefore unequal,
		// which matches hashCode.
		if (dataFechamento == null) {
			if (other.dataFechamento != null) {
				return false;
			}
		} else if (!dataFechamento.equals(other.dataFechamento)) {
			return false;
		}
		if (descricaoStatus == null) {
			if (other.descricaoStatus != null) {
				return false;
			}
		} else if (!descricaoStatus.equals(other.descricaoStatus)) {
			return false;
		}
		if (idStatus == null) {
			if (other.idStatus != null) {
				return false;
			}
		} else if (!idStatus.equals(other.idStatus)) {
			return false;
		}
		if (numeroOS == null) {
			if (other.numeroOS != null) {
				return false;
			}
		} else if (!numeroOS.equals(other.numeroOS)) {
			return false;
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// For numeroOS 10, idStatus 3 and status "X", the text reads ...[NR_OCORRENCIA=10;
		// DT_FECHAMENTO=<date>; ID_STATUS=3; DS_STATUS=X].
		return "br.com.valvodex.model.tp04.desksolution.ConsultaOSDesksolution[NR_OCORRENCIA=" + this.numeroOS 
				+ "; DT_FECHAMENTO=" + this.dataFechamento 
				+ "; ID_STATUS=" + this.idStatus 
				+ "; DS_STATUS=" + this.descricaoStatus 
				+ "]";
	}
}
