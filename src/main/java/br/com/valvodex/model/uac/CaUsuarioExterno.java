/*
 * Maps one row of CA_USUARIO_CONFIG_EXTERNA as a JPA entity that links a user id to an external
 * configuration id. The ID_CONFIG_EXTERNA column is mapped twice. idConfExterno is the writable
 * column, and configuracaoExterna is a read-only lazy view of the same key, so inserts and updates
 * take the key only from idConfExterno. The three named queries find rows by user plus system, by
 * user plus system plus external id, and by user plus configuration id. Each takes positional
 * parameters in the order written.
 */
package br.com.valvodex.model.uac;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
		// ?1 is the user id and ?2 is compared with the associated configuration's idSistema, so
		// these paths join to CaConfigExterna through the association.
		@NamedQuery(name = CaUsuarioExterno.FIND_ALL_BY_USUARIO, query = "SELECT c FROM CaUsuarioExterno c  WHERE  c.idUsuario=?1 and c.configuracaoExterna.idSistema=?2"),
		@NamedQuery(name = CaUsuarioExterno.FIND_ALL_BY_USUARIO_ID_EXTERNO, query = "SELECT c FROM CaUsuarioExterno c  WHERE  c.idUsuario=?1 and c.configuracaoExterna.idSistema=?2 and c.configuracaoExterna.idExterno=?3"),
		@NamedQuery(name = CaUsuarioExterno.FIND_ALL_BY_ID_CONF_EXT, query = "SELECT c FROM CaUsuarioExterno c  WHERE  c.idUsuario=?1 and c.idConfExterno=?2") })
@Table(name = "CA_USUARIO_CONFIG_EXTERNA")
public class CaUsuarioExterno implements Serializable {

	private static final long serialVersionUID = -2115784803764973354L;
	
	// The key comes from the database sequence one value per insert (allocationSize=1), so it
	// stays null until persist assigns it.
	@Id
	@Column(name = "ID_USUARIO_CONFIG_EXTERNA")
	@SequenceGenerator(allocationSize=1, name="SQ_CA_USUARIO_CONFIG_EXTERNA", sequenceName="SQ_CA_USUARIO_CONFIG_EXTERNA")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_CA_USUARIO_CONFIG_EXTERNA")
	private Integer idUsuarioExterno;

	
	@Column(name = "ID_CONFIG_EXTERNA")
	private Long idConfExterno;
	
	@Column(name = "ID_USUARIO")
	private Integer idUsuario;
	
	// Because insertable and updatable are false, setting configuracaoExterna alone never changes
	// the stored key, so idConfExterno must be set as well. Being LAZY, the association is loaded
	// on first access, which needs an open persistence context.
	@JoinColumn(name = "ID_CONFIG_EXTERNA", referencedColumnName = "ID_CONFIG_EXTERNA", insertable = false, updatable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	private CaConfigExterna configuracaoExterna;
	

	

	// These are the names given to the @NamedQuery declarations above, so createNamedQuery calls
	// must pass exactly these strings.
	public static final String FIND_ALL_BY_USUARIO = "CaUsuarioExterno.findByIdUsuario";
	public static final String FIND_ALL_BY_USUARIO_ID_EXTERNO = "CaUsuarioExterno.findByIdUsuarioIdExterno";
	public static final String FIND_ALL_BY_ID_CONF_EXT = "CaUsuarioExterno.findByIdConfExterno";
	
	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Integer getIdUsuarioExterno() {
		return idUsuarioExterno;
	}

	public void setIdUsuarioExterno(Integer idUsuarioExterno) {
		this.idUsuarioExterno = idUsuarioExterno;
	}

	public Long getIdConfExterno() {
		return idConfExterno;
	}

	public void setIdConfExterno(Long idConfExterno) {
		this.idConfExterno = idConfExterno;
	}
	
	public CaConfigExterna getConfiguracaoExterna() {
		return configuracaoExterna;
	}

	// Returns null when no configuration is attached; otherwise it reads through the association,
	// which can trigger its lazy load.
	public Long getIdExterno() {

		if (configuracaoExterna != null)
			return configuracaoExterna.getIdExterno();
		else
			return null;
	}

	public void setConfiguracaoExterna(CaConfigExterna configuracaoExterna) {
		this.configuracaoExterna = configuracaoExterna;
	}		

	// Combines the three id fields with multiplier 31, the same fields equals compares, and leaves
	// the association out. With all three null the result is 31*(31*(31*1)) = 29791. Since
	// idUsuarioExterno is included, the hash changes when persist assigns the key, so an instance
	// already held in a hash set before saving is no longer found under its new hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idConfExterno == null) ? 0 : idConfExterno.hashCode());
		result = prime * result + ((idUsuario == null) ? 0 : idUsuario.hashCode());
		result = prime * result + ((idUsuarioExterno == null) ? 0 : idUsuarioExterno.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass rather than instanceof means an instance of any subclass, such as a JPA
		// provider proxy, is never equal to a plain instance.
		if (getClass() != obj.getClass())
			return false;
		CaUsuarioExterno other = (CaUsuarioExterno) obj;
		if (idConfExterno == null) {
			if (other.idConfExterno != null)
				return false;
		} else if (!idConfExterno.equals(other.idConfExterno))
			return false;
		if (idUsuario == null) {
			if (other.idUsuario != null)
				return false;
		} else if (!idUsuario.equals(other.idUsuario))
			return false;
		if (idUsuarioExterno == null) {
			if (other.idUsuarioExterno != null)
				return false;
		} else if (!idUsuarioExterno.equals(other.idUsuarioExterno))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Shows only the generated key, which prints as null before persist.
		return CaUsuarioExterno.class.getCanonicalName() + "[" + idUsuarioExterno + "]";
	}

	
}
