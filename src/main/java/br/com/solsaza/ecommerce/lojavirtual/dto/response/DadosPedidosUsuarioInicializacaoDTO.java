/*
 * Gathers into one response the user's pay-later order details, card ranges, purchase value
 * suggestions, transport cards, phones, user data, labels and an optional popup message. Every
 * collection starts empty and dadosUsuario starts as a new object, so callers can add to them
 * without null checks. toString renders the whole object, inherited base fields included, as JSON
 * through Gson.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.dto.RangeNumeroCartaoDTO;
import br.com.solsaza.ecommerce.dto.SugestaoValoresCompraDTO;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;
import br.com.valvodex.model.tp05.dto.UsuarioCelularDTO;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DadosPedidosUsuarioInicializacaoDTO extends ResponseLojaVirtualDTO {

  private static final long serialVersionUID = 1L;

  public Integer valorPagoDepoisEmAberto;
  public String dataPedidoPagoDepois;
  public Long numeroCartaoPagoDepois;
  public Integer statusLogin = 1;
  /**
   * The lists are created eagerly, so a Gson dump shows them as [] instead of leaving them out as
   * it does with null fields.
   */
  public List<RangeNumeroCartaoDTO> rangesCartoes = new ArrayList<RangeNumeroCartaoDTO>();
  public List<SugestaoValoresCompraDTO> sugestaoValores = new ArrayList<SugestaoValoresCompraDTO>();
  public List<CartaoTransporteDTO> listaCartoes = new ArrayList<CartaoTransporteDTO>();
  public Integer codigoProdutoParceiro;
  public List<UsuarioCelularDTO> listaCelulares = new ArrayList<UsuarioCelularDTO>();
  /**
   * Being a HashSet, excecoes drops an entry that ResponseLojaVirtualDTO's equals and hashCode
   * judge equal to one already present.
   */
  public Set<ResponseLojaVirtualDTO> excecoes = new HashSet<ResponseLojaVirtualDTO>();
  public DadosUsuarioDTO dadosUsuario = new DadosUsuarioDTO();

  public Integer timeoutConsultaStatus;

  /**
   * Gson reads fields directly, so private fields such as labels and mensagemPopup appear in the
   * output too.
   */
  @Override
  public String toString(){
    return new Gson().toJson(this);
  }

  public int flagAtivaCadastro;

  public Integer idTipoUtilizacao;

  public Integer idTipoUsuario;

  public Integer idTipoPeriodo;

  public int flagAvaliar;

  private MensagemPopupDTO mensagemPopup;

  /**
   * Final, so the list object never changes; addLabel appends to it and getLabels hands back that
   * same list, so a caller's changes show up here.
   */
  private final List<LabelDTO> labels = new ArrayList<LabelDTO>();

  /**
   * @param chave
   * @param valor
   */
  public void addLabel(String chave, String valor) {
    // Each call adds a new LabelDTO, even when the same key is already in the list.
    this.labels.add(new LabelDTO(chave, valor));
  }

  public List<LabelDTO> getLabels() {
    return labels;
  }

  /**
   * @return the mensagemPopup
   */
  public MensagemPopupDTO getMensagemPopup() {
    return mensagemPopup;
  }

  /**
   * @param mensagemPopup the mensagemPopup to set
   */
  public void setMensagemPopup(MensagemPopupDTO mensagemPopup) {
    this.mensagemPopup = mensagemPopup;
  }



}
