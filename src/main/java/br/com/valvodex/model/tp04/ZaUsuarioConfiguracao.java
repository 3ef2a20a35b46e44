/*
 * Entity for table ZA_USUARIO_CONFIGURACAO, keyed by user id, that links a user to one ZaLocal
 * loaded eagerly with the row. The fiscal user is held in memory only: it is never persisted, so a
 * loaded instance has it null until the caller calls setFiscal.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "ZA_USUARIO_CONFIGURACAO")
public class ZaUsuarioConfiguracao implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Not mapped to any column, so its value is lost on reload and never written.
	 */
	@Transient
	private ZaUsuario fiscal;

	@Id
	@Column(name = "ID_ZA_USUARIO")
	private Long idZaUsuario;

	/**
	 * EAGER fetch loads the ZaLocal row together with this configuration.
	 */
	@JoinColumn(name = "ID_LOCAL")
	@ManyToOne(fetch = FetchType.EAGER)
	private ZaLocal local;

	public Long getIdZaUsuario() {
		return idZaUsuario;
	}

	public void setIdZaUsuario(Long idZaUsuario) {
		this.idZaUsuario = idZaUsuario;
	}

	public ZaLocal getZaLocal() {
		return local;
	}

	public void setZaLocal(ZaLocal local) {
		this.local = local;
	}

	public ZaUsuario getFiscal() {
		return fiscal;
	}

	public void setFiscal(ZaUsuario fiscal) {
		this.fiscal = fiscal;
	}

}
