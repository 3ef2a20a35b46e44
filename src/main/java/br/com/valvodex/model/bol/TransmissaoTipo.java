/*
 * Maps TRANSMISSAO_TIPO, a lookup row with an integer id, a description of at most 60 characters,
 * a one-character processamento flag constrained to E or R, and a one-character status that starts
 * as 'Y'. Equality goes through doEquals and doGetClassForEquals, and identity through
 * getIdentidade, all built on id.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "TRANSMISSAO_TIPO")
public class TransmissaoTipo extends AbstractEntidade {

	private static final long serialVersionUID = -6239921298385681627L;

	/**
	 * Has no generator, so callers must set id through a constructor or setId before saving.
	 */
	@Column(name = "ID_TRATIP_TTP", nullable = false)
	@Id
	@NotNull
	private Integer id;
	
	@Column(name = "DS_TRATIP_TTP", length = 60)
	@NotBlank
	@NotEmpty
	@Length(max = 60)
	private String descricao;
	
	
	@Column(name = "FL_TIPPRO_TTP", length = 1)
	@Pattern(regexp = "E|R")
	private Character processamento;
	
	
	@Column(name = "FL_STATUS_TTP", length = 1)
	@NotEmpty
	private Character status = 'Y';
	
	
	TransmissaoTipo() {
		
	}
	
	public TransmissaoTipo(Integer id) {
		this();
		this.id = id;
	}
	
	public TransmissaoTipo(Integer id, String descricao) {
		this(id);
		this.descricao = descricao;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		TransmissaoTipo transmissaoTipo = (TransmissaoTipo) entidade;
		// Returns false when either id is null, so two types without an id never match through
		// this method.
		if (id != null && transmissaoTipo.getId() != null) return id.equals(transmissaoTipo.getId());
		return false;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		// Fixes the class reported to the base class for equality as TransmissaoTipo, whatever the
		// runtime subclass.
		return TransmissaoTipo.class;
	}

	public String getDescricao() {
		return descricao;
	}

	public Integer getId() {
		return id;
	}

	@Override
	public List<?> getIdentidade() {
		// Identity holds id, then descricao.
		return Arrays.asList(new Serializable[] { getId(), getDescricao() });
	}

	public Character getProcessamento() {
		return processamento;
	}
	
	public Character getStatus() {
		return status;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Combines the base class hash with id. For example, a base hash of 0 and id 4 give 31*0+4
		// = 4.
		int result = super.hashCode();
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setProcessamento(Character processamento) {
		this.processamento = processamento;
	}

	public void setStatus(Character status) {
		this.status = status;
	}
	
}
