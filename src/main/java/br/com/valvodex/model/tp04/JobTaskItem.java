package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 
 * Classe que representa um registro de processamento.
 *
 */
@Entity
@Table(name = "JOB_TASK_ITEM")
@NamedQueries({
    // Counts the items of a task that have an end date; comparing it with the task's total item
    // count gives its progress.
    @NamedQuery(name = JobTaskItem.FIND_COUNT_TASK_ITEM_FINISHED, query = "SELECT COUNT(JTI) FROM JobTaskItem JTI WHERE JTI.idJobTask = :idJobTask AND JTI.dataTermino IS NOT NULL"),
})

public class JobTaskItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String FIND_COUNT_TASK_ITEM_FINISHED = "JobTaskItem.FindCountTaskItemFinished";

    /**
     * Campo: o id do registro de task.
     */
    @Id
    @Column(name = "ID_JOB_TASK_ITEM")
    @SequenceGenerator(allocationSize = 1,
                       name = "GENERATOR",
                       sequenceName = "SQ_ID_JOB_TASK_ITEM")
    @GeneratedValue(strategy = GenerationType.SEQUENCE,
                    generator = "GENERATOR")
    private long idJobTaskItem;
 
    /**
     * Campo: o NSU utilizado na transação.
     */
    private String nsu;
	/**
     * Campo: o id da task que o item faz parte;
     */
    @Column(name="ID_JOB_TASK")
    private long idJobTask;
    
    /**
     * Campo: data de término do item.
     */
    @Column(name = "DATA_TERMINO")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date dataTermino;
    /**
     * Campo: log do processamento do item.
     */
    @Lob
    private String log;
    
    /**
     * Campo que contem o status do processamento da transacao.
     */
    @Column(name="FL_PROCESSAMENTO_OK")
    private String flagProcessamentoOk;

	/**
	 * @return the idJobTaskItem
	 */
	public long getIdJobTaskItem() {
		return idJobTaskItem;
	}

	/**
	 * @param idJobTaskItem the idJobTaskItem to set
	 */
	public void setIdJobTaskItem(long idJobTaskItem) {
		this.idJobTaskItem = idJobTaskItem;
	}

	/**
	 * @return the nsu
	 */
	public String getNsu() {
		return nsu;
	}

	/**
	 * @param nsu the nsu to set
	 */
	public void setNsu(String nsu) {
		this.nsu = nsu;
	}

	/**
	 * @return the dataTermino
	 */
	public Date getDataTermino() {
		return dataTermino;
	}

	/**
	 * @param dataTermino the dataTermino to set
	 */
	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}

	/**
	 * @return the log
	 */
	public String getLog() {
		return log;
	}

	/**
	 * @param log the log to set
	 */
	public void setLog(String log) {
		this.log = log;
	}

	/**
	 * @return the idJobTask
	 */
	public long getIdJobTask() {
		return idJobTask;
	}

	/**
	 * @param idJobTask the idJobTask to set
	 */
	public void setIdJobTask(long idJobTask) {
		this.idJobTask = idJobTask;
	}

	/**
	 * @return the flagProcessamentoOk
	 */
	public String getFlagProcessamentoOk() {
		return flagProcessamentoOk;
	}

	/**
	 * @param flagProcessamentoOk the flagProcessamentoOk to set
	 */
	public void setFlagProcessamentoOk(String flagProcessamentoOk) {
		this.flagProcessamentoOk = flagProcessamentoOk;
	}
}
