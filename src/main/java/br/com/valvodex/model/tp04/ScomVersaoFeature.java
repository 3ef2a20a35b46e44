package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Entidade referente a tabela SCOM_VERSAO_FEATURE.
 */
@Entity
@NamedQueries({
  // Lookup by the primary key tipoTerminal; the other three queries match an exact version string.
  @NamedQuery(name = "ScomVersaoFeature.findByTipoTerminal", query = "SELECT s FROM ScomVersaoFeature s WHERE s.tipoTerminal = :tipoTerminal"),
  @NamedQuery(name = "ScomVersaoFeature.findByVersaoNovoInbox", query = "SELECT s FROM ScomVersaoFeature s WHERE s.versaoNovoInbox = :versaoNovoInbox"),
  @NamedQuery(name = "ScomVersaoFeature.findByVersaoRelatorioCompleto", query = "SELECT s FROM ScomVersaoFeature s WHERE s.versaoRelatorioCompleto = :versaoRelatorioCompleto"),
  @NamedQuery(name = "ScomVersaoFeature.findByVersaoConsultaOperadoraInbox", query = "SELECT s FROM ScomVersaoFeature s WHERE s.versaoConsultaOperadoraInbox = :versaoConsultaOperadoraInbox") })
@Table(name = "SCOM_VERSAO_FEATURE")
public class ScomVersaoFeature implements Serializable {
  private static final long serialVersionUID = -6086393399260533394L;

  @Column(name = "VERSAO_CONSULTA_OP_INBOX")
  private String versaoConsultaOperadoraInbox;

  @Column(name = "VERSAO_NOVO_INBOX")
  private String versaoNovoInbox;

  @Column(name = "VERSAO_RELATORIO_COMPLETO")
  private String versaoRelatorioCompleto;

  // The terminal type is the whole primary key, so there is at most one row of versions per type.
  @Column(name = "TIPO_TERMINAL", nullable = false)
  @Id
  private Long tipoTerminal;

  /**
   * Construtor.
   */
  public ScomVersaoFeature() {
  }

  /**
   * Construtor.
   * 
   * @param tipoTerminal
   */
  public ScomVersaoFeature(Long tipoTerminal) {
    this.tipoTerminal = tipoTerminal;
  }

  public Long getTipoTerminal() {
    return tipoTerminal;
  }

  public void setTipoTerminal(Long tipoTerminal) {
    this.tipoTerminal = tipoTerminal;
  }

  /**
   * Obtém a versão atual do novo inbox.
   * 
   * @return
   */
  public String getVersaoNovoInbox() {
    return versaoNovoInbox;
  }

  /**
   * Define a versão atual referente ao novo inbox.
   * 
   * @param versao
   */
  public void setVersaoNovoInbox(String versao) {
    this.versaoNovoInbox = versao;
  }

  /**
   * Obtém a versão atual referente ao relatório completo.
   * 
   * @return
   */
  public String getVersaoRelatorioCompleto() {
    return versaoRelatorioCompleto;
  }

  /**
   * Define a versão atual referente ao relatório completo.
   * 
   * @param versao
   */
  public void setVersaoRelatorioCompleto(String versao) {
    this.versaoRelatorioCompleto = versao;
  }

  /**
   * Obtém a versão atual referente a consulta da operadora do inbox.
   * 
   * @return
   */
  public String getVersaoConsultaOperadoraInbox() {
    return versaoConsultaOperadoraInbox;
  }

  /**
   * Define a versão atual referente a consulta da operadora do inbox.
   * 
   * @param versao
   */
  public void setVersaoConsultaOperadoraInbox(String versao) {
    this.versaoConsultaOperadoraInbox = versao;
  }

  // Includes every field, unlike toString, so changing a version changes the hash; do not mutate
  // an instance while it is in a hash set.
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((tipoTerminal == null) ? 0 : tipoTerminal.hashCode());
    result = prime * result + ((versaoConsultaOperadoraInbox == null) ? 0 : versaoConsultaOperadoraInbox.hashCode());
    result = prime * result + ((versaoNovoInbox == null) ? 0 : versaoNovoInbox.hashCode());
    result = prime * result + ((versaoRelatorioCompleto == null) ? 0 : versaoRelatorioCompleto.hashCode());
    return result;
  }

  // Uses getClass(), so a provider proxy subclass never equals a plain instance with the same
  // values.
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Rejects subclasses, keeping equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ScomVersaoFeature other = (ScomVersaoFeature) obj;
    // Null fields compare equal only to null; each version string uses exact, case-sensitive
    // equality.
    if (tipoTerminal == null) {
      if (other.tipoTerminal != null) {
        return false;
      }
    } else if (!tipoTerminal.equals(other.tipoTerminal)) {
      return false;
    }
    if (versaoConsultaOperadoraInbox == null) {
      if (other.versaoConsultaOperadoraInbox != null) {
        return false;
      }
    } else if (!versaoConsultaOperadoraInbox.equals(other.versaoConsultaOperadoraInbox)) {
      return false;
    }
    if (versaoNovoInbox == null) {
      if (other.versaoNovoInbox != null) {
        return false;
      }
    } else if (!versaoNovoInbox.equals(other.versaoNovoInbox)) {
      return false;
    }
    if (versaoRelatorioCompleto == null) {
      if (other.versaoRelatorioCompleto != null) {
        return false;
      }
    } else if (!versaoRelatorioCompleto.equals(other.versaoRelatorioCompleto)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "br.com.solsaza.scom.domain.core.ScomVersaoFeature[tipoTerminal=" + tipoTerminal + "]";
  }

}
