/*
 * Persists one log entry for a job task in JOB_TASK_LOG, holding a timestamp, a type, an NSU and a
 * message. It has no behaviour beyond field access.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "JOB_TASK_LOG")
public class JobTaskLog implements Serializable {

   private static final long serialVersionUID = -1878655739348874949L;

   /**
    * The id is drawn from SQ_ID_JOB_TASK_LOG one value per insert (allocationSize 1), so it stays
    * null until the entity is persisted.
    */
   @Id
   @Column(name = "ID_JOB_TASK_LOG")
   @SequenceGenerator(allocationSize = 1, name = "GENERATOR", sequenceName = "SQ_ID_JOB_TASK_LOG")
   @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GENERATOR")
   private Long idJobTaskLog;
   
   /**
    * The task is kept as a plain id, not a relation, so loading a log never loads the JobTask, and
    * queries must compare idJobTask directly instead of navigating to a task.
    */
   @Column(name = "ID_JOB_TASK")
   private Long idJobTask;

   @Column(name = "DATA_LOG")
   @Temporal(TemporalType.TIMESTAMP)
   private Date dataLog;
   
   @Column (name = "TIPO_LOG")
   private String tipoLog;
   
   /**
    * The NSU is a Long here, while JobTaskItem stores its NSU as a String, so a value copied
    * between the two needs conversion.
    */
   @Column (name = "NSU")
   private Long nsu;

   @Column(name = "MENSAGEM")
   private String mensagem;
   
   public JobTaskLog() {
      super();
   }

   public Long getIdJobTaskLog() {
      return idJobTaskLog;
   }

   public void setIdJobTaskLog(Long idJobTaskLog) {
      this.idJobTaskLog = idJobTaskLog;
   }

   public Long getIdJobTask() {
      return idJobTask;
   }

   public void setIdJobTask(Long idJobTask) {
      this.idJobTask = idJobTask;
   }

   public Date getDataLog() {
      return dataLog;
   }

   public void setDataLog(Date dataLog) {
      this.dataLog = dataLog;
   }

   public String getTipoLog() {
      return tipoLog;
   }

   public void setTipoLog(String tipoLog) {
      this.tipoLog = tipoLog;
   }

   public Long getNsu() {
      return nsu;
   }

   public void setNsu(Long nsu) {
      this.nsu = nsu;
   }

   public String getMensagem() {
      return mensagem;
   }

   public void setMensagem(String mensagem) {
      this.mensagem = mensagem;
   }

}
