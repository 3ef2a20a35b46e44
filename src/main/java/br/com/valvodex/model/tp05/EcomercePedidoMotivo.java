/*
 * JPA entity for rows of the ecomerce_pedido_motivo table, holding a numeric id, a name and a
 * description, with plain getters and setters.
 */
package br.com.valvodex.model.tp05;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name="ecomerce_pedido_motivo")
@Table(name = "ecomerce_pedido_motivo")
public class EcomercePedidoMotivo {

	public Integer getIdMotivo() {
		return idMotivo;
	}

	public String getNomeMotivo() {
		return nomeMotivo;
	}

	public String getDescMotivo() {
		return descMotivo;
	}

	public void setIdMotivo(Integer idMotivo) {
		this.idMotivo = idMotivo;
	}

	public void setNomeMotivo(String nomeMotivo) {
		this.nomeMotivo = nomeMotivo;
	}

	public void setDescMotivo(String descMotivo) {
		this.descMotivo = descMotivo;
	}

	@Id
	@Column(name = "ID_MOTIVO")
	private Integer idMotivo;
	@Column(name = "NM_MOTIVO")
	private String nomeMotivo;
	@Column(name = "DS_MOTIVO")
	private String descMotivo;
	
}
