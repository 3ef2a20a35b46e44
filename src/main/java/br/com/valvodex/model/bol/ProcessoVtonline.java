/*
 * JPA entity recording one run of a process: its tipo, its current status, a generation date, an
 * optional message and the Importacao it works on. Ids come from the SQPROCESSO_VTONLINE sequence
 * declared on the class. The class has only the implicit no-argument constructor, so every field
 * is filled through setters. Equality, hash and identity all rest on the id.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.Max;

/**
 * The generator is declared at class level and referenced by name from the id field;
 * allocationSize 1 means one sequence call per insert.
 */
@Entity
@SequenceGenerator(allocationSize = 1, name = "SQPROCESSO_VTONLINE", sequenceName = "SQPROCESSO_VTONLINE")
@Table(name = "PROCESSO_VTONLINE")
public class ProcessoVtonline extends AbstractEntidade {
	
	private static final long serialVersionUID = -8771635103738311760L;

	/**
	 * Nullable column that callers fill through setDataGeracao.
	 */
	@Column(name = "DT_PROCVTO_PRO")
	private Date dataGeracao;
	
	@Column(name = "ID_PROCVTO_PRO", nullable = false)
	@GeneratedValue(generator = "SQPROCESSO_VTONLINE", strategy = GenerationType.SEQUENCE)
	@Id
	private Integer id;
	
	@JoinColumn(name = "ID_IMPORT_IMP")
	@ManyToOne(fetch = FetchType.LAZY)
	private Importacao importacao;
	
	@Column(name = "DS_PROCVTO_PRO")
	@Max(255)
	private String mensagem;
	
	/**
	 * Points to a row of PROCESSO_VTONLINE_STATUS. The constants in ProcessoVtonlineStatus hold
	 * ids 1 to 5 and compare equal to loaded rows with the same id.
	 */
	@JoinColumn(name = "ID_PROCSTA_PVS")
	@ManyToOne(fetch = FetchType.LAZY)
	private ProcessoVtonlineStatus status;
	
	@JoinColumn(name = "ID_PROCTIP_PVT")
	@ManyToOne(fetch = FetchType.LAZY)
	private ProcessoVtonlineTipo tipo;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ProcessoVtonlineTipo getTipo() {
		return tipo;
	}

	public void setTipo(ProcessoVtonlineTipo tipo) {
		this.tipo = tipo;
	}

	public ProcessoVtonlineStatus getStatus() {
		return status;
	}

	public void setStatus(ProcessoVtonlineStatus status) {
		this.status = status;
	}

	public Date getDataGeracao() {
		return dataGeracao;
	}

	public void setDataGeracao(Date dataGeracao) {
		this.dataGeracao = dataGeracao;
	}

	public Importacao getImportacao() {
		return importacao;
	}

	public void setImportacao(Importacao importacao) {
		this.importacao = importacao;
	}

	public String getMensagem() {
		return mensagem;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(String.valueOf(this.id));
	}

	/**
	 * The cast needs a ProcessoVtonline argument and throws ClassCastException otherwise. The
	 * method returns false when either id is null, so unsaved runs never match here.
	 */
	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		
		ProcessoVtonline processoVtonline = (ProcessoVtonline) entidade;
		
		if (this.getId() != null && processoVtonline.getId() != null) {
			return this.getId().equals(processoVtonline.getId());
		}
		
		return false;
	}

	/**
	 * Combines the superclass hash with the id, counting a null id as 0, so the value changes once
	 * the id is generated.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ProcessoVtonline.class;
	}
}
