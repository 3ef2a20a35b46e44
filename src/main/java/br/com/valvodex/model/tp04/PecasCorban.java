/*
 * Maps CB_PECAS rows to a JPA entity recording a sequence-generated id, eight free-text
 * description columns and a one-to-one link to an EmpresaCorban. The SQL_FIND_BY_ID_EMPRESA named
 * query fetches a company's records by binding idEmpresaCorban. The accessors only read and write
 * fields. equals and hashCode compare the id and all eight descriptions but leave the company link
 * out.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CB_PECAS")
@NamedQuery(name = PecasCorban.SQL_FIND_BY_ID_EMPRESA, query = "select o from PecasCorban o where o.empresaCorban.idEmpresaCorban= :idEmpresaCorban")
public class PecasCorban implements Serializable {

   public static final String SQL_FIND_BY_ID_EMPRESA = "PecasCorban.findByIdEmpresa";

   private static final long serialVersionUID = 1L;
   /**
    * The strategy is left at its default AUTO while the generator name points at the
    * SQ_CB_ID_PECAS sequence declared below with allocationSize 1, so each insert draws one value;
    * the id is a Long, unlike the Integer ids of the other entities here.
    */
   @Id
   @Column(name="ID_PECAS", nullable = false)
   @GeneratedValue(generator = "Seq")
   @SequenceGenerator(name = "Seq", sequenceName = "SQ_CB_ID_PECAS", allocationSize = 1)
   private Long idPecas;

   /**
    * The eight description fields share one pattern: a String mapped by name to its DS_ column
    * with no constraints set in the mapping, each read and written only through its plain accessor
    * pair.
    */
   @Column(name="DS_GABINETE")
   private String descricaoGabinete;

   @Column(name="DS_MONITOR")
   private String descricaoMonitor;

   @Column(name="DS_TOUCH_SCREEN")
   private String descricaoTouchScreen;

   @Column(name="DS_IMPRESSORA")
   private String descricaoImpressora;

   @Column(name="DS_PLACA_MAE")
   private String descricaoPlacaMae;

   @Column(name="DS_FONTE")
   private String descricaoFonte;

   @Column(name="DS_COMPACT_FLASH")
   private String descricaoCompactFlash;

   @Column(name="DS_CONECTIVIDADE")
   private String descricaoConectividade;

   /**
    * This is the owning side of the one-to-one: the foreign key lives in this table's
    * ID_EMPRESA_CORBAN column and references the same-named column of the company table.
    */
   @OneToOne
   @JoinColumn(name="ID_EMPRESA_CORBAN", referencedColumnName="ID_EMPRESA_CORBAN")
   private EmpresaCorban empresaCorban;

   /**
    * The persistence provider creates entities through this no-argument constructor when it loads
    * rows.
    */
   public PecasCorban() {
   }

   public Long getIdPecas() {
      return this.idPecas;
   }

   public void setIdPecas(final Long idPecas) {
      this.idPecas = idPecas;
   }

   public String getDescricaoGabinete() {
      return this.descricaoGabinete;
   }

   public void setDescricaoGabinete(final String descricaoGabinete) {
      this.descricaoGabinete = descricaoGabinete;
   }

   public String getDescricaoMonitor() {
      return this.descricaoMonitor;
   }

   public void setDescricaoMonitor(final String descricaoMonitor) {
      this.descricaoMonitor = descricaoMonitor;
   }

   public String getDescricaoTouchScreen() {
      return this.descricaoTouchScreen;
   }

   public void setDescricaoTouchScreen(final String descricaoTouchScreen) {
      this.descricaoTouchScreen = descricaoTouchScreen;
   }

   public String getDescricaoImpressora() {
      return this.descricaoImpressora;
   }

   public void setDescricaoImpressora(final String descricaoImpressora) {
      this.descricaoImpressora = descricaoImpressora;
   }

   public String getDescricaoPlacaMae() {
      return this.descricaoPlacaMae;
   }

   public void setDescricaoPlacaMae(final String descricaoPlacaMae) {
      this.descricaoPlacaMae = descricaoPlacaMae;
   }

   public String getDescricaoFonte() {
      return this.descricaoFonte;
   }

   public void setDescricaoFonte(final String descricaoFonte) {
      this.descricaoFonte = descricaoFonte;
   }

   public String getDescricaoCompactFlash() {
      return this.descricaoCompactFlash;
   }

   public void setDescricaoCompactFlash(final String descricaoCompactFlash) {
      this.descricaoCompactFlash = descricaoCompactFlash;
   }

   public String getDescricaoConectividade() {
      return this.descricaoConectividade;
   }

   public void setDescricaoConectividade(final String descricaoConectividade) {
      this.descricaoConectividade = descricaoConectividade;
   }

   public EmpresaCorban getEmpresaCorban() {
      return empresaCorban;
   }

   public void setEmpresaCorban(EmpresaCorban empresaCorban) {
      this.empresaCorban = empresaCorban;
   }

   /**
    * Combines the eight descriptions, then the id, with multiplier 31 and 0 for null, leaving the
    * company link out. The arithmetic wraps on int overflow: with every field null the result is
    * 31^9 reduced to 32 bits, which is -196513505, so negative hashes are normal here.
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((this.descricaoCompactFlash == null) ? 0 : this.descricaoCompactFlash.hashCode());
      result = prime * result + ((this.descricaoConectividade == null) ? 0 : this.descricaoConectividade.hashCode());
      result = prime * result + ((this.descricaoFonte == null) ? 0 : this.descricaoFonte.hashCode());
      result = prime * result + ((this.descricaoGabinete == null) ? 0 : this.descricaoGabinete.hashCode());
      result = prime * result + ((this.descricaoImpressora == null) ? 0 : this.descricaoImpressora.hashCode());
      result = prime * result + ((this.descricaoMonitor == null) ? 0 : this.descricaoMonitor.hashCode());
      result = prime * result + ((this.descricaoPlacaMae == null) ? 0 : this.descricaoPlacaMae.hashCode());
      result = prime * result + ((this.descricaoTouchScreen == null) ? 0 : this.descricaoTouchScreen.hashCode());
      result = prime * result + ((this.idPecas == null) ? 0 : this.idPecas.hashCode());
      return result;
   }

   /**
    * Requires the exact runtime class, then compares each description and finally the id in the
    * same order as hashCode, with two nulls counting as equal; two records that differ only in
    * their company are therefore equal.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (this.getClass() != obj.getClass()) {
         return false;
      }
      PecasCorban other = (PecasCorban) obj;
      if (this.descricaoCompactFlash == null) {
         if (other.descricaoCompactFlash != null) {
            return false;
         }
      } else if (!this.descricaoCompactFlash.equals(other.descricaoCompactFlash)) {
         return false;
      }
      if (this.descricaoConectividade == null) {
         if (other.descricaoConectividade != null) {
            return false;
         }
      } else if (!this.descricaoConectividade.equals(other.descricaoConectividade)) {
         return false;
      }
      if (this.descricaoFonte == null) {
         if (other.descricaoFonte != null) {
            return false;
         }
      } else if (!this.descricaoFonte.equals(other.descricaoFonte)) {
         return false;
      }
      if (this.descricaoGabinete == null) {
         if (other.descricaoGabinete != null) {
            return false;
         }
      } else if (!this.descricaoGabinete.equals(other.descricaoGabinete)) {
         return false;
      }
      if (this.descricaoImpressora == null) {
         if (other.descricaoImpressora != null) {
            return false;
         }
      } else if (!this.descricaoImpressora.equals(other.descricaoImpressora)) {
         return false;
      }
      if (this.descricaoMonitor == null) {
         if (other.descricaoMonitor != null) {
            return false;
         }
      } else if (!this.descricaoMonitor.equals(other.descricaoMonitor)) {
         return false;
      }
      if (this.descricaoPlacaMae == null) {
         if (other.descricaoPlacaMae != null) {
            return false;
         }
      } else if (!this.descricaoPlacaMae.equals(other.descricaoPlacaMae)) {
         return false;
      }
      if (this.descricaoTouchScreen == null) {
         if (other.descricaoTouchScreen != null) {
            return false;
         }
      } else if (!this.descricaoTouchScreen.equals(other.descricaoTouchScreen)) {
         return false;
      }
      // The id is compared last, so two unsaved records with null ids and identical descriptions
      // are equal, while a saved record never equals an unsaved copy of itself.
      if (this.idPecas == null) {
         if (other.idPecas != null) {
            return false;
         }
      } else if (!this.idPecas.equals(other.idPecas)) {
         return false;
      }
      return true;
   }

}
