/*
 * Maps a product group of PRODUTO_GRUPO to a JPA entity whose id is assigned by the caller,
 * because no generator is declared, together with a description of at most 40 characters. Two
 * groups are equal only when both ids are set and equal.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "PRODUTO_GRUPO")
public class ProdutoGrupo extends AbstractEntidade {

	private static final long serialVersionUID = -5978590670831265510L;

	@Column(name = "ID_PROGRP_PGR", nullable = false)
	@Id
	@NotNull
	private Integer id;

	@Column(name = "DS_PROGRP_PGR", length = 40)
	@NotBlank
	@NotEmpty
	@Length(max = 40)
	private String descricao;

	ProdutoGrupo() {
	}
	
	public ProdutoGrupo(final Integer id) {
		super();
		this.id = id;
        
	}

	public ProdutoGrupo(final Integer id, final String descricao) {
		super();
		this.id = id;
		this.descricao = descricao;
	}

	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		// The cast assumes the argument is a ProdutoGrupo. Without two non-null ids the result is
		// false.
		final ProdutoGrupo entidadeComparada = (ProdutoGrupo)entidade;
		if (this.id != null && entidadeComparada.getId() != null) {
			return this.id.equals(entidadeComparada.getId());
		}
		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Example: super hash h and id 3 give 31*h + 3.
		result = prime * result + (this.id == null ? 0 : this.id.intValue());
		return result;
	}
	
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ProdutoGrupo.class;
	}
	
	

	public Integer getId() {
		return this.id;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(final String descricao) {
		this.descricao = descricao;
	}

	@Override
	public List<?> getIdentidade() {
		// String.valueOf turns a null id into the text "null", so the first element is never a
		// null reference.
		return Arrays.asList(String.valueOf(this.id), this.descricao);
	}
}
