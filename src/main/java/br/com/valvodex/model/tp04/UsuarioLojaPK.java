/*
 * Composite key of a user-store link, equal when both the store id and the user id match, with
 * null matching null. It can be built empty and filled through setters, or built from both ids at
 * once.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class UsuarioLojaPK implements Serializable {

	private static final long serialVersionUID = 6828945559576548272L;

	private Long idLoja;

	private Long idUsuario;

	public UsuarioLojaPK() {
		super();
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final UsuarioLojaPK other = (UsuarioLojaPK) obj;
		if (this.idLoja == null) {
			if (other.idLoja != null) {
				return false;
			}
		} else if (!this.idLoja.equals(other.idLoja)) {
			return false;
		}
		if (this.idUsuario == null) {
			if (other.idUsuario != null) {
				return false;
			}
		} else if (!this.idUsuario.equals(other.idUsuario)) {
			return false;
		}
		return true;
	}

	public Long getIdLoja() {
		return this.idLoja;
	}

	public Long getIdUsuario() {
		return this.idUsuario;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.idLoja == null) ? 0 : this.idLoja.hashCode());
		result = prime * result + ((this.idUsuario == null) ? 0 : this.idUsuario.hashCode());
		return result;
	}

	public void setIdLoja(final Long idLoja) {
		this.idLoja = idLoja;
	}

	public void setIdUsuario(final Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	/**
	 * Takes the user id first and the store id second, the reverse of UsuarioLoja(Long, Long).
	 * Both are Long, so a swapped call still compiles.
	 */
	public UsuarioLojaPK(Long idUsuario, Long idLoja) {
		this.idLoja = idLoja;
		this.idUsuario = idUsuario;
	}

}
