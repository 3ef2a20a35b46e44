/*
 * JPA entity for the STATUS_PECA table, holding an id, a name, a nullable unavailability flag and
 * the Peca rows that refer to it. Equality and hashing depend only on the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "STATUS_PECA")
public class StatusPeca implements Serializable {

	private static final long serialVersionUID = -4723896460819204357L;
	@Id
	@Column(name = "ID_STAPEC_SPE", nullable = false)
	private Integer idStatusPeca;
	
	@Column(name = "NM_STAPEC_SPE")
	private String nomeStatusPeca;
	
	/**
	 * This is a Character wrapper rather than a primitive, so it is null when the column is null
	 * or the flag was never set.
	 */
	@Column(name = "FL_INDISP_SPE")
	private Character flagIndisponivel;
	
	/**
	 * The mappedBy side means the Peca field idPeca owns the foreign key. Adding to or removing
	 * from this list alone does not change the stored link.
	 */
	@OneToMany(mappedBy = "idPeca")
	private List<Peca> pecaCollection;

	public StatusPeca() {
	}

	public StatusPeca(Integer idStapecSpe) {
		this.idStatusPeca = idStapecSpe;
	}

	public Integer getIdStatusPeca() {
		return idStatusPeca;
	}

	public void setIdStatusPeca(Integer idStatusPeca) {
		this.idStatusPeca = idStatusPeca;
	}

	public String getNomeStatusPeca() {
		return nomeStatusPeca;
	}

	public void setNomeStatusPeca(String nomeStatusPeca) {
		this.nomeStatusPeca = nomeStatusPeca;
	}

	public Character getFlagIndisponivel() {
		return flagIndisponivel;
	}

	public void setFlagIndisponivel(Character flagIndisponivel) {
		this.flagIndisponivel = flagIndisponivel;
	}

	public List<Peca> getPecaCollection() {
		return pecaCollection;
	}

	public void setPecaCollection(List<Peca> pecaCollection) {
		this.pecaCollection = pecaCollection;
	}

	/**
	 * Uses only the id's hash, and a null id gives 0, which matches equals comparing by id alone.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idStatusPeca != null ? idStatusPeca.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof StatusPeca)) {
			// instanceof also accepts subclasses and returns false for null, so no separate null
			// check is needed.
			return false;
		}
		StatusPeca other = (StatusPeca) object;
		if ((this.idStatusPeca == null && other.idStatusPeca != null) || (this.idStatusPeca != null && !this.idStatusPeca.equals(other.idStatusPeca))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.par.StatusPeca[idStapecSpe=" + idStatusPeca + "]";
	}
}
