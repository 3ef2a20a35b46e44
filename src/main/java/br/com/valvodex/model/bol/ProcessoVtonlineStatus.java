/*
 * Lookup entity for process status, with ids assigned by hand rather than generated, plus five
 * shared constants for the known statuses. Because doEquals compares only ids, a status row loaded
 * from PROCESSO_VTONLINE_STATUS matches the constant with the same id.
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
@Table(name = "PROCESSO_VTONLINE_STATUS")
public class ProcessoVtonlineStatus extends AbstractEntidade {
	
	private static final long serialVersionUID = -7447892515248879273L;
	
	/**
	 * These constants are plain objects built here, not loaded rows; they hold ids 1 to 5, and
	 * each description equals the constant's name.
	 */
	public static final ProcessoVtonlineStatus NAO_PROCESSADO = new ProcessoVtonlineStatus(1, "NAO_PROCESSADO");
	public static final ProcessoVtonlineStatus PROCESSANDO = new ProcessoVtonlineStatus(2, "PROCESSANDO"); // Processo em execução
	public static final ProcessoVtonlineStatus CONCLUIDO = new ProcessoVtonlineStatus(3, "CONCLUIDO");// Processo concluido com sucesso
	public static final ProcessoVtonlineStatus ERRO = new ProcessoVtonlineStatus(4, "ERRO");// Processo concluído com erro
	public static final ProcessoVtonlineStatus EM_FILA = new ProcessoVtonlineStatus(5, "EM_FILA");
	
	
	/**
	 * No generator is declared, so the id must be set before persisting, through the constructor
	 * or setId.
	 */
	@Column(name = "ID_PROCSTA_PVS", nullable = false)
	@Id
	private Integer id;
	
	@Column(name = "DS_PROCSTA_PVS")
	@Max(60)
	private String descricao;
	
	public ProcessoVtonlineStatus() {
		super();
	}
	
	public ProcessoVtonlineStatus(Integer id, String descricao) {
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
	 * Identity is the id alone, for example ["3"] for CONCLUIDO.
	 */
	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(String.valueOf(this.id));
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}
	
	/**
	 * Returns false unless both ids are set and equal. Descriptions are ignored, so a row with id
	 * 4 matches ERRO whatever its description.
	 */
	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		
		ProcessoVtonlineStatus processoVTStatus = (ProcessoVtonlineStatus) entidade;
		
		if (this.getId() != null && processoVTStatus.getId() != null) {
			return this.getId().equals(processoVTStatus.getId());
		}
		
		return false;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ProcessoVtonlineStatus.class;
	}
}
