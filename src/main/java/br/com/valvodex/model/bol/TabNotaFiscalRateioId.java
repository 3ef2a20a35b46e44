/*
 * Composite key for TabNotaFiscalRateio, made of idRpc, tipo and item and embedded in the owning
 * entity. equals and hashCode compare all three fields by value, so hash-based collections treat
 * two keys with the same values as one. The Bean Validation annotations reject a null idRpc or a
 * blank tipo or item when validation runs.
 */
package br.com.valvodex.model.bol;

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
	 * Package-private constructor for the persistence provider; since there are no setters, a key
	 * built with the public constructor keeps its values for good.
	 */
	TabNotaFiscalRateioId() {
	}

	public TabNotaFiscalRateioId(Long idRpc, String tipo, String item) {
		super();
		this.idRpc = idRpc;
		this.tipo = tipo;
		this.item = item;
	}

	/**
	 * Folds idRpc, item and tipo in that order with multiplier 31, a null field counting as 0;
	 * with all three null the result is 31*(31*(31*1)) = 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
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
		// Exact-class test, so an instance of a subclass never equals a plain key even with the
		// same field values.
		if (getClass() != obj.getClass())
			return false;
		TabNotaFiscalRateioId other = (TabNotaFiscalRateioId) obj;
		// Each field must be null on both sides or equal by equals; the first mismatch returns
		// false.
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

	public Long getIdRpc() {
		return idRpc;
	}

	public String getTipo() {
		return tipo;
	}

	public String getItem() {
		return item;
	}

}
