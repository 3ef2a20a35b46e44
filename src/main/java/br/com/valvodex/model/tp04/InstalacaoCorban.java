/*
 * Maps one installation record in table CB_INSTALACAO as a JPA entity: its start, end and
 * expected-end timestamps, a company, two separate statuses, an installation type and the
 * department-task rows that point back to it. Callers run the named queries declared on the class
 * by passing the public name constants, and must bind every parameter that the chosen query names.
 * The task list is the inverse side of InstalacaoDepartamentoTarrefaCorban.instalacao and is only
 * loaded when first read. equals and hashCode compare every mapped value except the company.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Table(name = "CB_INSTALACAO")
@Entity
@NamedQueries({
		// The BETWEEN filters on dataInicial include both ends, so a row starting exactly at
		// dtInicio or dtFim matches. The count queries return a single Long. The query named by
		// SQL_FIND_TOTAL_BY_STATUS_CORBAN_TIPO_TINSTALACAO selects entities, not a count.
		@NamedQuery(name = InstalacaoCorban.SQL_FIND_ALL, query = "select o from InstalacaoCorban o"),
		@NamedQuery(name = InstalacaoCorban.SQL_FIND_BY_ID, query = "select o from InstalacaoCorban o where o.idInstalacao =:idInstalacao"),
		@NamedQuery(name = InstalacaoCorban.SQL_FIND_BY_EMPRESA, query = "select o from InstalacaoCorban o where o.empresaCorban.idEmpresaCorban =:idEmpresaCorban"),
		@NamedQuery(name = InstalacaoCorban.SQL_FIND_BY_STATUS, query = "select o from InstalacaoCorban o where o.status.idStatusInstalacao =:idStatusInstalacao"),
		@NamedQuery(name = InstalacaoCorban.SQL_FIND_BY_PERIODO, query = "select o from InstalacaoCorban o where o.dataInicial between :dtInicio and :dtFim"),

		@NamedQuery(name = InstalacaoCorban.SQL_FIND_BY_PERIODO_AND_STATUS, query = "select o from InstalacaoCorban o where o.status.idStatusInstalacao in (1,4) and o.dataInicial between :dtInicio and :dtFim"),
		
		@NamedQuery(name = InstalacaoCorban.SQL_FIND_BY_TIPO_INSTALACAO, query = "select o from InstalacaoCorban o where o.tipoInstalacao.idTipoInstalacao=:idTipoInstalacao and o.empresaCorban.idEmpresaCorban = :idEmpresa"), 
		@NamedQuery(name = InstalacaoCorban.SQL_FIND_TOTAL_BY_STATUS, query = "select count(o) from InstalacaoCorban o where o.status.idStatusInstalacao =:idStatusInstalacao"),
		@NamedQuery(name = InstalacaoCorban.SQL_FIND_TOTAL_BY_STATUS_CORBAN, query = "select count(o) from InstalacaoCorban o where o.statusCorban.idStatus =:idStatus "),
		@NamedQuery(name = InstalacaoCorban.SQL_FIND_TOTAL_BY_STATUS_CORBAN_TIPO_TINSTALACAO, query = "select o from InstalacaoCorban o where o.statusCorban.idStatus =:idStatus and o.tipoInstalacao.idTipoInstalacao=:idTipoInstalacao"),
		@NamedQuery(name = InstalacaoCorban.SQL_FIND_TOTAL_INSTALACOES_BY_TIPO_INSTALACOES_AND_STATUS, query = "select count(o) from InstalacaoCorban o where o.tipoInstalacao.idTipoInstalacao=:idTipoInstalacao AND o.status.idStatusInstalacao = :idStatusInstalacao"),
		
		@NamedQuery(name = InstalacaoCorban.SQL_FIND_BY_TP_INSTALACAO_AND_DATA, query = "select o from InstalacaoCorban o where o.tipoInstalacao.idTipoInstalacao =:idTipoInstalacao and o.dataInicial between :dtInicio and :dtFim"),
		@NamedQuery(name = InstalacaoCorban.SQL_FIND_BY_TP_INSTALACAO_AND_DATA_AND_STATUS_INST, query = "select o from InstalacaoCorban o where o.tipoInstalacao.idTipoInstalacao =:idTipoInstalacao and o.status.idStatusInstalacao =:idStatusInstalacao and o.dataInicial between :dtInicio and :dtFim"),
			@NamedQuery(name = InstalacaoCorban.SQL_FIND_BY_TP_INSTALACAO_AND_DATA_AND_STATUS_INSTAND_ID_STATUS_CORBAN, query = "select o from InstalacaoCorban o where o.tipoInstalacao.idTipoInstalacao =:idTipoInstalacao and o.status.idStatusInstalacao =:idStatusInstalacao and o.statusCorban.idStatus = :idStatusCorban and o.dataInicial between :dtInicio and :dtFim"),
			@NamedQuery(name = InstalacaoCorban.SQL_FIND_BY_TP_INSTALACAO_AND_DATA_AND_ID_STATUS_CORBAN, query = "select o from InstalacaoCorban o where o.tipoInstalacao.idTipoInstalacao =:idTipoInstalacao and o.statusCorban.idStatus = :idStatusCorban and o.dataInicial between :dtInicio and :dtFim") 
		
})
public class InstalacaoCorban implements Serializable {
	/** Variavel serialVersionUID definition */
	private static final long serialVersionUID = 887639489174223286L;

	// Each value must match the name of one @NamedQuery above exactly, because callers look the
	// query up by this string; renaming one side alone makes the lookup fail at runtime.
	public static final String SQL_FIND_ALL = "InstalacaoCorban.findAll";
	public static final String SQL_FIND_BY_ID = "InstalacaoCorban.findById";
	public static final String SQL_FIND_BY_EMPRESA = "InstalacaoCorban.findByEmpresa";
	public static final String SQL_FIND_BY_STATUS = "InstalacaoCorban.findByStatus";
	public static final String SQL_FIND_BY_PERIODO = "InstalacaoCorban.findByPeriodo";
	public static final String SQL_FIND_BY_TP_INSTALACAO_AND_DATA = "InstalacaoCorban.findByInstalacaoAndData";
	public static final String SQL_FIND_BY_TP_INSTALACAO_AND_DATA_AND_STATUS_INST = "InstalacaoCorban.findByInstalacaoAndDataStatusInst";
	public static final String SQL_FIND_BY_TP_INSTALACAO_AND_DATA_AND_STATUS_INSTAND_ID_STATUS_CORBAN = "InstalacaoCorban.findByInstalacaoAndDataStatusInstAndStatusCorban";
	public static final String SQL_FIND_BY_TP_INSTALACAO_AND_DATA_AND_ID_STATUS_CORBAN = "InstalacaoCorban.findByInstalacaoAndDataStatusCorban";
	
	// Despite the shared prefix, these constants name queries of both kinds: some return counts
	// and some return entity lists, as written in the matching @NamedQuery.
	public static final String SQL_FIND_TOTAL_BY_STATUS = "InstalacaoCorban.findTotalByStatus";
	public static final String SQL_FIND_TOTAL_BY_STATUS_CORBAN = "InstalacaoCorban.findTotalByStatusCorban";
	public static final String SQL_FIND_TOTAL_BY_STATUS_CORBAN_TIPO_TINSTALACAO = "InstalacaoCorban.findByStatusCorbanTipoInstalacao";
	public static final String SQL_FIND_TOTAL_INSTALACOES_BY_TIPO_INSTALACOES_AND_STATUS = "InstalacaoCorban.findTotalInstalacoesByTipoInstalacao";
	// The matching query has the status ids 1 and 4 written into its text, so it takes only
	// dtInicio and dtFim and cannot be pointed at other statuses without editing the query.
	public static final String SQL_FIND_BY_PERIODO_AND_STATUS = "InstalacaoCorban.findByPeriodoAndStatus";
	public static final String SQL_FIND_BY_TIPO_INSTALACAO = "InstalacaoCorban.findByTipoInstalacao";

	/** Variavel dataFinal definition */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_FIM")
	private Date dataFinal;

	/** Variavel dataInicial definition */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_INICIO")
	private Date dataInicial;

	// The company is the one mapped relation that equals and hashCode leave out, so two
	// installations that differ only in company compare equal.
	@ManyToOne
	@JoinColumn(name = "ID_EMPRESA_CORBAN", referencedColumnName = "ID_EMPRESA_CORBAN")
	private EmpresaCorban empresaCorban;

	/** Variavel idInstalacao definition */
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_CB_ID_INSTALACAO", allocationSize = 1)
	@Id
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_INSTALACAO", nullable = false)
	private Long idInstalacao;

	/**
	 * Previsao da data de termino do processo
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_PREV_TERMINO")
	private Date prevDataTermino;

	// This status and statusCorban are separate relations with their own foreign-key columns;
	// queries filter on status.idStatusInstalacao or on statusCorban.idStatus, so setting one
	// never affects the other.
	@ManyToOne
	@JoinColumn(name = "ID_INSTALACAO_STATUS", referencedColumnName = "ID_INSTALACAO_STATUS")
	private StatusInstalacaoCorban status;

	@ManyToOne
	@JoinColumn(name = "ID_STATUS_CORBAN", referencedColumnName = "ID_STATUS_CORBAN")
	private StatusCorban statusCorban;

	// mappedBy makes the child's instalacao field own the ID_INSTALACAO foreign key, so adding to
	// this list alone writes nothing; each child must have setInstalacao called. LAZY means the
	// rows are fetched on first access.
	@OneToMany(mappedBy = "instalacao", fetch = FetchType.LAZY)
	List<InstalacaoDepartamentoTarrefaCorban> tarefas;

	@ManyToOne
	@JoinColumn(name = "ID_TIPO_INSTALACAO", referencedColumnName = "ID_TIPO_INSTALACAO")
	private TipoInstalacaoCorban tipoInstalacao;

	public EmpresaCorban getEmpresaCorban() {
		return empresaCorban;
	}

	public void setEmpresaCorban(EmpresaCorban empresaCorban) {
		this.empresaCorban = empresaCorban;
	}

	// JPA needs a no-argument constructor to build instances when it reads rows.
	public InstalacaoCorban() {
	}

	// For a new entity this stays null until persist, when a value is drawn from sequence
	// SQ_CB_ID_INSTALACAO one number per insert (allocationSize 1).
	public Long getIdInstalacao() {
		return idInstalacao;
	}

	public void setIdInstalacao(Long idInstalacao) {
		this.idInstalacao = idInstalacao;
	}

	public Date getDataFinal() {
		return dataFinal;
	}

	public void setDataFinal(Date dataFinal) {
		this.dataFinal = dataFinal;
	}

	public Date getDataInicial() {
		return dataInicial;
	}

	public void setDataInicial(Date dataInicial) {
		this.dataInicial = dataInicial;
	}

	public StatusInstalacaoCorban getStatus() {
		return status;
	}

	public void setStatus(StatusInstalacaoCorban status) {
		this.status = status;
	}

	public TipoInstalacaoCorban getTipoInstalacao() {
		return tipoInstalacao;
	}

	public void setTipoInstalacao(TipoInstalacaoCorban tipoInstalacao) {
		this.tipoInstalacao = tipoInstalacao;
	}

	public List<InstalacaoDepartamentoTarrefaCorban> getTarefas() {
		return tarefas;
	}

	public void setTarefas(List<InstalacaoDepartamentoTarrefaCorban> tarefas) {
		this.tarefas = tarefas;
	}

	public StatusCorban getStatusCorban() {
		return statusCorban;
	}

	public void setStatusCorban(StatusCorban statusCorban) {
		this.statusCorban = statusCorban;
	}

	/**
	 * @return the prevDataTermino
	 */
	public Date getPrevDataTermino() {
		return prevDataTermino;
	}

	/**
	 * @param prevDataTermino the prevDataTermino to set
	 */
	public void setPrevDataTermino(Date prevDataTermino) {
		this.prevDataTermino = prevDataTermino;
	}

	// Returns null instead of throwing when no installation type is set, so views can show the
	// description without checking the relation first.
	public String getDescricaoTipoInstalacao() {
		return tipoInstalacao != null ? tipoInstalacao.getDescricao() : null;
	}

	// Starts at 1 and, for each field in the same order as equals, multiplies by 31 and adds that
	// field's hash, with 0 for null. Int overflow wraps silently. This keeps equal objects at
	// equal hashes, but the value changes whenever any of these fields changes.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataFinal == null) ? 0 : dataFinal.hashCode());
		result = prime * result + ((dataInicial == null) ? 0 : dataInicial.hashCode());
		result = prime * result + ((idInstalacao == null) ? 0 : idInstalacao.hashCode());
		result = prime * result + ((prevDataTermino == null) ? 0 : prevDataTermino.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + ((statusCorban == null) ? 0 : statusCorban.hashCode());
		result = prime * result + ((tarefas == null) ? 0 : tarefas.hashCode());
		result = prime * result + ((tipoInstalacao == null) ? 0 : tipoInstalacao.hashCode());
		return result;
	}

	// Compares the same eight values as hashCode, one at a time, and returns false at the first
	// mismatch.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so an instance of any subclass never equals a
		// plain InstalacaoCorban, even with identical field values.
		if (getClass() != obj.getClass())
			return false;
		InstalacaoCorban other = (InstalacaoCorban) obj;
		// Each block makes two nulls count as equal and a null against a non-null as unequal, and
		// calls the field's own equals only when this side is non-null.
		if (dataFinal == null) {
			if (other.dataFinal != null)
				return false;
		} else if (!dataFinal.equals(other.dataFinal))
			return false;
		if (dataInicial == null) {
			if (other.dataInicial != null)
				return false;
		} else if (!dataInicial.equals(other.dataInicial))
			return false;
		if (idInstalacao == null) {
			if (other.idInstalacao != null)
				return false;
		} else if (!idInstalacao.equals(other.idInstalacao))
			return false;
		if (prevDataTermino == null) {
			if (other.prevDataTermino != null)
				return false;
		} else if (!prevDataTermino.equals(other.prevDataTermino))
			return false;
		if (status == null) {
			if (other.status != null)
				return false;
		} else if (!status.equals(other.status))
			return false;
		if (statusCorban == null) {
			if (other.statusCorban != null)
				return false;
		} else if (!statusCorban.equals(other.statusCorban))
			return false;
		if (tarefas == null) {
			if (other.tarefas != null)
				return false;
		} else if (!tarefas.equals(other.tarefas))
			return false;
		if (tipoInstalacao == null) {
			if (other.tipoInstalacao != null)
				return false;
		} else if (!tipoInstalacao.equals(other.tipoInstalacao))
			return false;
		return true;
	}

}
