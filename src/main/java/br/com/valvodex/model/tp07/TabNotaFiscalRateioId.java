/*
 * Composite primary key embedded as the id of TabNotaFiscalRateio. It is built from the required
 * ID_RPC number and the non-blank TIPO and ITEM texts. The public constructor fixes the three
 * values, and getters expose them without setters. equals and hashCode agree on all three fields,
 * so equal triples always share a hash.
 */
package br.com.valvodex.model.tp07;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Embeddable
public class TabNotaFiscalRateioId implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "ID_RPC", nullable = false)
	@NotNull
	private Long idRpc;

	@Column(name = "TIPO", nullable = false)
	@NotBlank
	private String tipo;

	@Column(name = "ITEM", nullable = false)
	@NotBlank
	private String item;

	/**
	 * No-argument constructor kept for JPA, which creates the key first and fills its columns
	 * afterwards.
	 */
	TabNotaFiscalRateioId() {
	}

	public TabNotaFiscalRateioId(Long idRpc, String tipo, String item) {
		this.idRpc = idRpc;
		this.tipo = tipo;
		this.item = item;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: idRpc 2, item "B", tipo null give ((31+2)*31+66)*31+0 = 33759.
		result = prime * result + ((idRpc == null) ? 0 : idRpc.hashCode());
		result = prime * result + ((item == null) ? 0 : item.hashCode());
		result = prime * result + ((tipo == null) ? 0 : tipo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TabNotaFiscalRateioId other = (TabNotaFiscalRateioId) obj;
		// Each field is checked null-safely, so null matches only null before equals is called on
		// it.
		if (idRpc == null) {
			if (other.idRpc != null)
				return false;
		} else if (!idRpc.equals(other.idRpc))
			return false;
		if (item == null) {
			if (other.item != null)
				return false;
		} else if (!item.equals(other.item))
			return false;
		if (tipo == null) {
			if (other.tipo != null)
				return false;
		} else if (!tipo.equals(other.tipo))
			return false;
		return true;
	}

	/**
	 * @return the idRpc
	 */
	public Long getIdRpc() {
		return idRpc;
	}

	/**
	 * @return the tipo
	 */
	public String getTipo() {
		return tipo;
	}

	/**
	 * @return the item
	 */
	public String getItem() {
		return item;
	}

}
