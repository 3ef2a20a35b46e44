/*
 * Cacheable JPA entity for the ecommerce_forma_pagamento table: a payment form with its group id,
 * description, visibility and active flags, and an icon. Most columns are public fields, and only
 * the icon goes through accessors.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Cacheable(value = true)
@Entity(name="ecommerce_forma_pagamento")
public class EcommerceFormaPagamento implements Serializable {

	private static final long serialVersionUID = 8964080307638718569L;

	@Id
	@Column(name = "id_ecommerce_forma_pagamento")
	public Integer id;
	
	@Column(name = "id_ecommerce_grupo_pagamento")
	public Integer idGrupoPagamento;
	
	@Column(name = "ds_descricao")
	public String descricao;
	
	/**
	 * Kept as the raw column text; this class offers no boolean view, so callers interpret the 'S'
	 * or 'N' value themselves.
	 */
	@Column(name = "fl_visivel")
	public String flagVisivel;
	
	@Column(name = "fl_ativo")
	public String flagAtivo;
	
    @Column(name = "ds_icone")
    private String icone;

	public String getIcone() {
		return icone;
	}

	public void setIcone(String icone) {
		this.icone = icone;
	}
	
}
