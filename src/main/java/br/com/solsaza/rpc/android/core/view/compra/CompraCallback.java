/*
 * Loads the sale configuration for the current card and turns every outcome into view updates.
 * iniciar clears the application's lists and starts the fetch with itself as the ServiceCallback.
 * onSuccess, onFailure and onError then hide progress and either load the configuration or build a
 * ResponseVO and show it. The view must be a CompraActivity, since errors are shown by casting to
 * it.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import app.core.ui.common.base.shared.payment.service.ServiceCallback;
import br.com.solsaza.ecommerce.sptrans.dto.ConsultaProdutoCompletoResponseDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.PurchaseInteractor;

import org.apache.commons.lang.StringUtils;

public class CompraCallback implements ServiceCallback {
  /* Camada de views */
  private CompraContract view;
  /* Objetos auxiliares */
  private BaseApplication aplicacao;
  /**
   * Built once per callback from the application passed to the constructor.
   */
  private PurchaseInteractor purchaseInteractor;
  /* Respostas VOs */
  private ResponseVO ultimaResposta;

  public CompraCallback(CompraContract view, BaseApplication baseApplication) {
    this.aplicacao = baseApplication;
    this.view = view;
    this.purchaseInteractor = new PurchaseInteractor(baseApplication);
  }

  public void iniciar(BaseApplication baseApplication) {
    try {
      aplicacao = baseApplication;
      aplicacao.limparListas();
      BilheteVO bilheteVO = aplicacao.getBilhete();
      // Card numbers shorter than 7 characters skip the request; for example, a 6-character number
      // shows error 9999 and hides progress at once.
      if (bilheteVO.getNumeroCartao().length() >= 7) {
        purchaseInteractor.fetchSaleConfig(bilheteVO.getNumeroCartao(), this);
      } else {
        ResponseVO responseWS = new ResponseVO(9999, "Não foi possível carregar configuração de venda! Número do bilhete inválido!", -1);
        (((CompraActivity) view)).mostrarErro(responseWS, true);
        view.showProgress(false);
      }
    } catch (Exception e) {
      // Any exception here, including one from a missing card or card number, produces the same
      // invalid-card error.
      ResponseVO responseWS = new ResponseVO(9999, "Não foi possível carregar configuração de venda! Número do bilhete inválido!", -1);
      (((CompraActivity) view)).mostrarErro(responseWS, true);
      view.showProgress(false);
    }
  }

  @Override
  public void onSuccess(Object object) {
    // The cast expects a ConsultaProdutoCompletoResponseDTO. Progress is hidden before any branch
    // runs, and some branches hide it again.
    ConsultaProdutoCompletoResponseDTO resultado = (ConsultaProdutoCompletoResponseDTO) object;
    view.showProgress(false);
    // A null result becomes error 9900 with status -1.
    if (resultado == null) {
      ResponseVO responseWS = new ResponseVO(9900, "Não foi possível carregar dados da compra!", -1);
      ultimaResposta = responseWS;
      (((CompraActivity) view)).mostrarErro(responseWS, true);
      return;
    }
    // Status 0 hands the result to the interactor. A RecargaException from it is shown with the
    // DTO's error id and status, using the DTO's description when StringUtils.c accepts it and the
    // exception message otherwise.
    if (resultado.statusTransacao.equals(0)) {
      try {
        purchaseInteractor.loadSaleConfig(resultado);
      } catch (RecargaException e) {
        String descricaoErro = StringUtils.c(resultado.descricaoErro) ? resultado.descricaoErro : e.getMessage();
        ResponseVO responseWS = new ResponseVO(resultado.idErro, descricaoErro, resultado.statusTransacao);
        ultimaResposta = responseWS;
        (((CompraActivity) view)).mostrarErro(responseWS, true);
        view.showProgress(false);
      }
    } else if (resultado.statusTransacao.equals(10)) {
      // Status 10 goes to falhaLoginInvalido with the description instead of the error dialog.
      String descricaoErro= StringUtils.c(resultado.descricaoErro) ? resultado.descricaoErro : "Não foi possível carregar dados da compra! Login inválido!";
      ResponseVO responseWS = new ResponseVO(resultado.idErro, descricaoErro, resultado.statusTransacao);
      ultimaResposta = responseWS;
      view.falhaLoginInvalido(descricaoErro);
      view.showProgress(false);
    } else if (resultado.statusTransacao.equals(24)) {
      // Status 24 and every other status both show the error dialog; they differ only in when
      // progress is hidden.
      String descricaoErro = StringUtils.c(resultado.descricaoErro) ? resultado.descricaoErro : "Não foi possível carregar dados da compra!  Tente novamente!";
      ResponseVO responseWS = new ResponseVO(resultado.idErro, descricaoErro, resultado.statusTransacao);
      ultimaResposta = responseWS;
      (((CompraActivity) view)).mostrarErro(responseWS, true);
      view.showProgress(false);
    } else {
      view.showProgress(false);
      String descricaoErro = StringUtils.c(resultado.descricaoErro) ? resultado.descricaoErro : "Não foi possível carregar dados da compra!  Tente novamente!";
      ResponseVO responseWS = new ResponseVO(resultado.idErro, descricaoErro, resultado.statusTransacao);
      ultimaResposta = responseWS;
      (((CompraActivity) view)).mostrarErro(responseWS, true);
    }
  }

  @Override
  public void onFailure(Object responseObject) {
    // A null result gets error 9900. A non-null one shows its own description, or a
    // communication-failure message, with the DTO's id and status.
    ConsultaProdutoCompletoResponseDTO resultado = (ConsultaProdutoCompletoResponseDTO) responseObject;
    view.showProgress(false);
    if (resultado == null) {
      ResponseVO responseWS = new ResponseVO(9900, "Não foi possível carregar dados da compra!", -1);
      ultimaResposta = responseWS;
      (((CompraActivity) view)).mostrarErro(responseWS, true);
    } else {
      String descricaoErro = StringUtils.c(resultado.descricaoErro) ? resultado.descricaoErro : "Não foi possível realizar a comunicação com servidor!";
      ResponseVO responseWS = new ResponseVO(resultado.idErro, descricaoErro, resultado.statusTransacao);
      ultimaResposta = responseWS;
      (((CompraActivity) view)).mostrarErro(responseWS, true);
    }

  }

  @Override
  public void onError(Throwable th, Object responseObject) {
    // Follows onFailure, with retry wording in both fallback messages.
    ConsultaProdutoCompletoResponseDTO resultado = (ConsultaProdutoCompletoResponseDTO) responseObject;
    view.showProgress(false);
    if (resultado == null) {
      ResponseVO responseWS = new ResponseVO(9900, "Não foi possível carregar dados da compra! Tente novamente!", -1);
      ultimaResposta = responseWS;
      (((CompraActivity) view)).mostrarErro(responseWS, true);
      return;
    }
    String descricaoErro = StringUtils.c(resultado.descricaoErro) ? resultado.descricaoErro : "Não foi possível realizar a comunicação com servidor! Tente novamente!";
    ResponseVO responseWS = new ResponseVO(resultado.idErro, descricaoErro, resultado.statusTransacao);
    ultimaResposta = responseWS;
    (((CompraActivity) view)).mostrarErro(responseWS, true);

  }

  /**
   * Progress updates are ignored.
   */
  @Override
  public void onProgress(Integer... integers) {
  }
}
