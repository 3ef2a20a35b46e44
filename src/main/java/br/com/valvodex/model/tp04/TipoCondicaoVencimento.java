/*
 * Maps the tipo_condicao_vencimento table: an id, a description and a second text column read
 * through nomeTipoCondicaoVencimento. Without equals or hashCode overrides, two instances for the
 * same row compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tipo_condicao_vencimento")
public class TipoCondicaoVencimento implements Serializable {

	private static final long serialVersionUID = -4698527319833010206L;

	/**
	 * The id is assigned with no generator, so it must be set before persisting.
	 */
	@Id
	@Column(name = "ID_TICOVE_TCV")
	private Integer idTipoCondicaoVencimento;
	
	@Column(name = "DS_TICOVE_TCV")
	private String descricaoTipoCondicaoVencimento;
	
	@Column(name = "NM_HINTTC_TCV")
	private String nomeTipoCondicaoVencimento;

	public Integer getIdTipoCondicaoVencimento() {
		return idTipoCondicaoVencimento;
	}

	public void setIdTipoCondicaoVencimento(Integer idTipoCondicaoVencimento) {
		this.idTipoCondicaoVencimento = idTipoCondicaoVencimento;
	}

	public String getDescricaoTipoCondicaoVencimento() {
		return descricaoTipoCondicaoVencimento;
	}

	public void setDescricaoTipoCondicaoVencimento(
			String descricaoTipoCondicaoVencimento) {
		this.descricaoTipoCondicaoVencimento = descricaoTipoCondicaoVencimento;
	}

	public String getNomeTipoCondicaoVencimento() {
		return nomeTipoCondicaoVencimento;
	}

	public void setNomeTipoCondicaoVencimento(String nomeTipoCondicaoVencimento) {
		this.nomeTipoCondicaoVencimento = nomeTipoCondicaoVencimento;
	}

}
