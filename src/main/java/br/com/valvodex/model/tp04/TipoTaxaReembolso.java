/*
 * Maps TIPO_TAXA_REEMBOLSO to an id and a description, with the same accessor names as TipoTaxa
 * but its own column names and no relationships.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "TIPO_TAXA_REEMBOLSO")
public class TipoTaxaReembolso implements Serializable {

	@Transient
	private static final long serialVersionUID = 1L;

	public Long getIdTipoTaxa() {
		return this.idTipoTaxa;
	}

	public void setIdTipoTaxa(Long idTipntaxa) {
		this.idTipoTaxa = idTipntaxa;
	}

	public String getDescricaoTipoTaxa() {
		return this.descricaoTipoTaxa;
	}

	public void setDescricaoTipoTaxa(String nmTipntaxa) {
		this.descricaoTipoTaxa = nmTipntaxa;
	}

	@Column(name = "DS_TIPTAX_TTX")
	private String descricaoTipoTaxa;

	/**
	 * Is not generated, so the caller must assign it before persisting.
	 */
	@Id
	@Column(name = "ID_TIPTAX_TTX", nullable = false)
	private Long idTipoTaxa;
}
