/*
 * Persists one link between a user and a token, with the token's type and a validity flag stored
 * as "S" or "N". Callers change the flag only through valido() and invalido() and read it through
 * isValido(), so they never handle the raw column value. Equality and hashing rest on the
 * sequence-generated id alone.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ECOMERCE_USUARIO_TOKEN")
public class EcomerceUsuarioToken implements Serializable {

	public static final transient String IS_INVALID = "N";
	public static final transient String IS_VALID = "S";

	private static final long serialVersionUID = 1L;
	@Column(name = "ID_USUARIO_TOKEN")
	@GeneratedValue(generator = "SQ_USUARIO_TOKEN", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(allocationSize = 1, name = "SQ_USUARIO_TOKEN", sequenceName = "SQ_USUARIO_TOKEN")
	private Long id;
	@JoinColumn(name = "ID_ECOMERCE_USUARIO", referencedColumnName = "ID_ECOMERCE_USUARIO")
	@ManyToOne
	private EcomerceUsuario usuario;
	@JoinColumn(name = "ID_ECOMERCE_TOKEN", referencedColumnName = "ID_TOKEN")
	@ManyToOne
	private EcomerceToken token;
	/**
	 * The enum constant's name is stored, so renaming a constant of EcomerceTipoToken stops
	 * existing rows from mapping back.
	 */
	@Column(name = "NM_TIPO_TOKEN")
	@Enumerated(EnumType.STRING)
	private EcomerceTipoToken tipoToken;
	@Column(name = "FL_VALIDO")
	private String valido;

	public EcomerceUsuarioToken() {
	}

	/**
	 * id stays null here and is filled from the sequence when the entity is persisted.
	 */
	public EcomerceUsuarioToken(EcomerceUsuario usuario, EcomerceToken token, EcomerceTipoToken tipoToken,
			String valido) {
		this.usuario = usuario;
		this.token = token;
		this.tipoToken = tipoToken;
		this.valido = valido;
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EcomerceToken getToken() {
		return this.token;
	}

	public void setToken(EcomerceToken token) {
		this.token = token;
	}

	public EcomerceTipoToken getTipoToken() {
		return this.tipoToken;
	}

	public void setTipoToken(EcomerceTipoToken tipoToken) {
		this.tipoToken = tipoToken;
	}

	public EcomerceUsuario getUsuario() {
		return this.usuario;
	}

	public void setUsuario(EcomerceUsuario usuario) {
		this.usuario = usuario;
	}

	/**
	 * Because the comparison ignores case, a stored "s" also counts as valid, while null or any
	 * other value yields false.
	 */
	public boolean isValido() {
		return IS_VALID.equalsIgnoreCase(this.valido);
	}

	public void valido() {
		this.valido = IS_VALID;
	}

	public void invalido() {
		this.valido = IS_INVALID;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash depends only on id, so an unsaved instance hashes to 31 and gets a different
		// hash once persisted.
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		EcomerceUsuarioToken other = (EcomerceUsuarioToken) obj;
		// Two instances whose ids are both null compare equal here, whatever their user or token.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "{ id:\"" + this.id + "\", usuario:\"" + this.usuario + "\", token:\"" + this.token
				+ "\", tipoToken:\"" + this.tipoToken + "\", valido:\"" + this.valido + "}";
	}
}
