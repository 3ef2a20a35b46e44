/*
 * Loads a user's saved payment forms from the mobile server and inactivates one of them, pushing
 * each outcome to a PaymentFormsView. loadPaymentForms posts to "/formaPagamento/buscar", turns
 * the returned bank accounts and cards into one FormaPagamentoVO list, caches it and shows it.
 * inactivatePaymentForm reads that cached list by position, posts to "/formaPagamento/inativar"
 * and, on success, removes the same entry and redraws. Both methods show progress before sending
 * and hide it when a callback reports back. Because of the shared cache, inactivation only works
 * after a load that returned at least one entry.
 */
package app.payment;

import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.dto.UsuarioCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.DadosTransfBancariaDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.InativaFormaPgtoRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestFormasPagamentoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseFormasPagamentoDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import callback.ResponseCallback;
import enums.BancoEnum;
import enums.CardBrand;
import enums.FormaPagamentoEnum;
import enums.ServerType;
import app.compra.AplicacaoHelper;
import network.RequestScheduler;
import util.StringHelper;

public final class PaymentFormsPresenter {
    /**
     * Status the server returns for a processed request; any other statusTransacao makes both
     * callbacks show the error text instead of touching the list.
     */
    public static final int STATUS_OK = 0;
    private final RequestScheduler client;
    private PaymentFormsView view;
    /**
     * Last non-empty list shown to the view; positions passed to inactivatePaymentForm index into
     * it, so its order must match the displayed order. Stays null until a load returns at least
     * one entry.
     */
    private List<FormaPagamentoVO> paymentForms;
    private AplicacaoVO appInfo;

    public PaymentFormsPresenter(PaymentFormsView view) {
        this.view = view;
        client = new RequestScheduler();
    }

    public void loadPaymentForms(final Context context, RequestFormasPagamentoDTO request) {
        view.showProgress(true);
        try {
            ResponseCallback<ResponseFormasPagamentoDTO> callback = new ResponseCallback<ResponseFormasPagamentoDTO>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onNext(ResponseFormasPagamentoDTO o) {
                    view.showProgress(false);
                }

                @Override
                public void onError(Throwable o, ResponseFormasPagamentoDTO error) {
                    RecargaLog.logging("d", "GenerateSignatureException", o);
                    PaymentFormsPresenter.this.view.showProgress(false);
                    PaymentFormsPresenter.this.view.showError(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }

                @Override
                public void onSuccess(ResponseFormasPagamentoDTO response) {
                    view.showProgress(false);

                    if (response == null) {
                        view.showError(context.getResources().getString(R.string.falha_processo));                        return;
                    }

                    // The server's own description wins; a blank or missing one falls back to the
                    // generic falha_processo text. It is built up front but used only when the
                    // status is not OK.
                    String error = StringHelper.isNotEmpty(response.descricaoErro) ? response.descricaoErro : context.getResources().getString(R.string.falha_processo);

                    if (response.statusTransacao.equals(STATUS_OK)) {
                        List<FormaPagamentoVO> formasPagamento = new ArrayList<>();

                        // Accounts are added before cards, so the first positions are bank
                        // accounts; for example 2 accounts and 3 cards put the cards at positions
                        // 2 to 4.
                        for (DadosTransfBancariaDTO conta : response.contas) {
                            FormaPagamentoVO item = new FormaPagamentoVO();

                            item.setIdConta(conta.getIdConta());
                            item.setIdBanco(conta.getIdBanco());
                            item.setAgencia(conta.getAgencia());
                            item.setConta(conta.getConta());
                            item.setFavorecido(conta.getFavorecido());
                            item.setCpf(conta.getCpf());
                            // For accounts the card-number field holds a display label, e.g.
                            // agency 1234 and account 5678 give "Agência 1234 Conta: 5678".
                            item.setNumeroCartao("Ag\u00eancia " + conta.getAgencia() + " Conta: " + conta.getConta());
                            item.setIdGrupoPagamento(FormaPagamentoEnum.FORMA_PAGTO_TRANSFERENCIA.getIdGrupo());
                            item.setFormaPagamentoEnum(FormaPagamentoEnum.FORMA_PAGTO_TRANSFERENCIA);

                            // A bank id with no matching BancoEnum leaves the icon unset instead
                            // of failing.
                            BancoEnum banco = BancoEnum.fromId(item.getIdBanco());
                            if (banco != null) {
                                item.setIdIcone(banco.getIcone());
                            }

                            item.setDescricaoForma(item.getFormaPagamentoEnum().getDescricao());

                            formasPagamento.add(item);
                        }

                        for (UsuarioCartaoDTO cartao : response.cartoes) {
                            FormaPagamentoVO item = new FormaPagamentoVO();

                            item.setTokenId(cartao.tokenId);
                            item.setBandeira(cartao.bandeira);
                            // Trimmed so surrounding whitespace never reaches the screen; the same
                            // trimmed value is reused as the detail text below.
                            item.setNumeroCartao(cartao.numeroCartao.trim());
                            item.setIdFormaPagamento(cartao.idFormaPagamento);
                            item.setFlagValidado(cartao.flagValidado);
                            item.setRedigitar(cartao.redigitar);
                            item.setDigitarCvv(cartao.digitarCvv);
                            item.setIdGrupoPagamento(FormaPagamentoEnum.FORMA_PAGTO_CARTAO_CREDITO.getIdGrupo());
                            item.setFormaPagamentoEnum(FormaPagamentoEnum.FORMA_PAGTO_CARTAO_CREDITO);
                            item.setIdIcone(CardBrand.fromBandeira(item.getBandeira()).getIcone());
                            item.setDetalheFormaPagamento(item.getNumeroCartao());
                            item.setDescricaoForma(item.getFormaPagamentoEnum().getDescricao());

                            formasPagamento.add(item);
                        }

                        // An empty result hides the list and shows the empty state but leaves
                        // paymentForms as it was, so an earlier list stays cached.
                        if (formasPagamento.isEmpty()) {
                            view.exibirRecyclerView(false);
                            view.setEmptyVisible(true);
                        } else {
                            paymentForms = formasPagamento;
                            view.showPaymentForms(paymentForms);
                            view.exibirRecyclerView(true);
                            view.setEmptyVisible(false);
                        }
                    } else {
                        view.showError(error);
                    }
                }
            };
            Objects.requireNonNull(client);
            // SERIAL_EXECUTOR queues the request so calls run one at a time in the order they were
            // submitted.
            new RestClientWS<>(context, ResponseFormasPagamentoDTO.class, request, "/formaPagamento/buscar", ServerType.MOBILE_SERVER,
                    callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestFormasPagamentoDTO[0]);
        } catch (GenerateSignatureException e) {
            RecargaLog.logging("d", "GenerateSignatureException", e);
            view.showError(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }

    /**
     * Needs a prior successful load: position must be a valid index into paymentForms, or the get
     * calls below throw before any request is sent.
     */
    public void inactivatePaymentForm(final Context context, final int position, long idTerminal, long idUsuario) {
        view.showProgress(true);

        appInfo = ((BaseApplication) context.getApplicationContext()).getAplicacao();
        InativaFormaPgtoRequest inactiveRequest = new InativaFormaPgtoRequest();

        inactiveRequest.idAplicacao = AplicacaoHelper.getIdAplicacao(appInfo);
        inactiveRequest.codigoTerminal = idTerminal;
        // A tokenId of -1 marks an entry identified by its account id; otherwise the card token is
        // sent. Both go in idFormaPagamento, and idTipoFormaPagamento carries the group so the
        // server can tell them apart.
        if (paymentForms.get(position).getTokenId().intValue() == -1) {
            inactiveRequest.idFormaPagamento = paymentForms.get(position).getIdConta();
        } else {
            inactiveRequest.idFormaPagamento = (long) paymentForms.get(position).getTokenId().intValue();
        }

        inactiveRequest.idTipoFormaPagamento = (long) paymentForms.get(position).getIdGrupoPagamento().intValue();
        inactiveRequest.idUsuario = idUsuario;

        try {
            ResponseCallback<ResponseLojaVirtualDTO> callback = new ResponseCallback<ResponseLojaVirtualDTO>() {

                @Override
                public void onStart() {

                }

                @Override
                public void onNext(ResponseLojaVirtualDTO o) {

                }

                @Override
                public void onError(Throwable o, ResponseLojaVirtualDTO error) {
                    view.showProgress(false);
                    PaymentFormsPresenter.this.view.showError(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }

                @Override
                public void onSuccess(ResponseLojaVirtualDTO response) {
                    view.showProgress(false);

                    if (response == null) {
                        view.showError(context.getResources().getString(R.string.falha_processo));                        return;
                    }

                    String error = StringHelper.isNotEmpty(response.descricaoErro) ? response.descricaoErro : context.getResources().getString(R.string.falha_processo);

                    if (response.statusTransacao.equals(STATUS_OK)) {
                        // Removes by the same position used to build the request, keeping the
                        // cached list in step with what the view displays.
                        PaymentFormsPresenter.this.paymentForms.remove(position);
                        PaymentFormsPresenter.this.view.showPaymentForms(paymentForms);
                        // Removing the last remaining entry switches the screen to the empty
                        // state.
                        if (paymentForms.isEmpty()) {
                            view.exibirRecyclerView(false);
                            view.setEmptyVisible(true);
                        } else {
                            view.exibirRecyclerView(true);
                            view.setEmptyVisible(false);
                        }
                    } else {
                        PaymentFormsPresenter.this.view.showError(error);
                    }
                }
            };
            Objects.requireNonNull(client);
            new RestClientWS<>(context, ResponseLojaVirtualDTO.class, inactiveRequest, "/formaPagamento/inativar", ServerType.MOBILE_SERVER,
                    callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new InativaFormaPgtoRequest[0]);
        } catch (GenerateSignatureException e) {
            RecargaLog.logging("d", "GenerateSignatureException", e);
            view.showProgress(false);
            view.showError(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }
}
