/*
 * Composite key for PedidoCreditoDetalhes, filled from the item id and card id columns of its
 * native queries. Two keys are equal only when both parts match, and a null part matches only
 * another null.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public final class PedidoCreditoDetalhesPK implements Serializable {

	@Column(name = "id_pecrit_pci")
	private Long id;

	@Column(name = "id_cartao_cvf")
	private Long idCartao;

	public PedidoCreditoDetalhesPK() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		PedidoCreditoDetalhesPK other = (PedidoCreditoDetalhesPK) obj;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (idCartao == null) {
			if (other.idCartao != null) {
				return false;
			}
		} else if (!idCartao.equals(other.idCartao)) {
			return false;
		}
		return true;
	}

	public Long getId() {
		return id;
	}

	public Long getIdCartao() {
		return idCartao;
	}

	/**
	 * Combines both parts in a fixed order. With both null the result is 31 * (31 * 1 + 0) + 0 =
	 * 961, so swapping the two values changes the hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((idCartao == null) ? 0 : idCartao.hashCode());
		return result;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIdCartao(Long idCartao) {
		this.idCartao = idCartao;
	}
	
}
