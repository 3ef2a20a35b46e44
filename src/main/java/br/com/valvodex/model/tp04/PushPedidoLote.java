/*
 * Maps PUSH_PEDIDO_LOTE, one row per device targeted by a push request, keyed by the composite
 * PushPedidoLotePk of terminal and request ids. Each row records the device's registration id,
 * send and read dates, error flag and text, the message id returned on send, and a retry counter.
 * The three SQL constants take the request id as their single parameter: one lists the
 * still-unsent rows, and the other two count rows sent without error and rows not yet sent. All
 * three only see terminals that have a match in the joined table.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the push_pedido_lote database table.
 * 
 */
@Entity
@Table(name = "PUSH_PEDIDO_LOTE")
public class PushPedidoLote implements Serializable {
  /**
   * Only rows with DT_ENVIO_GCM null are returned, ordered by id_android_application so rows for
   * the same application come out next to each other.
   */
  public static String BUSCA_PEDIDO_LOTES = "select * from PUSH_PEDIDO_LOTE ppl\n"
      + " inner join sptrans_cadastro_mobile ssm on(ppl.id_terminal=ssm.id_terminal)\n"
      + " where ppl.DT_ENVIO_GCM is null and ppl.ID_PUSH_PEDIDO = ?\n"
      + " order by ssm.id_android_application";

  /**
   * A row counts here once DT_ENVIO_GCM is set and FL_ERRO is 'N' or null; a sent row flagged 'S'
   * is in neither this count nor the unsent one, so the two together can fall short of the total.
   */
  public static String COUNT_PEDIDO_LOTES_ENVIADOS_C_SUCESSO = "select count(*) from PUSH_PEDIDO_LOTE ppl\n"
      + " inner join sptrans_cadastro_mobile ssm on(ppl.id_terminal=ssm.id_terminal)\n"
      + " where ppl.DT_ENVIO_GCM is not null and (ppl.fl_erro='N' or ppl.fl_erro is null) "
      + " and ppl.ID_PUSH_PEDIDO = ?";

  public static String COUNT_PEDIDO_LOTES_N_ENVIADO = "select count(*) from PUSH_PEDIDO_LOTE ppl\n"
      + " inner join sptrans_cadastro_mobile ssm on(ppl.id_terminal=ssm.id_terminal)\n"
      + " where ppl.DT_ENVIO_GCM is null and ppl.ID_PUSH_PEDIDO = ?";

  private static final long serialVersionUID = 2517700737335779876L;
  @EmbeddedId
  private PushPedidoLotePk pk;

  @Column(name = "DS_GCM_ID")
  private String gcmId;

  @Column(name = "DT_CADASTRO_GCM")
  private Date dataCadastro;

  @Column(name = "DT_ENVIO_GCM")
  private Date dataEnvio;

  @Column(name = "DT_LEITURA")
  private Date dataLeitura;

  @Column(name = "FL_ERRO")
  private String flErro;

  @Column(name = "DS_ERRO")
  private String descricaoErro;

  @Column(name = "FL_LEITURA")
  private String flLeitura;

  @Column(name = "ID_TIPTER_TTR")
  private Long tipoTerminal;

  @Column(name = "ID_GCM_MSG")
  private String idMensagemGcm;
  
  @Column(name="QT_TENTATIVAS")
  private Byte qtTentativas;

  public PushPedidoLote() {
  }

  /**
   * Takes the terminal first, then the request, matching PushPedidoLotePk's parameter order;
   * swapping the arguments builds a different key.
   */
  public PushPedidoLote(long idTerminal, long idPushPedido) {
    this.pk = new PushPedidoLotePk(idTerminal, idPushPedido);
  }

  /**
   * Both this and getIdPedido read through pk, so on an instance from the no-argument constructor
   * with no key assigned they throw NullPointerException.
   */
  public long getDeviceId() {
    return pk.getDeviceId();
  }

  public long getIdPedido() {
    return pk.getIdPushPedido();
  }

  public String getGcmId() {
    return gcmId;
  }

  public void setGcmId(String gcmId) {
    this.gcmId = gcmId;
  }

  public Date getDataCadastro() {
    return dataCadastro;
  }

  public void setDataCadastro(Date dataCadastro) {
    this.dataCadastro = dataCadastro;
  }

  public Date getDataEnvio() {
    return dataEnvio;
  }

  public void setDataEnvio(Date dataEnvio) {
    this.dataEnvio = dataEnvio;
  }

  public Date getDataLeitura() {
    return dataLeitura;
  }

  public void setDataLeitura(Date dataLeitura) {
    this.dataLeitura = dataLeitura;
  }

  /**
   * Null and anything other than "S"/"s" read false; the read flag below follows the same rule.
   */
  public boolean getFlErro() {
    return flErro==null? false:"S".equalsIgnoreCase(flErro);
  }

  public void setFlErro(boolean ativo) {
    this.flErro = ativo ? "S" : "N";
  }

  public String getDescricaoErro() {
    return descricaoErro;
  }

  public void setDescricaoErro(String descricaoErro) {
    this.descricaoErro = descricaoErro;
  }

  public boolean getFlLeitura() {
    return flLeitura==null? false:"S".equalsIgnoreCase(flLeitura);
  }

  public void setFlLeitura(boolean ativo) {
    this.flLeitura = ativo ? "S" : "N";
  }

  public Long getTipoTerminal() {
    return tipoTerminal;
  }

  public void setTipoTerminal(Long tipoTerminal) {
    this.tipoTerminal = tipoTerminal;
  }

  public String getIdMensagemGcm() {
    return idMensagemGcm;
  }

  public void setIdMensagemGcm(String idMensagemGcm) {
    this.idMensagemGcm = idMensagemGcm;
  }
  
  /**
   * Starts a null counter at 1 and otherwise adds 1; the byte cast keeps only the low eight bits,
   * so 127 becomes -128.
   */
  public void incrementError(){
	  if(qtTentativas==null){
		  qtTentativas=1;
	  }else{
		  qtTentativas=(byte) (qtTentativas+1);
	  }
  }
  /**
   * Null reads as 0, so a row whose column is unset and one with zero attempts look the same to
   * callers.
   */
  public byte getQtTentativas(){
	  return qtTentativas==null? 0:qtTentativas;
  }
  public void setQtTentativas(byte qtTentativas){
	  this.qtTentativas=qtTentativas;
  }
  @Override
  public String toString() {
    return "PushPedidoLote [pk=" + pk + ", gcmId=" + gcmId + ", dataCadastro="
        + dataCadastro + ", dataEnvio=" + dataEnvio + ", dataLeitura="
        + dataLeitura + ", flErro=" + flErro + ", descricaoErro="
        + descricaoErro + ", flLeitura=" + flLeitura + ", tipoTerminal="
        + tipoTerminal + ", idMensagemGcm=" + idMensagemGcm + "]";
  }
  
}
