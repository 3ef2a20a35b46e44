/*
 * Maps table ENDERECO_INSUMO_INTERESSE as a JPA entity whose only persistent state is an embedded
 * composite key. It defines no equals or hashCode, so instances compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ENDERECO_INSUMO_INTERESSE")
public class EnderecoInsumoInteresse implements Serializable{

	private static final long serialVersionUID = 4769086640495849003L;

	/**
	 * Every mapped column of this entity comes from this embedded key.
	 */
	@EmbeddedId
	private EndereInsumoInteressePK pk;
	
	public EnderecoInsumoInteresse() {
		super();
	}

	public EnderecoInsumoInteresse(EndereInsumoInteressePK pk) {
		super();
		this.pk = pk;
	}
	
	public EndereInsumoInteressePK getPk() {
		return pk;
	}

	public void setPk(EndereInsumoInteressePK pk) {
		this.pk = pk;
	}
	
}
