/*
 * JPA entity for table Prospectador. Its id is drawn from sequence SQ_ID_PROSPE_PRO, it has a
 * required description, and it holds a many-to-one link to Gestor through ID_GESTOR_GES. The named
 * query FIND_ALL_BY_GESTOR lists every Prospectador whose gestor has the given :idGestor. equals
 * and hashCode cover description, gestor and id together, and clone returns a shallow copy.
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

/**
 * Entidade que representa o Prospectador.
 */
@Entity
@Table(name="Prospectador")
@NamedQueries({@NamedQuery(name=Prospectador.FIND_ALL_BY_GESTOR, query="Select l from Prospectador l where l.gestor.idGestor=:idGestor")})
public class Prospectador implements Serializable, Cloneable{
	
	
	// Used both as the @NamedQuery name and by callers to look the query up; the query expects the
	// parameter idGestor.
	public static final String FIND_ALL_BY_GESTOR = "Prospectador.findAllByGestor";
	
	private static final long serialVersionUID = 6131062822589917334L;
	
	// allocationSize = 1 makes the provider call the sequence once per insert, so stored ids are
	// exactly the sequence values. The id stays null until the entity is persisted.
	@Id
	@Column(name="ID_PROSPE_PRO", nullable = false)
    @SequenceGenerator(name="SQ_ID_PROSPE_PRO", sequenceName= "SQ_ID_PROSPE_PRO", allocationSize = 1)
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SQ_ID_PROSPE_PRO")
	private Integer idProspectador;

	@Column(name="DS_PROSPE_PRO", nullable = false)
	private String descricaoProspectador;
	
	// No nullable flag is set here, so the mapping allows a Prospectador without a gestor.
	@JoinColumn(name="ID_GESTOR_GES")
	@ManyToOne
	private Gestor gestor;
	
	public Integer getIdProspectador() {
		return idProspectador;
	}

	public void setIdProspectador(Integer idProspectador) {
		this.idProspectador = idProspectador;
	}

	public String getDescricaoProspectador() {
		return descricaoProspectador;
	}

	public void setDescricaoProspectador(String descricaoProspectador) {
		this.descricaoProspectador = descricaoProspectador;
	}

	public Gestor getGestor() {
		return gestor;
	}

	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}
	
	// The hash includes the id, so it changes once the sequence assigns one; it also includes
	// gestor.hashCode(), so it depends on Gestor's own implementation.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((descricaoProspectador == null) ? 0 : descricaoProspectador
						.hashCode());
		result = prime * result + ((gestor == null) ? 0 : gestor.hashCode());
		result = prime * result
				+ ((idProspectador == null) ? 0 : idProspectador.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Prospectador other = (Prospectador) obj;
		if (descricaoProspectador == null) {
			if (other.descricaoProspectador != null)
				return false;
		} else if (!descricaoProspectador.equals(other.descricaoProspectador))
			return false;
		if (gestor == null) {
			if (other.gestor != null)
				return false;
		} else if (!gestor.equals(other.gestor))
			return false;
		if (idProspectador == null) {
			if (other.idProspectador != null)
				return false;
		} else if (!idProspectador.equals(other.idProspectador))
			return false;
		return true;
	}

	// Object.clone copies field by field, so the clone shares the same Gestor instance as the
	// original.
	@Override
	public Prospectador clone() throws CloneNotSupportedException {
		return (Prospectador) super.clone();
	}

	@Override
	public String toString() {
		// The gestor is left out, and no separator is written between the id value and the
		// "descricaoProspectador:" label.
		return getClass().getCanonicalName() + "[ idProspectador:"
				+ idProspectador + "descricaoProspectador:"
				+ descricaoProspectador + "]";
	}
}
