/*
 * Composite key value embedded by a JPA entity, made of the required ID_RPC number and the
 * non-blank TIPO text. It is set once through the public constructor and then only read. equals
 * and hashCode both use the two fields, so keys holding the same pair match in sets, maps and the
 * persistence context.
 */
package br.com.valvodex.model.tp07;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Embeddable
public class TabNotaFiscalId implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "ID_RPC", nullable = false)
	@NotNull
	private Long idRpc;

	@Column(name = "TIPO", nullable = false)
	@NotBlank
	private String tipo;
	
	/**
	 * No-argument constructor that JPA uses to create the key before filling its fields from a
	 * row.
	 */
	TabNotaFiscalId() {
	}
	
	public TabNotaFiscalId(Long idRpc, String tipo) {
		this.idRpc = idRpc;
		this.tipo = tipo;
	};

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: idRpc 5 and tipo null give (31*1+5)*31+0 = 1116.
		result = prime * result + ((idRpc == null) ? 0 : idRpc.hashCode());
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
		TabNotaFiscalId other = (TabNotaFiscalId) obj;
		if (idRpc == null) {
			if (other.idRpc != null)
				return false;
		} else if (!idRpc.equals(other.idRpc))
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

}
