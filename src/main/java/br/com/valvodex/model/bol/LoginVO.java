/*
 * Carries the login form data, namely user, password and the two int ids for business/company and
 * portal type, through plain getters and setters with no checks, the int fields reading 0 when
 * never set.
 */
package br.com.valvodex.model.bol;

public class LoginVO {
	
	private String senha;
	private String usuario;
	private int idNegocioEmpresa;
	private int idTipoPortal;
	
	public int getIdNegocioEmpresa() {
		return idNegocioEmpresa;
	}
	public int getIdTipoPortal() {
		return idTipoPortal;
	}
	public String getSenha() {
		return senha;
	}
	public String getUsuario() {
		return usuario;
	}
	public void setIdNegocioEmpresa(final int idNegocioEmpresa) {
		this.idNegocioEmpresa = idNegocioEmpresa;
	}
	public void setIdTipoPortal(final int idTipoPortal) {
		this.idTipoPortal = idTipoPortal;
	}
	public void setSenha(final String senha) {
		this.senha = senha;
	}
	public void setUsuario(final String usuario) {
		this.usuario = usuario;
	}

}
