/*
 * JPA entity for CB_TAREFA rows: task definitions that hold many-to-one links to an installation
 * type, a task status and a corban status. Each task also has a one-to-one department link whose
 * foreign key lives on the other entity. Two named queries load all tasks, or the tasks of one
 * installation type sorted by item number. The hour counts are also given as "HH:MM" strings, and
 * equals/hashCode compare eight of the fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity()
@Table(name="CB_TAREFA")
@NamedQueries(
		{
			// findAll has no ORDER BY, so row order is whatever the database returns. The second
			// query goes through the tipoInstalacao association by its id and sorts by numeroItem.
			// Because numeroItem is a String the sort is by text, so "10" comes before "2".
			@NamedQuery(name=TarefaCorban.SQL_FIND_ALL, query="select o from TarefaCorban o"),
			@NamedQuery(name=TarefaCorban.SQL_FIND_BY_TIPO_INSTALACAO, query="select o from TarefaCorban o where o.tipoInstalacao.idTipoInstalacao = :idTipoInstalacao order by o.numeroItem")
		}
	)
public class TarefaCorban implements Serializable {

	// A fixed serialVersionUID keeps stored or transmitted instances readable after rebuilds, as
	// long as the fields stay compatible.
	private static final long serialVersionUID = 219669885688539011L;

	// Constantes das Querys
	public static final String SQL_FIND_ALL = "TarefaCorban.findAll";
	
	// Pass this name to createNamedQuery and bind :idTipoInstalacao; the annotation uses the same
	// constant.
	public static final String SQL_FIND_BY_TIPO_INSTALACAO = "TarefaCorban.findByTipoInstalacao";
	
	// Campos do Objeto
	
	@JoinColumn(name="ID_TIPO_INSTALACAO",referencedColumnName="ID_TIPO_INSTALACAO")
	@ManyToOne
	private TipoInstalacaoCorban tipoInstalacao;
	
	// Ids come from SQ_CB_ID_TAREFA with allocationSize 1, so each persist fetches one sequence
	// value. This matches only if the sequence increments by 1.
	@Id
	@GeneratedValue(generator="InvSeq")
	@SequenceGenerator(allocationSize=1, name= "InvSeq", sequenceName="SQ_CB_ID_TAREFA")
	@Column(name="ID_TAREFA", nullable=false)
	private Long idTarefa;
	
	@Column(name="DS_TAREFA", nullable=false)
	private String descricaoTarefa;
	
	@JoinColumn(name="ID_TAREFA_STATUS",referencedColumnName="ID_TAREFA_STATUS")
	@ManyToOne
	private StatusTarefaCorban statusTarefa;

	// The AsString formatters treat this count as minutes, dividing by 60 for the hour part; the
	// same holds for horasConclusao.
	@Column(name="NR_HORAS_ALERTA", nullable=false)
	private Long horasAlerta;
	
	@Column(name="NR_HORAS_CONCLUSAO", nullable=false)
	private Long horasConclusao;

	// Stored as text, and findByTipoInstalacao sorts on it as text.
	@Column(name="NR_ITEM", nullable=false)
	private String numeroItem;
	
	@Column(name="NR_HORA_INICIO", nullable=false)
	private Long horasInicio;

	@JoinColumn(name="ID_STATUS_CORBAN",referencedColumnName="ID_STATUS_CORBAN")
	@ManyToOne
	private StatusCorban statusCorban;
	
	// mappedBy makes DepartamentoTarefaCorban the owning side, so setting only this field does not
	// change the foreign key in the database.
	@OneToOne(mappedBy="tarefa")
	private DepartamentoTarefaCorban departamentoTarefa;
	
	// A single-character flag; the values it takes are not set anywhere in this class.
	@Column(name = "FL_ATIVA_TAR")
	private Character flagTarefaAtiva;

	
	// Getters e Setters

	/**
	 * @return the departamentoTarefa
	 */
	public DepartamentoTarefaCorban getDepartamentoTarefa() {
		return departamentoTarefa;
	}

	/**
	 * @param departamentoTarefa the departamentoTarefa to set
	 */
	public void setDepartamentoTarefa(DepartamentoTarefaCorban departamentoTarefa) {
		this.departamentoTarefa = departamentoTarefa;
	}

	public TipoInstalacaoCorban getTipoInstalacao() {
		return tipoInstalacao;
	}


	public void setTipoInstalacao(TipoInstalacaoCorban tipoInstalacao) {
		this.tipoInstalacao = tipoInstalacao;
	}


	public Long getIdTarefa() {
		return idTarefa;
	}


	public void setIdTarefa(Long idTarefa) {
		this.idTarefa = idTarefa;
	}


	public String getDescricaoTarefa() {
		return descricaoTarefa;
	}


	public void setDescricaoTarefa(String descricaoTarefa) {
		this.descricaoTarefa = descricaoTarefa;
	}


	public StatusTarefaCorban getStatusTarefa() {
		return statusTarefa;
	}

	public Long getHorasInicio() {
		return horasInicio;
	}

	public void setHorasInicio(Long horasInicio) {
		this.horasInicio = horasInicio;
	}


	public void setStatusTarefa(StatusTarefaCorban statusTarefa) {
		this.statusTarefa = statusTarefa;
		
	}

	public Long getHorasAlerta() {
		return horasAlerta;
	}


	public void setHorasAlerta(Long horasAlerta) {
		this.horasAlerta = horasAlerta;
	}


	public Long getHorasConclusao() {
		return horasConclusao;
	}


	public void setHorasConclusao(Long horasConclusao) {
		this.horasConclusao = horasConclusao;
	}


	public String getNumeroItem() {
		return numeroItem;
	}


	public void setNumeroItem(String numeroItem) {
		this.numeroItem = numeroItem;
	}


	public StatusCorban getStatusCorban() {
		return statusCorban;
	}


	public void setStatusCorban(StatusCorban statusCorban) {
		this.statusCorban = statusCorban;
	}
	
	// Builds "HH:MM" from the minute count: 135 gives 135/60 = 2 and 135%60 = 15, so "02:15". A
	// null horasConclusao throws NullPointerException on unboxing, and 6000 or more gives three
	// hour digits ("100:00").
	@Transient
	public String getHorasConclusaoAsString() {
		return String.format("%02d", horasConclusao/60) + ":" + String.format("%02d", horasConclusao%60);
	}

	// Same formatting as getHorasConclusaoAsString, applied to horasAlerta: 90 becomes "01:30",
	// and a null value throws on unboxing.
	@Transient
	public String getHorasAlertaAsString() {
		return String.format("%02d", horasAlerta/60) + ":" + String.format("%02d", horasAlerta%60);
	}
	
	public Character getFlagTarefaAtiva() {
		return flagTarefaAtiva;
	}

	public void setFlagTarefaAtiva(Character flagTarefaAtiva) {
		this.flagTarefaAtiva = flagTarefaAtiva;
	}
	
	// Uses the same eight fields as equals, so equal objects hash alike. It leaves out
	// tipoInstalacao, departamentoTarefa and flagTarefaAtiva. idTarefa is included and is only
	// assigned on persist, so the hash of a new instance changes once it is saved; a HashSet
	// filled before the save will not find the instance afterwards.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((descricaoTarefa == null) ? 0 : descricaoTarefa.hashCode());
		result = prime * result
				+ ((horasAlerta == null) ? 0 : horasAlerta.hashCode());
		result = prime * result
				+ ((horasConclusao == null) ? 0 : horasConclusao.hashCode());
		result = prime * result
				+ ((horasInicio == null) ? 0 : horasInicio.hashCode());
		result = prime * result
				+ ((idTarefa == null) ? 0 : idTarefa.hashCode());
		result = prime * result
				+ ((numeroItem == null) ? 0 : numeroItem.hashCode());
		result = prime * result
				+ ((statusCorban == null) ? 0 : statusCorban.hashCode());
		result = prime * result
				+ ((statusTarefa == null) ? 0 : statusTarefa.hashCode());
		return result;
	}

	// Compares field by field, and two nulls count as equal. The getClass check means an instance
	// of any subclass is never equal to a plain TarefaCorban, even when all the fields match.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TarefaCorban other = (TarefaCorban) obj;
		if (descricaoTarefa == null) {
			if (other.descricaoTarefa != null)
				return false;
		} else if (!descricaoTarefa.equals(other.descricaoTarefa))
			return false;
		if (horasAlerta == null) {
			if (other.horasAlerta != null)
				return false;
		} else if (!horasAlerta.equals(other.horasAlerta))
			return false;
		if (horasConclusao == null) {
			if (other.horasConclusao != null)
				return false;
		} else if (!horasConclusao.equals(other.horasConclusao))
			return false;
		if (horasInicio == null) {
			if (other.horasInicio != null)
				return false;
		} else if (!horasInicio.equals(other.horasInicio))
			return false;
		if (idTarefa == null) {
			if (other.idTarefa != null)
				return false;
		} else if (!idTarefa.equals(other.idTarefa))
			return false;
		if (numeroItem == null) {
			if (other.numeroItem != null)
				return false;
		} else if (!numeroItem.equals(other.numeroItem))
			return false;
		if (statusCorban == null) {
			if (other.statusCorban != null)
				return false;
		} else if (!statusCorban.equals(other.statusCorban))
			return false;
		if (statusTarefa == null) {
			if (other.statusTarefa != null)
				return false;
		} else if (!statusTarefa.equals(other.statusTarefa))
			return false;
		return true;
	}
	
}
