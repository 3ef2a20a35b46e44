/*
 * Lookup entity for the kind of process, keyed by a hand-assigned id and compared by that id only.
 * Its one constant, PROCESSO_ARQUIVO_IMPORTACAO with id 1, matches the loaded row with id 1
 * through doEquals.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Max;

@Entity
@Table(name = "PROCESSO_VTONLINE_TIPO")
public class ProcessoVtonlineTipo extends AbstractEntidade {

	private static final long serialVersionUID = 8885630958728268527L;

	public static final ProcessoVtonlineTipo PROCESSO_ARQUIVO_IMPORTACAO = new ProcessoVtonlineTipo(1, "PROCESSO_ARQUIVO_IMPORTACAO");

	/**
	 * No generator is declared, so the id must be set before a new row is persisted.
	 */
	@Column(name = "ID_PROCTIP_PVT", nullable = false)
	@Id
	private Integer id;
	
	@Column(name = "DS_PROCTIP_PVT")
	@Max(60)
	private String descricao;
	
	public ProcessoVtonlineTipo() {
		super();
	}
	
	public ProcessoVtonlineTipo(Integer id, String descricao) {
		super();
		this.id = id;
		this.descricao = descricao;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * The description is ignored, and an instance with a null id never matches here.
	 */
	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		ProcessoVtonlineTipo processoVTTipo = (ProcessoVtonlineTipo) entidade;
		
		if (this.getId() != null && processoVTTipo.getId() != null) {
			return this.getId().equals(processoVTTipo.getId());
		}
		return false;
	}

	/**
	 * Combines the superclass hash with the id, so equal ids contribute the same value.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(String.valueOf(this.id));
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ProcessoVtonlineTipo.class;
	}
}
