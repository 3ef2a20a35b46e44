/*
 * Composite primary key embedded as the id of TabNotaFiscalItem. It joins the required ID_RPC
 * number with the non-blank TIPO and ITEM text columns. Values are set once through the public
 * constructor and only read afterwards. equals and hashCode use all three fields, so an item is
 * identified by the full triple.
 */
package br.com.valvodex.model.tp07;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Embeddable
public class TabNotaFiscalItemId implements Serializable {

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
	 * No-argument constructor that JPA uses to instantiate the key before setting its columns.
	 */
	TabNotaFiscalItemId() {
	}

	public TabNotaFiscalItemId(Long idRpc, String tipo, String item) {
		this.idRpc = idRpc;
		this.tipo = tipo;
		this.item = item;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Fields are mixed in the order idRpc, item, tipo. Example: idRpc 1, item "A", tipo null
		// give ((31+1)*31+65)*31+0 = 32767.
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
		TabNotaFiscalItemId other = (TabNotaFiscalItemId) obj;
		// A null field equals only another null field, so two keys both lacking item still compare
		// equal on that part.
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
