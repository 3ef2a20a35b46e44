/*
 * JPA entity for table Prospectador_Acessor whose only state is the composite key
 * ProspectadorAcessorPK, so each row just links one UsuarioRPC acessor to one Prospectador. equals
 * and hashCode delegate entirely to that key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Entidade que relaciona o Acessor do User com o seu prospecto.
 */
@Entity
@Table(name = "Prospectador_Acessor")
public class ProspectadorAcessor implements Serializable {

	private static final long serialVersionUID = -5399335742275036828L;
	
	/**
	 * The two relations inside the embedded key form the primary key, so a given
	 * acessor–prospectador pair can be stored only once.
	 */
	@EmbeddedId
	private ProspectadorAcessorPK pk;


	/**
	 * @return the pk
	 */
	public ProspectadorAcessorPK getPk() {
		return pk;
	}

	/**
	 * @param pk
	 *            the pk to set
	 */
	public void setPk(ProspectadorAcessorPK pk) {
		this.pk = pk;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((pk == null) ? 0 : pk.hashCode());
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
		ProspectadorAcessor other = (ProspectadorAcessor) obj;
		if (pk == null) {
			if (other.pk != null)
				return false;
		} else if (!pk.equals(other.pk))
			return false;
		return true;
	}

}
