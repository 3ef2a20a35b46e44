package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Bean implementation for a ASSISTENCIA_ARQUIVO
 */

@Entity()
@Table(name = "ASSISTENCIA_ARQUIVO")
public class TAssistenciaArquivo implements Serializable {

  /**
   * Primary key is assigned by the caller, either through the constructor or the setter.
   */
  @Id
  @Column(name = "ID_ASSARQ_ARQ")
  private Integer idArquivo;

  /**
   * Timestamp precision, so time of day is kept.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "DT_PROCES_ARQ")
  private Date dataProcessamento;

  @Column(name = "CD_QTDITE_ARQ")
  private Integer quantidade;

  /**
   * Constructor
   */
  public TAssistenciaArquivo(Integer idArquivo, Date dataProcessamento, Integer quantidade) {
    // Uses the setters, so any logic added to them later also runs at construction.
    super();

    setIdArquivo(idArquivo);
    setDataProcessamento(dataProcessamento);
    setQuantidade(quantidade);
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
   * Getter for the value of the field dataProcessamento
   */
  public Date getDataProcessamento() {
    return dataProcessamento;
  }

  /**
   * Setter for the value of the field dataProcessamento
   */
  public void setDataProcessamento(Date dataProcessamento) {
    this.dataProcessamento = dataProcessamento;
  }

  /**
   * Getter for the value of the field quantidade
   */
  public Integer getQuantidade() {
    return quantidade;
  }

  /**
   * Setter for the value of the field quantidade
   */
  public void setQuantidade(Integer quantidade) {
    this.quantidade = quantidade;
  }

  /**
   * Constructor
   */
  public TAssistenciaArquivo() {

  }

}
