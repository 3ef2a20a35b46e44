/*
 * Maps an application id, which is the hand-assigned primary key, to the id_ecommerce_configuracao
 * value exposed as idRede, in a cacheable entity.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Cacheable(true)
@Entity(name = "ecommerce_config_aplicacao")
public class EcommerceConfiguracaoAplicacao implements Serializable {

	private static final long serialVersionUID = -4827912987424320223L;
	
	@Column(name = "id_application")
	@Id
	public Integer idAplicacao;

	@Column(name = "id_ecommerce_configuracao")
	public Integer idRede;
}
