/*
 * A serializable bean of plain fields holding a description, the ids and names of a part type and
 * a terminal type, an int quantity and a boolean flag. It has no persistence mapping and no equals
 * or hashCode of its own, so instances compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class TerminalLayoutMontagemDTO implements Serializable{

   private static final long serialVersionUID = -4095125321395802659L;
   
   private String descricao;
   
   /**
    * These ids are primitive ints, so an id that was never set reads as 0, and callers cannot tell
    * it apart from a real 0.
    */
   private int idTipoPeca;
   
   private int idTipoTerminal;
   
   private String nomeTipoPeca;
   
   private String nomeTipoTerminal;
   
   /**
    * This is an int, narrower than the long quantidade of TerminalLayoutMontagem, so a value
    * copied from there needs a cast.
    */
   private int quantidade;
   
   /**
    * Defaults to false when never set.
    */
   private boolean tipoPecaRelevante;

   public String getDescricao() {
      return this.descricao;
   }

   public void setDescricao(final String descricao) {
      this.descricao = descricao;
   }

   public int getIdTipoPeca() {
      return this.idTipoPeca;
   }

   public void setIdTipoPeca(final int idTipoPeca) {
      this.idTipoPeca = idTipoPeca;
   }

   public int getIdTipoTerminal() {
      return this.idTipoTerminal;
   }

   public void setIdTipoTerminal(final int idTipoTerminal) {
      this.idTipoTerminal = idTipoTerminal;
   }

   public String getNomeTipoPeca() {
      return this.nomeTipoPeca;
   }

   public void setNomeTipoPeca(final String nomeTipoPeca) {
      this.nomeTipoPeca = nomeTipoPeca;
   }

   public String getNomeTipoTerminal() {
      return this.nomeTipoTerminal;
   }

   public void setNomeTipoTerminal(final String nomeTipoTerminal) {
      this.nomeTipoTerminal = nomeTipoTerminal;
   }

   public int getQuantidade() {
      return this.quantidade;
   }

   public void setQuantidade(final int quantidade) {
      this.quantidade = quantidade;
   }

   public boolean isTipoPecaRelevante() {
      return this.tipoPecaRelevante;
   }

   public void setTipoPecaRelevante(final boolean tipoPecaRelevante) {
      this.tipoPecaRelevante = tipoPecaRelevante;
   }

}
