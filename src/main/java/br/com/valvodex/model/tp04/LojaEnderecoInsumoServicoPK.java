/*
 * Composite key embedded by an entity, pairing the ID_LOJAEN_LEN and ID_INSSER_ISR columns, both
 * declared not-null. Equality compares both fields, and the hash is their sum, so an instance can
 * serve as a map key only once both fields are set.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class LojaEnderecoInsumoServicoPK implements Serializable {
	
	private static final long serialVersionUID = -8597651097026081200L;
	
	@Column(name = "ID_LOJAEN_LEN", nullable = false)
	private Integer idLojaEndereco;
	
	@Column(name = "ID_INSSER_ISR", nullable = false)
	private Integer idProduto;
	
	public LojaEnderecoInsumoServicoPK() {}
	
	public LojaEnderecoInsumoServicoPK(Integer idLojaEndereco, Integer idProduto) {
		super();
		this.idLojaEndereco = idLojaEndereco;
		this.idProduto = idProduto;
	}
	
	public Integer getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	@Override
	public int hashCode() {
		// Auto-unboxes both Integer fields, so a key with either field still null throws
		// NullPointerException here. Different pairs can share a hash: (3, 5) and (5, 3) both give
		// 8, and equals still tells them apart.
		return idLojaEndereco + idProduto;
	}

	@Override
	public boolean equals(Object obj) {
		
		if (!(obj instanceof LojaEnderecoInsumoServicoPK)) {
			return false;
		}

		final LojaEnderecoInsumoServicoPK pk = (LojaEnderecoInsumoServicoPK) obj;

		// Objects.equals treats two nulls as equal, and idProduto is compared only after
		// idLojaEndereco matches. The instanceof test rejects null and accepts subclasses.
		return (!Objects.equals(idLojaEndereco, pk.idLojaEndereco)) ? false : Objects.equals(idProduto, pk.idProduto);
	}
	
	@Override
	public String toString() {
		return getClass().getName() + "[idLojaEndereco=" + idLojaEndereco + ", idProduto=" + idProduto + "]";
	}
	
}
