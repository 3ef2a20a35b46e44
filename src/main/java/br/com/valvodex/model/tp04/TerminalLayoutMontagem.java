/*
 * Maps one row of TERMINAL_MAYOUT_MONTAGEM as a JPA entity that links a TipoTerminal to a
 * TipoPeca, with a quantity, a description and a string flag. Rows get their key from a database
 * sequence on insert. Two named queries look rows up either by that key or by the linked terminal
 * type's id. Equality and hashing rest only on the key, so both change once the key is assigned.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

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

@Entity
@NamedQueries({
      @NamedQuery(name = TerminalLayoutMontagem.BUSCA_LAYOUT_MONTAGEM_BY_LAYOUT_MONTAGEM, query = "SELECT r FROM TerminalLayoutMontagem r WHERE r.idTerminalLayoutMontagem = :idTerminalLayoutMontagem"),
      @NamedQuery(name = TerminalLayoutMontagem.BUSCA_LAYOUT_MONTAGEM_BY_TIPO_TERMINAL, query = "SELECT r FROM TerminalLayoutMontagem r WHERE r.tipoTerminal.idTipoTerminal = :idTipoTerminal") })

@Table(name = "TERMINAL_LAYOUT_MONTAGEM")
public class TerminalLayoutMontagem implements Serializable {
   // Callers pass these constants as query names. The first binds :idTerminalLayoutMontagem; the
   // second binds :idTipoTerminal and matches it through the tipoTerminal association.
   public static final String BUSCA_LAYOUT_MONTAGEM_BY_LAYOUT_MONTAGEM      = "TerminalLayoutMontagem.findByIdTerminalLayoutMontagem";
   public static final String BUSCA_LAYOUT_MONTAGEM_BY_TIPO_TERMINAL        = "TerminalLayoutMontagem.findByTipoTerminal";

   private static final long  serialVersionUID                              = 2983072472521659577L;

   @Column(name = "DS_TELAMO_TLM")
   private String             descricao;

   @Column(name = "FL_TIPO_PECA_PRINCIPAL")
   private String             flagTipoPecaPrincipal;

   // Both associations use JPA's default eager fetch for ManyToOne, so loading a layout row also
   // loads its TipoPeca and TipoTerminal.
   @JoinColumn(name = "ID_TIPPEC_TPE", referencedColumnName = "ID_TIPPEC_TPE")
   @ManyToOne
   private TipoPeca           tipoPeca;

   @JoinColumn(name = "ID_TIPTER_TTR", referencedColumnName = "ID_TIPTER_TTR")
   @ManyToOne
   private TipoTerminal       tipoTerminal;

   // The key comes from SQ_ID_TELAMO_TLM with allocationSize 1, so each insert takes exactly one
   // sequence value, and the field stays null until the row is persisted.
   @Column(name = "ID_TELAMO_TLM", nullable = false)
   @GeneratedValue(generator = "SQ_ID_TELAMO_TLM", strategy = GenerationType.SEQUENCE)
   @Id
   @SequenceGenerator(name = "SQ_ID_TELAMO_TLM", sequenceName = "SQ_ID_TELAMO_TLM", allocationSize = 1)
   private Integer            idTerminalLayoutMontagem;

   // This is a primitive long, so an entity whose quantity was never set is written as 0 rather
   // than null, which satisfies the NOT NULL column.
   @Column(name = "QT_TELAMO_TLM", nullable = false)
   private long               quantidade;

   public TerminalLayoutMontagem() {
   }

   // Sets only the key from its argument and leaves every other field at its default.
   public TerminalLayoutMontagem(final Integer idTipoPeca) {
      this.idTerminalLayoutMontagem = idTipoPeca;
   }

   public TerminalLayoutMontagem(final Integer idFuncaoTipoPeca, final Integer quantidade) {
      this.idTerminalLayoutMontagem = quantidade;
      this.quantidade = quantidade.intValue();
   }

   public Integer getIdTerminalLayoutMontagem() {
      return this.idTerminalLayoutMontagem;
   }

   public void setIdTerminalLayoutMontagem(final Integer idTerminalLayoutMontagem) {
      this.idTerminalLayoutMontagem = idTerminalLayoutMontagem;
   }

   public long getQuantidade() {
      return this.quantidade;
   }

   public void setQuantidade(final long quantidade) {
      this.quantidade = quantidade;
   }

   public String getDescricao() {
      return this.descricao;
   }

   public void setDescricao(final String descricao) {
      this.descricao = descricao;
   }

   public TipoPeca getTipoPeca() {
      return this.tipoPeca;
   }

   public void setTipoPeca(final TipoPeca tipoPeca) {
      this.tipoPeca = tipoPeca;
   }

   public TipoTerminal getTipoTerminal() {
      return this.tipoTerminal;
   }

   public void setTipoTerminal(final TipoTerminal tipoTerminal) {
      this.tipoTerminal = tipoTerminal;
   }

   public String getFlagTipoPecaPrincipal() {
      return this.flagTipoPecaPrincipal;
   }

   public void setFlagTipoPecaPrincipal(final String flagTipoPecaPrincipal) {
      this.flagTipoPecaPrincipal = flagTipoPecaPrincipal;
   }

   /**
    * @TODO TALVEZ MELHOR VERIFICAR TIPO DE PECA
    */
   @Override
   public int hashCode() {
      // Every unsaved instance hashes to 0 until the sequence fills the key, then moves to the
      // key's hash. An unsaved entity put in a HashSet is therefore not found again after persist.
      return this.idTerminalLayoutMontagem != null ? this.idTerminalLayoutMontagem.hashCode() : 0;
   }

   @Override
   public boolean equals(final Object object) {
      // TODO: Warning - this method won't work in the case the id fields are not set
      if (!(object instanceof TerminalLayoutMontagem)) {
         return false;
      }
      // Two instances whose keys are both null compare equal; otherwise the keys must be equal.
      // The instanceof test also lets subclass instances match.
      final TerminalLayoutMontagem other = (TerminalLayoutMontagem) object;
      if (this.idTerminalLayoutMontagem == null ? other.idTerminalLayoutMontagem != null : !this.idTerminalLayoutMontagem.equals(other.idTerminalLayoutMontagem)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      return "br.com.solsaza.rpc.par.TerminalLayoutMontagem[idTelamoTlm=" + this.idTerminalLayoutMontagem + "]";
   }

}
