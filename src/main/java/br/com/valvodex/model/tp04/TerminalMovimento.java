/*
 * Maps TERMINAL_MOVIMENTO rows. Each row records, for one terminal, a date, a service order
 * number, an occurrence, a status, a user and the terminal id, all as plain numeric columns
 * without associations. The key comes from a database sequence on insert. Four named queries
 * select rows by key, date, service order number or occurrence. Equality and hashing rest only on
 * the key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@NamedQueries({
      // Each query binds a single parameter named after the field it filters on.
      @NamedQuery(name = "TerminalMovimento.findByIdTerminalMovimento", query = "SELECT t FROM TerminalMovimento t WHERE t.idTerminalMovimento = :idTerminalMovimento"),
      @NamedQuery(name = "TerminalMovimento.findByDataTerminalMovimento", query = "SELECT t FROM TerminalMovimento t WHERE t.dataTerminalMovimento = :dataTerminalMovimento"),
      @NamedQuery(name = "TerminalMovimento.findByIdNumeroOS", query = "SELECT t FROM TerminalMovimento t WHERE t.idNumeroOS = :idNumeroOS"),
      @NamedQuery(name = "TerminalMovimento.findByIdOcorrencia", query = "SELECT t FROM TerminalMovimento t WHERE t.idOcorrencia = :idOcorrencia") })

@Table(name = "TERMINAL_MOVIMENTO")
public class TerminalMovimento implements Serializable {
   private static final long  serialVersionUID                      = -8977279442056909687L;

   // TemporalType.DATE keeps only the day, so any time of day in the Date is dropped when stored.
   @Column(name = "DT_TERMVT_TMV")
   @Temporal(TemporalType.DATE)
   private Date               dataTerminalMovimento;

   @Column(name = "CD_NUMOST_TMV")
   private Long               idNumeroOS;

   @Column(name = "ID_OCORRE_OCO")
   private Long               idOcorrencia;

   @Column(name = "ID_STATUS_STR")
   private Integer            idStatusTerminal;

   // These hold plain ids rather than entity references, so loading a row never loads terminal,
   // user or status rows.
   @Column(name = "ID_TERMIN_TER")
   private Long               idTerminal;

   @Column(name = "ID_USUARI_USU")
   private Integer            idUsuario;

   // @GeneratedValue names the generator SQ_TERMINAL_MOVIMENTO, which maps to the database
   // sequence SQ_ID_TERMVT_TMV. allocationSize 1 makes each insert take one sequence value, and
   // the key stays null until persist.
   @Column(name = "ID_TERMVT_TMV", nullable = false)
   @GeneratedValue(generator = "SQ_TERMINAL_MOVIMENTO", strategy = GenerationType.SEQUENCE)
   @Id
   @SequenceGenerator(name = "SQ_TERMINAL_MOVIMENTO", sequenceName = "SQ_ID_TERMVT_TMV", allocationSize = 1)
   private Long               idTerminalMovimento;

   public TerminalMovimento() {
   }

   // Sets only the key; every other field stays null.
   public TerminalMovimento(final Long idTermvtTmv) {
      this.idTerminalMovimento = idTermvtTmv;
   }

   public Long getIdTerminalMovimento() {
      return this.idTerminalMovimento;
   }

   public void setIdTermvtTmv(final Long idTerminalMovimento) {
      this.idTerminalMovimento = idTerminalMovimento;
   }

   public Date getDataTerminalMovimento() {
      return this.dataTerminalMovimento;
   }

   public void setDataTerminalMovimento(final Date dataTerminalMovimento) {
      this.dataTerminalMovimento = dataTerminalMovimento;
   }

   public Long getIdNumeroOS() {
      return this.idNumeroOS;
   }

   public void setIdNumeroOS(final Long idNumeroOS) {
      this.idNumeroOS = idNumeroOS;
   }

   public Long getIdOcorrencia() {
      return this.idOcorrencia;
   }

   public void setIdOcorrencia(final Long idOcorrencia) {
      this.idOcorrencia = idOcorrencia;
   }

   @Override
   public int hashCode() {
      // Unsaved rows all hash to 0 and compare equal to each other. Both values change once the
      // sequence assigns the key, so unsaved rows must not sit in hash collections across a
      // persist.
      return this.idTerminalMovimento != null ? this.idTerminalMovimento.hashCode() : 0;
   }

   @Override
   public boolean equals(final Object object) {
      // TODO: Warning - this method won't work in the case the id fields are not set
      if (!(object instanceof TerminalMovimento)) {
         return false;
      }
      final TerminalMovimento other = (TerminalMovimento) object;
      // && binds tighter than ||, so this returns false when this key is null and the other is
      // not, or when this key is set and differs from the other.
      if (this.idTerminalMovimento == null && other.idTerminalMovimento != null || this.idTerminalMovimento != null && !this.idTerminalMovimento.equals(other.idTerminalMovimento)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      return "br.com.solsaza.rpc.par.TerminalMovimento[idTermvtTmv=" + this.idTerminalMovimento + "]";
   }

   public void setIdTerminal(final Long idTerminal) {
      this.idTerminal = idTerminal;
   }

   public Long getIdTerminal() {
      return this.idTerminal;
   }

   public void setIdUsuario(final Integer idUsuario) {
      this.idUsuario = idUsuario;
   }

   public Integer getIdUsuario() {
      return this.idUsuario;
   }

   public void setIdStatusTerminal(final Integer idStatusTerminal) {
      this.idStatusTerminal = idStatusTerminal;
   }

   public Integer getIdStatusTerminal() {
      return this.idStatusTerminal;
   }

}
