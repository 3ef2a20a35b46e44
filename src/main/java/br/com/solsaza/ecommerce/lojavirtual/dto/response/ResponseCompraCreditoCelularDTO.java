/*
 * Adds idControleProcessamento, transacaoRpc and the operator message to the shared response base,
 * with a fixed serialVersionUID.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseCompraCreditoCelularDTO extends ResponseLojaVirtualDTO {

  private static final long serialVersionUID = -6395860735637904941L;
  
  public Long idControleProcessamento;
  public Long transacaoRpc;
  public String mensagemOperadora;
}
