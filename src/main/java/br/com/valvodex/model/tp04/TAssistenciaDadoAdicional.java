package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Bean implementation for a ASSISTENCIA_DADO_ADICIONAL
 */

@Entity()
@Table(name = "ASSISTENCIA_DADO_ADICIONAL")
public class TAssistenciaDadoAdicional implements Serializable {

  @Id
  @Column(name = "ID_TRAITE_TRI")
  private Long idTransacaoItem;

  /**
   * CPF and CEP are kept as strings, so leading zeros survive.
   */
  @Column(name = "NR_CPFCPF_ADA")
  private String cpf;

  @Column(name = "CD_NUMCEP_ADA")
  private String cep;

  /**
   * The constructor leaves idArquivo unset, so it stays null unless set afterwards.
   */
  @Column(name = "ID_ASSARQ_ARQ")
  private Integer idArquivo;

  /**
   * Constructor
   */
  public TAssistenciaDadoAdicional(Long idTransacaoItem, String cep, String cpf) {
    super();

    setIdTransacaoItem(idTransacaoItem);
    setCpf(cpf);
    setCep(cep);

  }

  /**
   * Getter for the value of the field idTransacaoItem
   */
  public Long getIdTransacaoItem() {
    return idTransacaoItem;
  }

  /**
   * Setter for the value of the field idTransacaoItem
   */
  public void setIdTransacaoItem(Long idTransacaoItem) {
    this.idTransacaoItem = idTransacaoItem;
  }

  /**
   * Getter for the value of the field cpf
   */
  public String getCpf() {
    return cpf;
  }

  /**
   * Setter for the value of the field cpf
   */
  public void setCpf(String cpf) {
    this.cpf = cpf;
  }

  /**
   * Getter for the value of the field cep
   */
  public String getCep() {
    return cep;
  }

  /**
   * Setter for the value of the field cep
   */
  public void setCep(String cep) {
    this.cep = cep;
  }

  /**
   * Getter for the value of the field idArquivo
   */
  public Integer getIdArquivo() {
    return idArquivo;
  }

  /**
   * Setter for the value of the field idArquivo
   */
  public void setIdArquivo(Integer idArquivo) {
    this.idArquivo = idArquivo;
  }

  /**
   * Constructor
   */
  public TAssistenciaDadoAdicional() {

  }
}
