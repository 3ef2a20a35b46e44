/*
 * Composite key embedded in the entity for a local order line. It ties a Pedido, an Encomenda and
 * an Insumo to the unit value and the per-block quantity stored in the same row. All five fields
 * are set once through the public constructor and read only through getters. equals and hashCode
 * use every one of them, so two keys match only when all three references and both numbers match.
 * toString prints the ids of the three linked entities rather than the entities themselves.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

/**
 * Serializable because JPA requires that of classes used as composite keys.
 */
@Embeddable
public class PedidoLocalId implements Serializable {

	private static final long serialVersionUID = 2735467548224851217L;

	@JoinColumn(name = "ID_PEDIDO_PED", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	@NotNull
	private Pedido pedido;

	@JoinColumn(name = "ID_ENCOME_ENC", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	@NotNull
	private Encomenda encomenda;

	/**
	 * Loaded eagerly along with the key, while pedido and encomenda are fetched lazily on first
	 * access; toString reads the id of all three.
	 */
	@JoinColumn(name = "ID_INSUMO_INS", nullable = false)
	@ManyToOne(fetch = FetchType.EAGER)
	@NotNull
	private Insumo insumo;

	/**
	 * Part of the key's identity: a different unit value or quantity gives a different key, not an
	 * updated one.
	 */
	@Column(name = "VL_UNITAR_PLO", nullable = false)
	private Double valorUnitario;

	@Column(name = "QT_NOBLOC_PLO", nullable = false)
	private Integer quantidadeItensNoBloco;

	/**
	 * No-argument constructor for the persistence provider to build keys when reading rows; it is
	 * package-private, so other code uses the full constructor.
	 */
	PedidoLocalId() {
		super();
	}

	public PedidoLocalId(Pedido pedido, Encomenda encomenda, Insumo insumo,
			Double valorUnitario, Integer quantidadeItensNoBloco) {
		super();
		this.pedido = pedido;
		this.encomenda = encomenda;
		this.insumo = insumo;
		this.valorUnitario = valorUnitario;
		this.quantidadeItensNoBloco = quantidadeItensNoBloco;
	}

	public Pedido getPedido() {
		return pedido;
	}

	public Encomenda getEncomenda() {
		return encomenda;
	}

	public Insumo getInsumo() {
		return insumo;
	}

	public Double getValorUnitario() {
		return valorUnitario;
	}

	public Integer getQuantidadeItensNoBloco() {
		return quantidadeItensNoBloco;
	}
	
	@Override
	public int hashCode() {
		// Folds the five fields in the same order that equals checks them, with a null field
		// counting as 0; a key with every field null hashes to 31^5 = 28629151.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((encomenda == null) ? 0 : encomenda.hashCode());
		result = prime * result + ((insumo == null) ? 0 : insumo.hashCode());
		result = prime * result + ((pedido == null) ? 0 : pedido.hashCode());
		result = prime * result + ((quantidadeItensNoBloco == null) ? 0 : quantidadeItensNoBloco.hashCode());
		result = prime * result + ((valorUnitario == null) ? 0 : valorUnitario.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires exactly the same runtime class, so an instance of a subclass never equals a
		// plain PedidoLocalId.
		if (getClass() != obj.getClass())
			return false;
		PedidoLocalId other = (PedidoLocalId) obj;
		if (encomenda == null) {
			if (other.encomenda != null)
				return false;
		} else if (!encomenda.equals(other.encomenda))
			return false;
		if (insumo == null) {
			if (other.insumo != null)
				return false;
		} else if (!insumo.equals(other.insumo))
			return false;
		if (pedido == null) {
			if (other.pedido != null)
				return false;
		} else if (!pedido.equals(other.pedido))
			return false;
		if (quantidadeItensNoBloco == null) {
			if (other.quantidadeItensNoBloco != null)
				return false;
		} else if (!quantidadeItensNoBloco.equals(other.quantidadeItensNoBloco))
			return false;
		// Double.equals compares bit patterns, so 0.0 and -0.0 differ while two NaN values match.
		if (valorUnitario == null) {
			if (other.valorUnitario != null)
				return false;
		} else if (!valorUnitario.equals(other.valorUnitario))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Each id stays null when the linked entity has none yet, and StringBuilder prints that as
		// "null".
		Integer idPedido = null;
		Integer idEncomenda = null;
		Integer idInsumo = null;
		
		// The pedido id is converted with intValue to fit the Integer local, while the other two
		// ids are assigned directly.
		if (pedido.getId() != null) {
			idPedido = pedido.getId().intValue();
		}
		if (encomenda.getId() != null) {
			idEncomenda = encomenda.getId();
		}
		if (insumo.getId() != null) {
			idInsumo = insumo.getId();
		}
		
		StringBuilder str = new StringBuilder();
		return str.append(PedidoLocalId.class.getSimpleName())
			.append(" [idPedido=").append(idPedido).append("]")
			.append(", [idEncomenda=").append(idEncomenda).append("]")
			.append(", [idInsumo=").append(idInsumo).append("]")
			.append(", [valorUnitario=").append(valorUnitario).append("]")
			.append(", [quantidadeItensNoBloco=").append(quantidadeItensNoBloco).append("]")
			.toString();
	}
}
