package br.com.valvodex.model.uac;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * External-system configuration a user can be bound to.
 */
@Entity
@Table(name = "CA_CONFIG_EXTERNA")
public class CaConfigExterna implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID_CONFIG_EXTERNA")
	private Long idConfigExterna;

	// CaUsuarioExterno's queries filter on idSistema and idExterno.
	@Column(name = "ID_SISTEMA")
	private Integer idSistema;

	@Column(name = "ID_EXTERNO")
	private Long idExterno;

	public Long getIdExterno() {
		return idExterno;
	}

}
