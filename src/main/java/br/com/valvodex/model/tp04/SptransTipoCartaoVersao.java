/*
 * A JPA entity named sptrans_tipo_cartao_versao with public fields mapped straight to columns;
 * with no @Table, the table name defaults to that entity name.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity(name = "sptrans_tipo_cartao_versao")
public class SptransTipoCartaoVersao implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * The id has no generator, so callers must set idVersao before persisting.
    */
   @Id
   @Column(name = "id_spt_tipo_cartao_versao")
   public Integer idVersao;

   @Column(name = "ds_conteudo")
   public String conteudo;

   @Column(name = "fl_ativo")
   public String flagAtivo;

   @Column(name = "dt_versao")
   public Date dataVersao;

}
