/*
 * Maps a row of TIPO_DISTRIBUICAO to a JPA entity with a long key and one text column, exposed
 * through plain getters and setters.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_DISTRIBUICAO")
public class TipoDistribuicao implements Serializable {

	private static final long serialVersionUID = -9066277217778043190L;

	/**
	 * No generator is declared, so the key stays 0 until the caller assigns it.
	 */
	@Id
	@Column(name = "ID_TIPDIS_TPD")
	private long idTipoDistribuicao = 0;

	@Column(name = "NM_TIPDIS_TPD")
	private String descricao;

	public long getIdTipoDistribuicao() {
		return idTipoDistribuicao;
	}

	public void setIdTipoDistribuicao(long idTipoDistribuicao) {
		this.idTipoDistribuicao = idTipoDistribuicao;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

}
