/*
 * Carries one row of the native query in SQL_ENVIO_CAMPANHA_PUSH, which joins each push to its
 * requests. The result mapping named "PushEnvioVO" fills the same-named @Column fields from that
 * query's columns, and rows are identified by the synthetic pk column rather than a table key.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name="PushEnvioVO", 
entities={@EntityResult(entityClass=PushEnvioVO.class)})
public class PushEnvioVO {
  // Built in SQL as "(" id_push "," id_push_pedido ")", so push 5 with request 12 gives "(5,12)"
  // and each push/request pair gets a distinct id.
  @Column(name="pk")
  @Id
  public String pk;
  @Column(name="id_push_pedido")
  public long idPushPedido;
  @Column(name="id_push")
  public long idPush;
  @Column(name="titulo")
  public String titulo;
  @Column(name="subTitulo")
  public String subTitulo;
  @Column(name="ds_ticker")
  public String dsTicker;
  @Column(name="body")
  public String corpo;
  @Column(name="fl_monitora_envio")
  private String monitoraEnvio;
  
  // Null means monitoring is on; otherwise only "S" in either case is true.
  public boolean isMonitoraEnvio() {
    return monitoraEnvio == null ? true : "S".equalsIgnoreCase(monitoraEnvio);
  }
  @Column(name="fl_vibra_celular")
  public String vibraCelular;
  @Column(name="fl_som_celular")
  public String somCelular;
  @Column(name="CD_APLICACAO")
  public int cdAplicacao;
  @Column(name="canal_push")
  public long canalEnvio;
  
  // Returns only requests whose FL_APROVACAO_NV1 is 'S' and whose DT_ENVIO_GCM is still null; a
  // null CD_APLICACAO becomes 1, and canal_push is the constant 6 on every row. The column aliases
  // must match the @Column names above for the mapping to fill the fields.
  public static String SQL_ENVIO_CAMPANHA_PUSH = " select '('|| p.id_push ||','||pl.id_push_pedido||')' as pk ,"
      + "pl.id_push_pedido as id_push_pedido ,p.id_push " 
      + ",p.nm_titulo as titulo "
      + ",p.nm_sub_titulo as subTitulo "
      + ",p.nm_ticker_text ds_ticker "
      + ",p.ds_mensagem as body "
      + ",p.fl_monitora_envio as fl_monitora_envio "
      + ",p.fl_vibra_celular "
      + ",p.fl_som_celular "
      + ",nvl(pl.CD_APLICACAO,1) as CD_APLICACAO "
      + ",6 as canal_push from push p "
      + "inner join push_pedido pl on p.id_push=pl.id_push "
      + "where pl.FL_APROVACAO_NV1='S' and pl.dt_envio_gcm is null";
  
  // Prints the query text to standard output.
  public static void main(String[] args) {
    System.out.println(PushEnvioVO.SQL_ENVIO_CAMPANHA_PUSH);
  }
  
}
