/*
 * Drives the purchase screen: executePurchase hands the order to CompraFlow with this presenter as
 * callback, and the outcome comes back through onSuccess, onError or onCancelled. Each path hides
 * progress, stores a ResponseVO in lastResponse and either shows a failure on the view or, on
 * success, builds a CompraHistoricoVO. That history is built from the order details and the app's
 * purchase state, saved on the application, logged as an analytics event, and then a status screen
 * chosen by payment method is opened. The view must be a ProcessaCompraActivity, since every
 * outcome casts it to one.
 */
package app.purchase;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPixPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.exception.SimCardException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.compra.processacompra.ProcessaCompraActivity;
import br.com.solsaza.rpc.android.core.view.resumo.boleto.StatusPedidoBoletoActivity;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;
import br.com.solsaza.rpc.android.core.view.resumo.pix.StatusPedidoPixActivity;
import br.com.solsaza.rpc.android.core.view.resumo.transferencia.StatusPedidoTransferenciaActivity;

import app.compra.CompraFlow;

import strings.StringChecks;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import view.PurchaseView;

import enums.FormaPagamentoEnum;
import enums.StatusPedido;
import enums.BancoEnum;

import analytics.AnalyticsTracker;

import callback.ResponseCallback;

/** Class responsible to presenter logical solutions to view */
public final class CompraPresenter implements ResponseCallback {

  private final String tag = CompraPresenter.class.getSimpleName();

  // region declare

  private BaseApplication app;
  private PurchaseView view;
  private CompraFlow service;
  /**
   * Most recent outcome; onSuccess resets it to null first, and some success paths never set it
   * again.
   */
  private ResponseVO lastResponse;
  private CompraVO compra;
  private AplicacaoVO aplicacao;

  // endregion

  public CompraPresenter(PurchaseView view, BaseApplication app) {
    this.app = app;
    // compra and aplicacao are read from the application once here; if the application later
    // replaces them, this presenter keeps the old references.
    this.compra = this.app.getCompra();
    this.aplicacao = this.app.getAplicacao();
    this.view = view;
    this.service = new CompraFlow(app);
  }

  /**
   * Sends the map under the "COMPRA" event with the activity from aplicacao, so aplicacao must be
   * non-null; onSuccess checks that before it reaches tracking.
   */
  private void trackEvent(HashMap<String, String> mapa) {
    AnalyticsTracker.logEvent(app, aplicacao.getActivity(), "COMPRA", mapa);
  }

  /**
   * Passes "PEDIDOS" and the status string to a_2.c and returns its map for trackEvent.
   */
  private HashMap buildOrderParams(String status) {
    return androidx.fragment.app.a_2.c("PEDIDOS", status);
  }

  /** Keeps the first six and the last four digits of the card number. */
  private void maskCardNumber(CompraHistoricoVO compraHistorico, String numeroCartao) {
    // Needs at least 16 characters, otherwise substring throws; anything past the sixteenth is
    // dropped. Example: "1234567890123456" becomes "123456******3456".
    compraHistorico.setNumeroCartao(numeroCartao.substring(0, 6) + "******" + numeroCartao.substring(12, 16));
  }

  /** Starts the purchase; failures are reported to the view. */
  public final void executePurchase() {
    // concluirCompra receives this presenter as its ResponseCallback, so a normal result arrives
    // later through the callbacks below; these catches only cover exceptions thrown directly by
    // concluirCompra. RecargaException is caught first so its own ResponseVO can be shown.
    try {
      service.concluirCompra(this);
    } catch (RecargaException recargaException) {
      view.showProgress(false);
      RecargaLog.logging(tag, recargaException.getMessage(), recargaException);
      // Prefer the ResponseVO carried by the exception; fall back to a generic retry message when
      // it has none.
      if (recargaException.getResponse() != null) {
        lastResponse = recargaException.getResponse();
      } else {
        lastResponse =
            new ResponseVO(
                Integer.valueOf(9923),
                "N\u00e3o foi poss\u00edvel realizar a compra! Tente novamente!",
                Integer.valueOf(-9999));
      }
      ((ProcessaCompraActivity) view).showFailure(lastResponse);
    } catch (SimCardException | SecurityException simCardException) {
      // Reached for SimCardException and SecurityException alike; both ask the user to insert a
      // valid SIM card.
      view.showProgress(false);
      RecargaLog.logging(tag, simCardException.getMessage(), simCardException);
      lastResponse =
          new ResponseVO(
              Integer.valueOf(9917),
              "N\u00e3o foi poss\u00edvel realizar a compra! Por favor, insira um SIMCARD v\u00e1lido e tente novamente!",
              Integer.valueOf(-9999));
      ((ProcessaCompraActivity) view).showFailure(lastResponse);
    } catch (Exception exception) {
      // Any other exception, checked or unchecked, gets the generic retry message.
      view.showProgress(false);
      RecargaLog.logging(tag, exception.getMessage(), exception);
      lastResponse =
          new ResponseVO(
              Integer.valueOf(9911),
              "N\u00e3o foi poss\u00edvel realizar a compra! Tente novamente!",
              Integer.valueOf(-9999));
      ((ProcessaCompraActivity) view).showFailure(lastResponse);
    }
  }

  /**
   * Does nothing; progress is only ever switched off, in the other callbacks.
   */
  @Override
  public final void onStart() {
  }

  @Override
  public final void onError(Throwable throwable, Object response) {
    ResponseDetalhePedidoDTO dto = (ResponseDetalhePedidoDTO) response;
    view.showProgress(false);
    // A null response still casts and is reported with a fixed message and status -1.
    if (dto == null) {
      lastResponse =
          new ResponseVO(
              Integer.valueOf(9900),
              "Falha ao executar compra!",
              Integer.valueOf(-1));
      ((ProcessaCompraActivity) view).showFailure(lastResponse);
    } else {
      RecargaLog.logging(
          tag,
          new StringBuilder(64)
              .append("Falha no processo de compra! ERROR: ")
              .append(dto.descricaoErro).toString(),
          throwable);
      // Server values pass through: idErro and statusTransacao unchanged, descricaoErro only when
      // it has text, else a communication-failure message.
      lastResponse =
          new ResponseVO(
              dto.idErro,
              (StringChecks.hasText(dto.descricaoErro)) ?
                  dto.descricaoErro :
                  "Falha na comunica\u00e7\u00e3o com servidor!",
              dto.statusTransacao);
      ((ProcessaCompraActivity) view).showFailure(lastResponse);
    }
  }

  @Override
  public final void onSuccess(Object resp) throws RecargaException {
    // The else-if chain below stops at the first matching case: missing response, missing
    // aplicacao, an invalid activity, missing compra, server idErro 9999, then a response with
    // exactly one detail; every guard failure logs and shows its own ResponseVO.
    ResponseDetalhePedidoDTO dto = (ResponseDetalhePedidoDTO) resp;
    List<DetalhePedidoDTO> detalhes;
    view.showProgress(false);
    // Cleared so a path that sets nothing leaves no result from an earlier call.
    lastResponse = null;
    if (dto == null) {
      lastResponse =
          new ResponseVO(
              Integer.valueOf(9914),
              "Falha ao realizar a compra! Tente novamente!",
              Integer.valueOf(-1));
      RecargaLog.logging(
          CompraPresenter.class.getSimpleName(),
          new StringBuilder(32)
              .append("ERROR [")
              .append(lastResponse.getDescricaoErro())
              .append("]").toString(),
          null);
      ((ProcessaCompraActivity) view).showFailure(lastResponse);
    } else if (aplicacao == null) {
      lastResponse =
          new ResponseVO(
              Integer.valueOf(9916),
              "Falha ao realizar a compra! Tente novamente!",
              Integer.valueOf(-1));
      RecargaLog.logging(
          CompraPresenter.class.getSimpleName(),
          new StringBuilder(32)
              .append("ERROR [")
              .append(lastResponse.getDescricaoErro())
              .append("]").toString(),
          null);
      ((ProcessaCompraActivity) view).showFailure(lastResponse);
    } else if (!RecargaUtils.isActivityValid(aplicacao.getActivity())) {
      lastResponse =
          new ResponseVO(
              Integer.valueOf(999),
              "Falha ao realizar a compra! Tente novamente!",
              Integer.valueOf(-1));
      RecargaLog.logging(
          CompraPresenter.class.getSimpleName(),
          new StringBuilder(32)
              .append("ERROR [")
              .append(lastResponse.getDescricaoErro())
              .append("]").toString(),
          null);
      ((ProcessaCompraActivity) view).showFailure(lastResponse);
    } else if (compra == null) {
      lastResponse =
          new ResponseVO(
              Integer.valueOf(9915),
              "Falha ao realizar a compra! Tente novamente!",
              Integer.valueOf(-1));
      RecargaLog.logging(
          CompraPresenter.class.getSimpleName(),
          new StringBuilder(32)
              .append("ERROR [")
              .append(lastResponse.getDescricaoErro())
              .append("]").toString(),
          null);
      ((ProcessaCompraActivity) view).showFailure(lastResponse);
    } else if (dto.idErro.intValue() == 9999) {
      // Server error 9999 is shown with the server's own description, under code -9999 and status
      // -1.
      lastResponse =
          new ResponseVO(
              Integer.valueOf(-9999),
              dto.descricaoErro,
              Integer.valueOf(-1));
      RecargaLog.logging(
          CompraPresenter.class.getSimpleName(),
          new StringBuilder(32)
              .append("ERROR [")
              .append(dto.descricaoErro)
              .append("]").toString(),
          null);
      ((ProcessaCompraActivity) view).showFailure(lastResponse);
    } else if ((detalhes = dto.detalhes) != null && detalhes.size() == 1) {
      // Only a single-detail response is turned into history; null, empty or multi-detail lists
      // fall to the final else.
      DetalhePedidoDTO detalhePedidoDTO = dto.detalhes.get(0);
      Integer idBanco;

      // Bank id comes from the selected bank, else from the selected payment method, else 0; e.g.
      // no bank chosen and a method with bank id 1 gives 1.
      if (compra.getSelectedBanco() != null && compra.getSelectedBanco().id != null) {
        idBanco = compra.getSelectedBanco().id;
      } else if (compra.getSelectedFormaPagamento() != null && compra.getSelectedFormaPagamento().getIdBanco() != null) {
        idBanco = compra.getSelectedFormaPagamento().getIdBanco();
      } else {
        idBanco = 0;
      }
      // The payment group decides the FormaPagamentoEnum set below, which in turn picks the
      // payment-specific block, the analytics event and the status screen.
      Integer idGrupoPagamento = compra.getSelectedFormaPagamento().getIdGrupoPagamento();
      CompraHistoricoVO compraHistorico = new CompraHistoricoVO();
      // Any exception while filling the history is logged and shown as a failure, but processing
      // continues: the partly filled history is still stored and used below.
      try {
        Long idPedido = detalhePedidoDTO.idPedido;
        if (idPedido != null) {
          compraHistorico.setIdPedido(new Long(idPedido.longValue()));
        }
        if (detalhePedidoDTO.status != null) {
          // Set only when status is present, yet the enum is looked up from idStatusPedido.
          compraHistorico.setStatusPedido(StatusPedido.fromId(detalhePedidoDTO.idStatusPedido));
        }
        compraHistorico.setFormaPagamento(FormaPagamentoEnum.fromIdGrupo(idGrupoPagamento));
        compraHistorico.setLinhaDigitavel(compra.getLinhaDigitavel());
        compraHistorico.setValorTotal(compra.getValorTotal());
        // Order value is the unit recharge value times the quantity, e.g. 5 and 3 give 15, kept
        // apart from the fee and the total.
        compraHistorico.setValorPedido(compra.getValorRecarga() * compra.getQuantidade().intValue());
        compraHistorico.setValorTaxa(compra.getValorTaxa());
        compraHistorico.setNumeroBilhete(app.getBilhete().getNumeroCartao());
        compraHistorico.setApelidoBilhete(app.getBilhete().getApelido());
        // Order date is today's date formatted as dd/MM/yyyy with the device locale.
        compraHistorico.setDataPedido(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()));
        compraHistorico.setTipoProduto("Transporte");
        compraHistorico.setDescricaoProduto(compra.getSelectedProduto().descricao);
        compraHistorico.setMsgInfo1(detalhePedidoDTO.pagamentoPedido.msgInfo1);
        compraHistorico.setMsgInfo2(detalhePedidoDTO.pagamentoPedido.msgInfo2);
        compraHistorico.setMsgPopup(detalhePedidoDTO.pagamentoPedido.msgPopup);
        // At most one payment-specific block runs: bank id and number for bank methods, a masked
        // card for card methods, PIX data for PIX.
        if (compraHistorico.getFormaPagamento().isBancario()) {
          compraHistorico.setIdBanco(idBanco);
          BancoEnum banco = BancoEnum.fromId(idBanco);
          if (banco != null) {
            // getNumero() is parsed as an int; a non-numeric value throws and lands in the catch
            // below.
            compraHistorico.setNumeroBanco(Integer.parseInt(banco.getNumero()));
          }
        } else if (compraHistorico.getFormaPagamento().isCartao()) {
          // Card number source: the payment method's own number first, then the selected card,
          // then a sixteen-zero number, so masking always has a value.
          if (compra.getSelectedFormaPagamento() != null
              && StringChecks.hasText(compra.getSelectedFormaPagamento().getNumeroCartao())) {
            maskCardNumber(compraHistorico, compra.getSelectedFormaPagamento().getNumeroCartao());
          } else if (compra.getSelectedCartao() != null
              && StringChecks.hasText(compra.getSelectedCartao().numeroCartao())) {
            maskCardNumber(compraHistorico, compra.getSelectedCartao().numeroCartao());
          } else {
            maskCardNumber(compraHistorico, "0000000000000000");
          }
        } else if (compraHistorico.getFormaPagamento().isPix()) {
          // pagamentoPedido must be a PagamentoPixPedidoDTO here; any other type throws
          // ClassCastException, handled by the catch below.
          compraHistorico.setChavePIX(((PagamentoPixPedidoDTO) detalhePedidoDTO.pagamentoPedido).chavePix);
          compraHistorico.setAlterarPedido(detalhePedidoDTO.pagamentoPedido.alteraPedido);
          compraHistorico.setAlterValMin(((PagamentoPixPedidoDTO) detalhePedidoDTO.pagamentoPedido).valorMinimo);
          compraHistorico.setAlterValMax(((PagamentoPixPedidoDTO) detalhePedidoDTO.pagamentoPedido).valorMaximo);
          // QR code and URL are copied together, and only when a QR code is present.
          if (((PagamentoPixPedidoDTO) detalhePedidoDTO.pagamentoPedido).qrcode != null) {
            compraHistorico.setQrcode(((PagamentoPixPedidoDTO) detalhePedidoDTO.pagamentoPedido).qrcode);
            compraHistorico.setUrlpix(((PagamentoPixPedidoDTO) detalhePedidoDTO.pagamentoPedido).url);
          }
        }
      } catch (Exception exception) {
        RecargaLog.logging(tag, exception.getMessage(), exception);
        ((ProcessaCompraActivity) view).showFailure(
            new ResponseVO(
                Integer.valueOf(9900),
                "N\u00e3o foi poss\u00edvel carregar dados da compra! Acesse a tela de pedidos!",
                Integer.valueOf(-1)));
      }
      // Stored even after a failure in the block above, so later reads see whatever fields were
      // set before it.
      app.setCompraHistorico(compraHistorico);

      int statusPedido = detalhePedidoDTO.idStatusPedido;
      // Analytics by payment id: 3 and 5 always log their awaiting events regardless of order
      // status; other methods map status 2, 3, 4 and 11 to events and log nothing for any other
      // status.
      switch (app.getCompraHistorico().getFormaPagamento().getId()) {
        case 3:
          trackEvent(buildOrderParams("PEDIDO_AGUARD_BOLETO"));
          break;
        case 5:
          trackEvent(buildOrderParams("PEDIDO_AGUARD_TRANSF"));
          break;
        default:
          switch (statusPedido) {
            case 2:
              trackEvent(buildOrderParams("PEDIDO_PAGO"));
              break;
            case 3:
              trackEvent(buildOrderParams("PEDIDO_CANCELADO"));
              break;
            case 4:
              trackEvent(buildOrderParams("PEDIDO_PROCESSANDO"));
              break;
            case 11:
              trackEvent(buildOrderParams("PEDIDO_RECARGA_REALIZADA"));
              break;
            default:
              break;
          }
          break;
      }

      // Transaction status 0 leads to navigation: the order id is saved on the consulta request,
      // holders are cleared, and a status screen is opened by enum ordinal.
      if (dto.statusTransacao.equals(0)) {
        compra.getRequestConsultaPedido().idPedido = new Long(detalhePedidoDTO.idPedido);
        app.clearStaticHolders();

        // Ordinals 0, 2, 3 and 4 each open a screen; any other ordinal opens none. Each case
        // rechecks the activity and throws RecargaException out of onSuccess if it is invalid, and
        // only ordinals 0 and 4 set lastResponse, so 2 and 3 leave it null.
        switch (app.getCompraHistorico().getFormaPagamento().ordinal()) {
          case 0:
            if (!RecargaUtils.isActivityValid(aplicacao.getActivity())) {
              throw new RecargaException(
                  new ResponseVO(
                      Integer.valueOf(9900),
                      "Falha ao carregar Status de compra! Verifique se o pedido foi efetuado!",
                      Integer.valueOf(-1)));
            }
            lastResponse = new ResponseVO(dto.idErro, dto.descricaoErro, dto.statusTransacao);
            ((ProcessaCompraActivity) view).openStatusScreen(StatusProcessandoPedidoActivity.class);
            break;
          case 2:
            if (!RecargaUtils.isActivityValid(aplicacao.getActivity())) {
              throw new RecargaException(
                  new ResponseVO(
                      Integer.valueOf(9900),
                      "Falha ao carregar Status de compra! Verifique se o pedido foi efetuado!",
                      Integer.valueOf(-1)));
            }
            ((ProcessaCompraActivity) view).openStatusScreen(StatusPedidoBoletoActivity.class);
            break;
          case 3:
            if (!RecargaUtils.isActivityValid(aplicacao.getActivity())) {
              throw new RecargaException(
                  new ResponseVO(
                      Integer.valueOf(9900),
                      "Falha ao carregar Status de compra! Verifique se o pedido foi efetuado!",
                      Integer.valueOf(-1)));
            }
            ((ProcessaCompraActivity) view).openStatusScreen(StatusPedidoTransferenciaActivity.class);
            break;
          case 4:
            if (!RecargaUtils.isActivityValid(aplicacao.getActivity())) {
              throw new RecargaException(
                  new ResponseVO(
                      Integer.valueOf(9900),
                      "Falha ao carregar Status de compra! Verifique se o pedido foi efetuado!",
                      Integer.valueOf(-1)));
            }
            lastResponse = new ResponseVO(dto.idErro, dto.descricaoErro, dto.statusTransacao);
            ((ProcessaCompraActivity) view).openStatusScreen(StatusPedidoPixActivity.class);
            break;
          default:
            break;
        }
      } else if (dto.statusTransacao.equals(10)) {
        // Status 10 reports an invalid login through falhaLoginInvalido instead of showFailure,
        // with a login-specific default message.
        String msgErro =
            (StringChecks.hasText(dto.descricaoErro)) ?
                dto.descricaoErro :
                "N\u00e3o foi poss\u00edvel carregar dados da compra! Login inv\u00e1lido!";
        lastResponse = new ResponseVO(dto.idErro, msgErro, dto.statusTransacao);
        view.falhaLoginInvalido(msgErro);
        view.showProgress(false);
      } else {
        // Any other transaction status is shown as a failure with the server's code and status.
        lastResponse =
            new ResponseVO(
                dto.idErro,
                (StringChecks.hasText(dto.descricaoErro)) ?
                    dto.descricaoErro :
                    "Falha ao carregar dados da compra!",
                dto.statusTransacao);
        RecargaLog.logging(
            tag,
            new StringBuilder(64)
                .append("Falha no processo de compra! ERROR: ")
                .append(dto.descricaoErro).toString(),
            null);
        ((ProcessaCompraActivity) view).showFailure(lastResponse);
      }
      // Runs after all three outcomes above, so the status-0 path clears the holders twice.
      app.clearStaticHolders();
    } else {
      // Reached when detalhes is null or does not hold exactly one entry.
      lastResponse =
          new ResponseVO(
              Integer.valueOf(-9999),
              dto.descricaoErro,
              Integer.valueOf(-1));
      RecargaLog.logging(
          CompraPresenter.class.getSimpleName(),
          new StringBuilder(32)
              .append("ERROR [")
              .append(dto.descricaoErro)
              .append("]").toString(),
          null);
      ((ProcessaCompraActivity) view).showFailure(lastResponse);
    }
  }

  @Override
  public final void onCancelled(Object resp) {
    ResponseDetalhePedidoDTO dto = (ResponseDetalhePedidoDTO) resp;
    // Each field falls back on its own: e.g. a response with idErro 5, blank text and no status
    // gives 5, the communication-failure message and 32; a null response gives 9922, that message
    // and 32.
    lastResponse =
        new ResponseVO(
            (dto != null && dto.idErro != null) ?
                dto.idErro :
                9922,
            (dto != null && StringChecks.hasText(dto.descricaoErro)) ?
                dto.descricaoErro :
                "Falha na comunica\u00e7\u00e3o com servidor!",
            (dto != null && dto.statusTransacao != null) ? dto.statusTransacao : 32);
    // Logs with a new RecargaException built from lastResponse; nothing throws it.
    RecargaLog.logging(tag, "Processo de compra cancelado!", new RecargaException(lastResponse));
    ((ProcessaCompraActivity) view).showFailure(lastResponse);
  }
}
