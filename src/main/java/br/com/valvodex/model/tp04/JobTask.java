/*
 * Maps one batch of processing work to JOB_TASK and links it to a Job, a manager id and the users
 * who requested and cancelled it. The task's lifecycle is read from which of its start, end and
 * cancellation timestamps are set. getStatus turns those combinations into a label, and the named
 * queries filter on the same combinations, so lists by manager and job line up with the labels.
 * The query names are public constants, so callers can pass them to createNamedQuery and bind
 * :idJob, :idGestor, :dataInico and :dataFim.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 *
 * Classe que representa um lote para processamento.
 *
 */
@Entity
@Table(name = "JOB_TASK")
@NamedQueries({
    // The first query returns a single COUNT rather than entities. It counts the job's tasks that
    // have no end date, no cancellation date and no cancelling user, whether or not they have
    // started, so a non-zero result means some task of the job is neither finished nor cancelled.
    @NamedQuery(name = JobTask.FIND_ALL_BY_JOB_IS_RUNNING, query = "SELECT COUNT(JT) FROM JobTask JT WHERE JT.job.idJob = :idJob AND JT.dataCancelamento IS NULL AND JT.usuarioCancelamento IS NULL AND JT.dataTermino IS NULL"),
    @NamedQuery(name = JobTask.FIND_ALL_BY_JOB_NAO_INICIADA, query = "SELECT JT FROM JobTask JT WHERE JT.job.idJob = :idJob AND JT.dataInicio IS NULL AND JT.dataCancelamento IS NULL AND JT.usuarioCancelamento IS NULL AND JT.dataTermino IS NULL"),
    @NamedQuery(name = JobTask.FIND_ALL_BY_JOB_GESTOR_EM_ANDAMENTO, query = "SELECT JT FROM JobTask JT WHERE JT.job.idJob = :idJob AND JT.idGestor = :idGestor AND JT.dataTermino IS NULL"),

    @NamedQuery(name = JobTask.FIND_ALL_BY_JOB_GESTOR_EM_ANDAMENTO_E_NAO_INICIADA,
                 query = "SELECT JT FROM JobTask JT "
                    + "WHERE JT.idGestor = :idGestor "
                    + "AND ("
                    + "(JT.dataInicio IS NULL AND JT.dataCancelamento IS null) " // Aguardando Inicio
                    + "OR "
                    + "   (JT.dataInicio IS NOT null AND JT.dataCancelamento IS null AND JT.dataTermino IS null) " // Em Andamento
                    + "   OR "
                    + "       ( JT.dataInicio IS NOT null AND JT.dataCancelamento IS NOT NULL AND dataTermino IS NULL)" //Cancelado em Andamento
                    + ")"
    ),

    @NamedQuery(name = JobTask.FIND_ALL_BY_JOB_GESTOR_FINALIDADO,
                    query = "SELECT JT FROM JobTask JT "
                    + "WHERE JT.idGestor = :idGestor "
                    + "AND dataSolicitacao BETWEEN :dataInico AND :dataFim  "
                    + "AND JT.dataInicio IS NOT null "
                    + "AND dataTermino IS NOT NULL "
                    + "AND JT.dataCancelamento IS null " // Concluido
    ),

    @NamedQuery(name = JobTask.FIND_ALL_BY_JOB_GESTOR_CANCELADO,
                    query = "SELECT JT FROM JobTask JT "
                    + "WHERE JT.idGestor = :idGestor "
                    + "AND dataSolicitacao BETWEEN :dataInico AND :dataFim  "
                    + "AND JT.dataInicio IS NOT null "
                    + "AND dataTermino IS NOT NULL "
                    + "and JT.dataCancelamento IS NOT null " // Cancelado completo
    ),

    @NamedQuery(name = JobTask.FIND_ALL_BY_JOB_GESTOR_FINALIDADOCANCELADO,
                    query = "SELECT JT FROM JobTask JT "
                    + "WHERE JT.idGestor = :idGestor "
                    + "AND dataSolicitacao BETWEEN :dataInico AND :dataFim  "
                    + "AND JT.dataInicio IS NOT null "
                    + "AND dataTermino IS NOT NULL"
    )

})
public class JobTask implements Serializable {

    private static final long serialVersionUID = 1L;

    // Name of the count query above; bind :idJob and read the single result as a Long.
    public static final String FIND_ALL_BY_JOB_IS_RUNNING = "JobTask.FindAllByJobIsRunning";
    // Lists the job's tasks with no start, end or cancellation date and no cancelling user, which
    // are the ones getStatus labels Aguardando Inicio.
    public static final String FIND_ALL_BY_JOB_NAO_INICIADA = "JobTask.FindAllByJobNaoIniciada";
    // Lists the tasks of one job and manager that have no end date. Cancellation is not checked,
    // so tasks that are not started, running or being cancelled all come back.
    public static final String FIND_ALL_BY_JOB_GESTOR_EM_ANDAMENTO = "JobTask.FindAllByJobGestorEmAndamento";
    // Filters by manager only, across every job, and ORs the three states getStatus calls
    // Aguardando Inicio, Em Andamento and Em Cancelamento. A task cancelled before it started fits
    // none of the branches and is left out.
    public static final String FIND_ALL_BY_JOB_GESTOR_EM_ANDAMENTO_E_NAO_INICIADA = "JobTask.FindAllByJobGestorEmAndamentoENaoIniciada";
    // Returns a manager's tasks whose request date falls in the BETWEEN range, which includes both
    // ends, and that were started and ended with no cancellation date, matching Concluido.
    public static final String FIND_ALL_BY_JOB_GESTOR_FINALIDADO = "JobTask.FindAllByJobGestorFinalizado";
    // Uses the same date window for tasks that were started, ended and cancelled, matching
    // Cancelado.
    public static final String FIND_ALL_BY_JOB_GESTOR_CANCELADO = "JobTask.FindAllByJobGestorCancelado";
    // Union of the two previous queries: tasks started and ended in the window whatever their
    // cancellation date. The two sets do not overlap, so for the same parameters the size of this
    // result equals their sizes added together.
    public static final String FIND_ALL_BY_JOB_GESTOR_FINALIDADOCANCELADO = "JobTask.FindAllByJobGestorFinalizadoCancelado";

    /**
     * Campo: id da Task.
     */
    @Id
    @Column(name = "ID_JOB_TASK")
    @SequenceGenerator(allocationSize = 1,
                     name = "GENERATOR",
                     sequenceName = "SQ_ID_JOB_TASK")
    @GeneratedValue(strategy = GenerationType.SEQUENCE,
                    generator = "GENERATOR")
    private Long idJobTask;

    /**
     * Campo: id do gestor da Task.
     */
    @Column(name = "ID_GESTOR_GES")
    private Long idGestor;

    /**
     * Campo: data de solicitação da Task.
     */
    @Column(name = "DATA_SOLICITACAO")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date dataSolicitacao;
    /**
     * Campo: data de início da Task.
     */
    @Column(name = "DATA_INICIO")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date dataInicio;
    /**
     * Campo: data de término da Task.
     */
    @Column(name = "DATA_TERMINO")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date dataTermino;
    /**
     * Campo: data do cancelamento da Task.
     */
    @Column(name = "DATA_CANCELAMENTO")
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date dataCancelamento;
    /**
     * Campo: o andamento da Task.
     */
    @Column(name = "ANDAMENTO")
    private Double andamento;
    /**
     * Campo: o job correspondente.
     */
    @JoinColumn(name = "ID_JOB", referencedColumnName = "ID_JOB")
    @ManyToOne
    private Job job;
    /**
     * Campo: o usuário que cancelou a task.
     */
    @JoinColumn(name = "ID_USUARIO_CANCELAMENTO", referencedColumnName = "ID_USUARI_USU")
    @ManyToOne
    private UsuarioRPC usuarioCancelamento;

    // The user who asked for the task. It joins on the same user key column as
    // usuarioCancelamento, and neither getStatus nor any query here reads it.
    @JoinColumn(name = "ID_USUARIO_SOLICITACAO", referencedColumnName = "ID_USUARI_USU")
    @ManyToOne
    private UsuarioRPC usuarioSolicitacao;

    /**
     * Campo: quantidade de item da task.
     */
    @Column(name = "QTDE_TOTAL_ITEM")
    private Long qtdeTotalItem;

    /**
     * Construtor da classe.
     */
    public JobTask() {
        super();
    }

    /**
     * Construtor da classe com o parâmetro Id.
     * @param idJobTask
     */
    public JobTask(final Long idJobTask) {
        super();
        this.idJobTask = idJobTask;
    }

    /**
     * @return the idJobTask
     */
    public Long getIdJobTask() {
        return idJobTask;
    }

    /**
     * @param idJobTask the idJobTask to set
     */
    public void setIdJobTask(final Long idJobTask) {
        this.idJobTask = idJobTask;
    }

    /**
     * @return the idGestor
     */
    public Long getIdGestor() {
        return idGestor;
    }

    /**
     * @param idGestor the idGestor to set
     */
    public void setIdGestor(Long idGestor) {
        this.idGestor = idGestor;
    }

    /**
     * @return the dataSolicitacao
     */
    public Date getDataSolicitacao() {
        return dataSolicitacao;
    }

    /**
     * @param dataSolicitacao the dataSolicitacao to set
     */
    public void setDataSolicitacao(Date dataSolicitacao) {
        this.dataSolicitacao = dataSolicitacao;
    }

    /**
     * @return the dataInicio
     */
    public Date getDataInicio() {
        return dataInicio;
    }

    /**
     * @param dataInicio the dataInicio to set
     */
    public void setDataInicio(final Date dataInicio) {
        this.dataInicio = dataInicio;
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
    public void setDataTermino(final Date dataTermino) {
        this.dataTermino = dataTermino;
    }

    /**
     * @return the dataCancelamento
     */
    public Date getDataCancelamento() {
        return dataCancelamento;
    }

    /**
     * @param dataCancelamento the dataCancelamento to set
     */
    public void setDataCancelamento(final Date dataCancelamento) {
        this.dataCancelamento = dataCancelamento;
    }

    /**
     * @return the andamento
     */
    public Double getAndamento() {
        return andamento;
    }

    /**
     * @param andamento the andamento to set
     */
    public void setAndamento(final Double andamento) {
        this.andamento = andamento;
    }

    /**
     * @return the job
     */
    public Job getJob() {
        return job;
    }

    /**
     * @param job the job to set
     */
    public void setJob(final Job job) {
        this.job = job;
    }

    /**
     * @return the usuarioCancelamento
     */
    public UsuarioRPC getUsuarioCancelamento() {
        return usuarioCancelamento;
    }

    /**
     * @param usuarioCancelamento the usuarioCancelamento to set
     */
    public void setusuarioCancelamento(final UsuarioRPC usuarioCancelamento) {
        this.usuarioCancelamento = usuarioCancelamento;
    }

    /**
     * @return the usuarioSolicitacao
     */
    public UsuarioRPC getUsuarioSolicitacao() {
        return usuarioSolicitacao;
    }

    /**
     * @param usuarioSolicitacao the usuarioSolicitacao to set
     */
    public void setUsuarioSolicitacao(UsuarioRPC usuarioSolicitacao) {
        this.usuarioSolicitacao = usuarioSolicitacao;
    }

    /**
     * @return the qtdeTotalItem
     */
    public Long getQtdeTotalItem() {
        return qtdeTotalItem;
    }

    /**
     * @param qtdeTotalItem the qtdeTotalItem to set
     */
    public void setQtdeTotalItem(Long qtdeTotalItem) {
        this.qtdeTotalItem = qtdeTotalItem;
    }

    // A derived label, not a column. It reads only the start, end and cancellation dates, never
    // usuarioCancelamento, although two of the queries above also require that user to be null.
    @Transient
    public String getStatus() {

        // Branch order matters, because this first test ignores dataTermino. For example,
        // inicio=null, cancel=null and termino set still gives Aguardando Inicio.
        if (this.dataInicio == null && this.dataCancelamento == null) {
            return "Aguardando Inicio";
        } else if (this.dataInicio != null && this.dataCancelamento == null && this.dataTermino == null) {
            return "Em Andamento";
        } else if (this.dataInicio != null && this.dataCancelamento != null && this.dataTermino == null) {
            // The cancellation date is set but the end date is still empty.
            // FIND_ALL_BY_JOB_GESTOR_EM_ANDAMENTO_E_NAO_INICIADA still lists a task in this state.
            return "Em Cancelamento";
        } else if (this.dataInicio != null && this.dataCancelamento != null && this.dataTermino != null) {
            // All three dates are set; FIND_ALL_BY_JOB_GESTOR_CANCELADO selects exactly this
            // combination.
            return "Cancelado";
        } else if (this.dataInicio != null && this.dataCancelamento == null && this.dataTermino != null) {
            // Started and ended with no cancellation date; FIND_ALL_BY_JOB_GESTOR_FINALIDADO
            // selects exactly this combination.
            return "Concluido";
        }
        // Reached only when dataInicio is null and dataCancelamento is set, that is, a task
        // cancelled before it started. The caller then gets an empty string, not null.
        return "";
    }
}
