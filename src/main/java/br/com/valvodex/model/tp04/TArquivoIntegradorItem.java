package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Bean implementation for a ARQUIVO_INTEGRADOR_ITEM
 */

@Entity()
@Table(name = "ARQUIVO_INTEGRADOR_ITEM")
@NamedQueries(value = {
  @NamedQuery(name = TArquivoIntegradorItem.FIND_BY_FILE_LINHA, query = "SELECT OBJECT(o) FROM TArquivoIntegradorItem o WHERE o.idArquivo = :idArquivo AND o.linhaArquivo = :linhaArquivo")
})

public class TArquivoIntegradorItem implements Serializable {

  // Lookup key for the query matching idArquivo and linhaArquivo; the same pair may return more
  // than one row, because nothing here makes it unique.
  public static final String FIND_BY_FILE_LINHA = "RPCArquivoIntegradorItem.findByFileLinha";

  // Primary key has no generator, so the caller supplies idArquivoItem.
  @Id
  @Column(name = "ID_ARINIT_AII")
  private Integer idArquivoItem;

  // Plain id column with no mapped relation, so loading an item never loads its file.
  @Column(name = "ID_ARQINT_ARI")
  private Integer idArquivo;

  @Column(name = "ID_TRANSA_TRA")
  private Long idTransacao;

  @Column(name = "DS_LOGAII_AII")
  private String mensagemLog;

  // Line number inside the file, used with idArquivo by the find query above.
  @Column(name = "CD_LINHA_AII")
  private Integer linhaArquivo;

  // Double holds binary floating point, so decimal amounts may not be exact.
  @Column(name = "VL_ARINIT_AII")
  private Double valor;

  /**
   * Getter for the value of the field idArquivoItem
   */
  public Integer getIdArquivoItem() {
    return idArquivoItem;
  }

  /**
   * Setter for the value of the field idArquivoItem
   */
  public void setIdArquivoItem(Integer idArquivoItem) {
    this.idArquivoItem = idArquivoItem;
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
   * Getter for the value of the field idTransacao
   */
  public Long getIdTransacao() {
    return idTransacao;
  }

  /**
   * Setter for the value of the field idTransacao
   */
  public void setIdTransacao(Long idTransacao) {
    this.idTransacao = idTransacao;
  }

  /**
   * Getter for the value of the field mensagemLog
   */
  public String getMensagemLog() {
    return mensagemLog;
  }

  /**
   * Setter for the value of the field mensagemLog
   */
  public void setMensagemLog(String mensagemLog) {
    this.mensagemLog = mensagemLog;
  }

  /**
   * Getter for the value of the field linhaArquivo
   */
  public Integer getLinhaArquivo() {
    return linhaArquivo;
  }

  /**
   * Setter for the value of the field linhaArquivo
   */
  public void setLinhaArquivo(Integer linhaArquivo) {
    this.linhaArquivo = linhaArquivo;
  }

  /**
   * Getter for the value of the field valor
   */
  public Double getValor() {
    return valor;
  }

  /**
   * Setter for the value of the field valor
   */
  public void setValor(Double valor) {
    this.valor = valor;
  }

}
