/*
 * A read-only push delivery channel row, with an int id and a description and no setters.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="CANAL_PUSH_ENVIO")
public class CanalPushEnvio implements Serializable{
	
	private static final long serialVersionUID = 3358680922538169147L;

	/**
	 * Being a primitive int, the id defaults to 0 when built with the no-argument constructor.
	 */
	@Id
	@Column(name="id_canal_push_envio")
	private int idCanalPushEnvio;

	@Column(name="ds_descricao")
	private String descricao;
	
	public CanalPushEnvio() {}

	/**
	 * Sets only the id, leaving descricao null, for use as a reference to an existing channel.
	 */
	public CanalPushEnvio(int idCanalPushEnvio) {
		super();
		this.idCanalPushEnvio = idCanalPushEnvio;
	}

	public int getIdCanalPushEnvio() {
		return idCanalPushEnvio;
	}

	public String getDescricao() {
		return descricao;
	}
}
