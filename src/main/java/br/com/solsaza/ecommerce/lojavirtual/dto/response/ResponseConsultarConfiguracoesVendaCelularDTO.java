/*
 * Holds an operator's sale settings and its fixed-value product list, trimmed when set.
 * setProdutos drops products whose valor is zero or not a multiple of 100; only if more than
 * quantidadeMinima remain does it keep those below valorLimite and cut list ends until at most
 * quantidadeMinima are left.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.sptrans.dto.ConsultaProdutoCompletoResponseDTO;
import br.com.valvodex.model.tp05.dto.DadosCelularValorFixoDTO;
import br.com.valvodex.model.tp05.dto.DadosCelularValorVariavelDTO;

import java.util.ArrayList;
import java.util.List;

public class ResponseConsultarConfiguracoesVendaCelularDTO extends ConsultaProdutoCompletoResponseDTO {

  public Integer codigoProduto;
  public Integer codigoRede;
  public Integer codigoOperadora;
  public Integer versaoOperadora;
  public Integer versaoFilial;
  public String mensagemOperadora;

  private List<DadosCelularValorFixoDTO> listaProdutos = new ArrayList<>();
  private final List<DadosCelularValorVariavelDTO> listaProdutosValorVariavel = new ArrayList<>();

  public List<DadosCelularValorFixoDTO> getListaProdutos() {
    return this.listaProdutos;
  }

  /**
   * True only for a non-null list with more than quantidadeMinima items.
   */
  private boolean deveReduzirLista(List<DadosCelularValorFixoDTO> listaProdutos2, int quantidadeMinima) {
    return listaProdutos2 != null && listaProdutos2.size() > quantidadeMinima;
  }

  /**
   * On the short-list path the field is replaced by the filtered list; on the reduction path the
   * result is appended to whatever listaProdutos already holds.
   */
  public void setProdutos(List<DadosCelularValorFixoDTO> listaProdutos, int valorLimite, int quantidadeMinima) {
    // a lista tera que ser limitada em valor e numero
    var lista = removerValoresQuebrados(listaProdutos);
    if (!this.deveReduzirLista(lista, quantidadeMinima)) {
      this.listaProdutos = lista;
      return;
    }
    this.listaProdutos.addAll(this.reduzirLista(lista, valorLimite, quantidadeMinima, false));
  }

  /**
   * Appends every given item unchanged.
   */
  public void setProdutosValorVariavel(List<DadosCelularValorVariavelDTO> listaProdutos, int valorLimite, int quantidadeMinima) {
    this.listaProdutosValorVariavel.addAll(listaProdutos);
  }

  private List<DadosCelularValorFixoDTO> removerValoresQuebrados(List<DadosCelularValorFixoDTO> listaProdutos) {
    List<DadosCelularValorFixoDTO> retorno = new ArrayList<>();
    for (DadosCelularValorFixoDTO produto : listaProdutos) {
      // Example: valor 1500 leaves remainder 0 and is kept, 1550 leaves 50 and is dropped, and 0
      // fails the nonzero check.
      double teste = produto.valor % 100.0;
      if (produto.valor != 0 && teste == 0) {
        retorno.add(produto);
      }
    }
    return retorno;
  }

  /**
   * Example: valor 1000, 2000, 3000, 4000, 5000 with valorLimite 4500 and quantidadeMinima 2: the
   * filter keeps four, the last is removed, and the recursive call removes the first, leaving 2000
   * and 3000. The valor filter alone can leave fewer items, or none.
   */
  private List<DadosCelularValorFixoDTO> reduzirLista(List<DadosCelularValorFixoDTO> lista, int valorLimite, int quantidadeMinima, boolean flagRemover) {
    List<DadosCelularValorFixoDTO> retorno = new ArrayList<>();
    // reduzir a lista por valor primeiro
    for (DadosCelularValorFixoDTO produto : lista) {
      if (produto.valor < valorLimite) {
        retorno.add(produto);
      }
    }
    // reduzir pelo numero agora, alternando entre o primeiro e o ultimo
    if (this.deveReduzirLista(retorno, quantidadeMinima)) {
      if (flagRemover) {
        // remover o primeiro
        flagRemover = false;
        retorno.remove(0);
      } else {
        // remover o ultimo
        flagRemover = true;
        retorno.remove(retorno.size() - 1);
      }
    }
    if (this.deveReduzirLista(retorno, quantidadeMinima)) {
      // recursiva
      return this.reduzirLista(retorno, valorLimite, quantidadeMinima, flagRemover);
    }

    return retorno;
  }

}
