/*
 * Immutable holder that carries six related objects together as one result value: a reimbursement
 * condition address, a store address, a condition item, a condition, a supply and a supply-service
 * address. Each field is final and set once in the constructor, and the getters hand back the same
 * references. Equality and hashing look only at enderecoCondicaoReembolso. So two holders that
 * share that object but differ in every other part count as equal, and a HashSet keeps only the
 * first of them.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public final class CompositeResultEndByData implements Serializable {
	private final EnderecoCondicaoReembolso enderecoCondicaoReembolso;
	private final LojaEndereco lojaEndereco;
	private final CondicaoReembolsoItem condicaoReembolsoItem;
	private final CondicaoReembolso condicaoReembolso;
	private final Insumo insumo;
	private final EnderecoInsumoServico enderecoInsumoServico;
	
	
	public EnderecoCondicaoReembolso getEnderecoCondicaoReembolso() {
		return enderecoCondicaoReembolso;
	}
	public LojaEndereco getLojaEndereco() {
		return lojaEndereco;
	}
	public CondicaoReembolsoItem getCondicaoReembolsoItem() {
		return condicaoReembolsoItem;
	}
	public CondicaoReembolso getCondicaoReembolso() {
		return condicaoReembolso;
	}
	public Insumo getInsumo() {
		return insumo;
	}
	public EnderecoInsumoServico getEnderecoInsumoServico() {
		return enderecoInsumoServico;
	}
	/**
	 * Stores each argument as given. Nulls are accepted without checks.
	 */
	public CompositeResultEndByData(final EnderecoCondicaoReembolso enderecoCondicaoReembolso,
			final LojaEndereco lojaEndereco, final CondicaoReembolsoItem condicaoReembolsoItem,
			final CondicaoReembolso condicaoReembolso, final Insumo insumo,
			final EnderecoInsumoServico enderecoInsumoServico) {
		super();
		this.enderecoCondicaoReembolso = enderecoCondicaoReembolso;
		this.lojaEndereco = lojaEndereco;
		this.condicaoReembolsoItem = condicaoReembolsoItem;
		this.condicaoReembolso = condicaoReembolso;
		this.insumo = insumo;
		this.enderecoInsumoServico = enderecoInsumoServico;
	}
	@Override
	public int hashCode() {
		// A null enderecoCondicaoReembolso hashes to 31*1+0 = 31. Otherwise the result is 31 plus
		// that object's hash.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((enderecoCondicaoReembolso == null) ? 0
						: enderecoCondicaoReembolso.hashCode());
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
		CompositeResultEndByData other = (CompositeResultEndByData) obj;
		// Two holders whose enderecoCondicaoReembolso are both null are equal here.
		if (enderecoCondicaoReembolso == null) {
			if (other.enderecoCondicaoReembolso != null)
				return false;
		} else if (!enderecoCondicaoReembolso
				.equals(other.enderecoCondicaoReembolso))
			return false;
		return true;
	}
}
