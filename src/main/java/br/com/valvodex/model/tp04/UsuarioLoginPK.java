/*
 * Embeddable composite key of USUARIO_LOGIN made of user id, terminal id and login timestamp.
 * equals and hashCode cover all three fields, so the same user on the same terminal forms a
 * distinct key for each login time. JPA uses these methods to match keys, so changing the fields
 * means updating both methods together.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class UsuarioLoginPK implements Serializable{

	private static final long serialVersionUID = 4666055119038263103L;

	@Column(name="ID_USUARIO")
	private Integer idUsuario;
	@Column(name="ID_TERMINAL")
	private Integer idTerminal;
	@Column(name="DT_LOGIN")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataLogin;

	public UsuarioLoginPK(){
		
	}
	
	/**
	 * Argument order is user, terminal, date, which differs from UsuarioLogin's constructor order
	 * of terminal, user, date.
	 */
	public UsuarioLoginPK(Integer idUsuario, Integer idTerminal,Date dataLogin){
		super();
		this.idUsuario = idUsuario;
		this.idTerminal = idTerminal;
		this.dataLogin = dataLogin;
	}
	
	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Integer getIdTerminal() {
		return idTerminal;
	}

	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}

	public Date getDataLogin() {
		return dataLogin;
	}

	public void setDataLogin(Date dataLogin) {
		this.dataLogin = dataLogin;
	}

	/**
	 * Each field is folded in with multiplier 31 and a null field adds 0. With all three null, the
	 * result goes 1 → 31 → 961 → 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataLogin == null) ? 0 : dataLogin.hashCode());
		result = prime * result + ((idTerminal == null) ? 0 : idTerminal.hashCode());
		result = prime * result + ((idUsuario == null) ? 0 : idUsuario.hashCode());
		return result;
	}

	/**
	 * Requires the exact same class, so a subclass instance is never equal. A null field matches
	 * only a null field, and dates are compared through Date.equals on their millisecond values.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		UsuarioLoginPK other = (UsuarioLoginPK) obj;
		if (dataLogin == null) {
			if (other.dataLogin != null)
				return false;
		} else if (!dataLogin.equals(other.dataLogin))
			return false;
		if (idTerminal == null) {
			if (other.idTerminal != null)
				return false;
		} else if (!idTerminal.equals(other.idTerminal))
			return false;
		if (idUsuario == null) {
			if (other.idUsuario != null)
				return false;
		} else if (!idUsuario.equals(other.idUsuario))
			return false;
		return true;
	}


	
}
