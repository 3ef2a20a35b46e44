/*
 * Order query reply with status, message, order id and order status fields, all nullable.
 */
package br.com.solsaza.rpc.android.core.dto;

public class ResponseConsultaLojaVirtualDTO {
   public Integer statusTransacao;
   public String mensagem;
   
   public Integer idPedido;
   public Integer idStatusPedido;
   public String statusPedido;
}
