/*
 * Groups product items under one card number.
 */
package br.com.solsaza.ecommerce.dto;

import java.util.ArrayList;
import java.util.List;

public class EcomerceCartaoProdutoDTO {

	private final List<EcomerceCartaoProdutoItemDTO> items = new ArrayList<>();

	private Long numeroCartao;

	public EcomerceCartaoProdutoDTO(final Long numeroCartao) {
		super();
		this.numeroCartao = numeroCartao;
	}

	public List<EcomerceCartaoProdutoItemDTO> getItems() {
		// Returns the backing list itself, so callers can add items, nulls included, past the
		// check in addItem.
		return items;
	}

	public void addItem(EcomerceCartaoProdutoItemDTO item) {
		// Drops null items silently instead of rejecting them.
		if (item == null) {
			return;
		}
		items.add(item);
	}

	public Long getNumeroCartao() {
		return numeroCartao;
	}

	public void setNumeroCartao(Long numeroCartao) {
		this.numeroCartao = numeroCartao;
	}

}
