/*
 * Minimal entity with a caller-assigned integer key and one card-time value; localities reference
 * it once for each vehicle kind.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ECOMMERCE_ZA_FUNCIONAMENTO")
public class EcommerceZAFuncionamento implements Serializable {

	private static final long serialVersionUID = 899298243392544696L;

	/**
	 * There is no generator, so the id must be set before persisting.
	 */
	@Column(name = "ID_ZA_FUNCIONAMENTO")
	@Id
	public Integer idFuncionamento;

	@Column(name = "VL_TEMPO_CARTAO")
	public Integer duracaoCartao;

}
