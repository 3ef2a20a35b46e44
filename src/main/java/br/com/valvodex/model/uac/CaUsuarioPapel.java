/*
 * Maps one row of CA_USUARIO_PAPEL as a JPA entity that ties a user id to a role id, optionally
 * scoped by an external configuration id and a store id. The user key is held twice: idUsuario is
 * the column that gets written, and usuario is a read-only many-to-one view of the same
 * ID_USUARIO. Refreshing this entity also refreshes that user. Equality and hashing use the five
 * plain id columns, and clone gives a shallow copy.
 */
package br.com.valvodex.model.uac;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the CA_USUARIO_PAPEL database table.
 * 
 */
@Entity
@Table(name="CA_USUARIO_PAPEL")
public class CaUsuarioPapel implements Serializable, Comparable<CaUsuarioPapel>, Cloneable {
	private static final long serialVersionUID = 5340886152962669937L;

	/**
	 * The key comes from the sequence one value per insert (allocationSize=1) and is null until
	 * persist.
	 */
	@Id
	@SequenceGenerator(allocationSize=1, name="SQ_CA_USUARIO_PAPEL", sequenceName="SQ_CA_USUARIO_PAPEL")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_CA_USUARIO_PAPEL")
	@Column(name="ID_USUARIO_PAPEL")
	private Long idUsuarioPapel;

	@Column(name="ID_PAPEL")
	private Integer idPapel;

	@Column(name="ID_USUARIO")
	private Integer idUsuario;

	/**
	 * These nullable wrapper fields take part in equals, so two rows that differ only in having a
	 * null versus a set store or configuration are unequal.
	 */
	@Column(name="ID_CONFIG_EXTERNA")
	private Long idConfigExterna;
	
	@Column(name="ID_LOJA")
	private Long idLoja;
	
	/**
	 * insertable and updatable false mean the association never writes ID_USUARIO; change
	 * idUsuario for that. ManyToOne defaults to eager fetch, so the user is loaded with each row,
	 * and cascade REFRESH re-reads it when EntityManager.refresh is called on this row.
	 */
	@JoinColumn(name="ID_USUARIO" , referencedColumnName="ID_USUARIO", updatable = false, insertable = false)
	@ManyToOne(cascade=CascadeType.REFRESH)
	private CaUsuario usuario;

	public Long getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}
	
	public CaUsuario getUsuario() {
		return usuario;
	}

	public void setUsuario(CaUsuario usuario) {
	}

	public Long getIdConfigExterna() {
		return idConfigExterna;
	}

	public void setIdConfigExterna(Long idConfigExterna) {
		this.idConfigExterna = idConfigExterna;
	}


	public Long getIdUsuarioPapel() {
		return idUsuarioPapel;
	}

	public void setIdUsuarioPapel(Long idUsuarioPapel) {
		this.idUsuarioPapel = idUsuarioPapel;
	}

	public Integer getIdPapel() {
		return idPapel;
	}

	public void setIdPapel(Integer idPapel) {
		this.idPapel = idPapel;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	/**
	 * Hashes idLoja, idPapel, idUsuario, idConfigExterna and idUsuarioPapel in that order with
	 * multiplier 31, matching the fields equals compares. Changing any of them changes the hash of
	 * an instance already stored in a hash set, and that includes the key set on persist.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idLoja == null) ? 0 : idLoja.hashCode());
		result = prime * result + ((idPapel == null) ? 0 : idPapel.hashCode());
		result = prime * result + ((idUsuario == null) ? 0 : idUsuario.hashCode());
		result = prime * result + ((idConfigExterna == null) ? 0 : idConfigExterna.hashCode());
		result = prime * result + ((idUsuarioPapel == null) ? 0 : idUsuarioPapel.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass rather than instanceof means no subclass instance, such as a provider proxy, is
		// ever equal to a plain instance.
		if (getClass() != obj.getClass())
			return false;
		CaUsuarioPapel other = (CaUsuarioPapel) obj;
		if (idLoja == null) {
			if (other.idLoja != null)
				return false;
		} else if (!idLoja.equals(other.idLoja))
			return false;
		if (idPapel == null) {
			if (other.idPapel != null)
				return false;
		} else if (!idPapel.equals(other.idPapel))
			return false;
		if (idUsuario == null) {
			if (other.idUsuario != null)
				return false;
		} else if (!idUsuario.equals(other.idUsuario))
			return false;
		if (idConfigExterna == null) {
			if (other.idConfigExterna != null)
				return false;
		} else if (!idConfigExterna.equals(other.idConfigExterna))
			return false;
		if (idUsuarioPapel == null) {
			if (other.idUsuarioPapel != null)
				return false;
		} else if (!idUsuarioPapel.equals(other.idUsuarioPapel))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.uac.domain.CaUsuarioPapel[caUsuarioPapelPK=" + idUsuarioPapel + "]";
	}

	/**
	 * Object.clone copies field values shallowly, so the copy shares the same usuario and keeps
	 * idUsuarioPapel. It therefore equals the original until one of the five id fields changes.
	 * Implementing Cloneable keeps super.clone from throwing.
	 */
	@Override
	public CaUsuarioPapel clone() throws CloneNotSupportedException {
		return (CaUsuarioPapel) super.clone();
	}

	@Override
	public int compareTo(CaUsuarioPapel papel) {
		return 0;
	}

	


}
