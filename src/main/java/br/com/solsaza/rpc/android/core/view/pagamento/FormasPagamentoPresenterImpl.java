/*
 * Loads the user's saved bank accounts and cards from the server and deactivates one on request,
 * reporting every outcome through FormasPagamentoView. buscarFormasPagamento sends the search
 * through RestClientWS. On status 0 it turns accounts, then cards, into a single FormaPagamentoVO
 * list and keeps it in formasPagamento. inativarFormaPagamento reads an entry from that same list
 * by position, sends the deactivation, and on success removes the entry and renders the list
 * again. Both requests use AsyncTask.SERIAL_EXECUTOR, so they run one at a time in the order they
 * were started.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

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

import app.shared.core.base.common.lib.service.callback.ServiceCallback;
import app.payment.model.Bank;
import app.payment.model.CardBrand;
import app.payment.model.PaymentMethod;
import app.payment.model.ServerType;
import util.shared.common.layout.LayoutUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.b;

public class FormasPagamentoPresenterImpl implements FormasPagamentoPresenter {

    private static final String TAG = "j";
    private AplicacaoVO aplicacao;
    /**
     * Stays null until a search returns at least one entry; inativarFormaPagamento indexes into
     * it, so it needs such a search to have finished first.
     */
    private List<FormaPagamentoVO> formasPagamento;
    private FormasPagamentoView view;
    private final PagamentoRequestHelper helper;

    /**
     * Set from the context on each deactivation call and used only to read the current
     * AplicacaoVO.
     */
    BaseApplication application;

    public FormasPagamentoPresenterImpl(FormasPagamentoView view) {
        this.view = view;
        helper = new PagamentoRequestHelper();
    }

    /**
     * Starts the payment-method search and returns right away; progress is shown here and hidden
     * by the success, cancel and failure callbacks.
     */
    public void buscarFormasPagamento(final Context context, RequestFormasPagamentoDTO requestFormasPagamentoDTO) {
        try {
            view.showProgress(true);
            this.helper.getClass();
            // The request object goes to the constructor; building the client may throw
            // GenerateSignatureException, which the catch below turns into the communication
            // error.
            new RestClientWS(context, ResponseFormasPagamentoDTO.class, requestFormasPagamentoDTO, "/formaPagamento/buscar", ServerType.MOBILE_SERVER, new ServiceCallback() {

                @Override
                public void onSuccess(Object response) {
                    ResponseFormasPagamentoDTO _responseFormasPagamentoDTO = (ResponseFormasPagamentoDTO) response;

                    view.showProgress(false);
                    // The generic failure text is the default; when b.c accepts the server's
                    // descricaoErro, that text is shown instead for a non-zero status.
                    String msgError = context.getResources().getString(R.string.falha_processo);

                    if (_responseFormasPagamentoDTO == null)
                        view.exibirErro(msgError);
                    else {

                        if (b.c(_responseFormasPagamentoDTO.descricaoErro))
                            msgError = _responseFormasPagamentoDTO.descricaoErro;

                        // Only status 0 builds the list; any other status shows msgError, and
                        // formasPagamento is left unchanged.
                        if (_responseFormasPagamentoDTO.statusTransacao.equals(0)) {

                            // Accounts are added before cards. For example, two accounts and one
                            // card give positions 0 and 1 for the accounts and 2 for the card.
                            List<FormaPagamentoVO> formasPagamentoListTemp = new ArrayList<>();

                            // Lista de contas
                            for (DadosTransfBancariaDTO ConclusaoTransBandeira : _responseFormasPagamentoDTO.contas) {
                                FormaPagamentoVO formaPagamentoVO = new FormaPagamentoVO();
                                formaPagamentoVO.setIdConta(ConclusaoTransBandeira.getIdConta());
                                formaPagamentoVO.setIdBanco(ConclusaoTransBandeira.getIdBanco());
                                formaPagamentoVO.setAgencia(ConclusaoTransBandeira.getAgencia());
                                formaPagamentoVO.setConta(ConclusaoTransBandeira.getConta());
                                formaPagamentoVO.setFavorecido(ConclusaoTransBandeira.getFavorecido());
                                formaPagamentoVO.setCpf(ConclusaoTransBandeira.getCpf());
                                // Accounts have no card number, so this field holds display text
                                // instead; agencia 0001 and conta 12345 give "Agência 0001 Conta:
                                // 12345".
                                formaPagamentoVO.setNumeroCartao("Ag\u00eancia " + ConclusaoTransBandeira.getAgencia() + " Conta: " + ConclusaoTransBandeira.getConta());

                                PaymentMethod paymentMethod = PaymentMethod.FORMA_PAGTO_TRANSFERENCIA;
                                formaPagamentoVO.setIdGrupoPagamento(paymentMethod.getCode());
                                formaPagamentoVO.setFormaPagamentoEnum(paymentMethod);

                                // The icon is set only when Bank.fromCode resolves idBanco;
                                // otherwise idIcone keeps the VO's own value.
                                Bank bank = Bank.fromCode(formaPagamentoVO.getIdBanco());
                                if (bank != null) {
                                    formaPagamentoVO.setIdIcone(bank.getIconRes());
                                }
                                formaPagamentoVO.setDescricaoForma(formaPagamentoVO.getFormaPagamentoEnum().getLabel());
                                formasPagamentoListTemp.add(formaPagamentoVO);
                            }

                            // Lista de cartoes
                            for (UsuarioCartaoDTO usuarioCartao : _responseFormasPagamentoDTO.cartoes) {
                                FormaPagamentoVO formaPagamentoVO = new FormaPagamentoVO();

                                formaPagamentoVO.setTokenId(usuarioCartao.tokenId);
                                formaPagamentoVO.setBandeira(usuarioCartao.bandeira);
                                // The number is trimmed once here; the trimmed value is then
                                // reused as detalheFormaPagamento below.
                                formaPagamentoVO.setNumeroCartao(usuarioCartao.numeroCartao.trim());
                                formaPagamentoVO.setIdFormaPagamento(usuarioCartao.idFormaPagamento);
                                formaPagamentoVO.setFlagValidado(usuarioCartao.flagValidado);

                                formaPagamentoVO.setRedigitar(usuarioCartao.redigitar);
                                formaPagamentoVO.setDigitarCvv(usuarioCartao.digitarCvv);

                                PaymentMethod paymentMethod = PaymentMethod.FORMA_PAGTO_CARTAO_CREDITO;
                                formaPagamentoVO.setIdGrupoPagamento(paymentMethod.getCode());
                                formaPagamentoVO.setFormaPagamentoEnum(paymentMethod);

                                // The card icon is chosen from the brand name copied just above.
                                CardBrand cardBrand = CardBrand.fromName(formaPagamentoVO.getBandeira());
                                formaPagamentoVO.setIdIcone(cardBrand.getIconRes());

                                formaPagamentoVO.setDetalheFormaPagamento(formaPagamentoVO.getNumeroCartao());
                                formaPagamentoVO.setDescricaoForma(formaPagamentoVO.getFormaPagamentoEnum().getLabel());


                                formasPagamentoListTemp.add(formaPagamentoVO);
                            }

                            // When there are no entries, the list is hidden and the empty state is
                            // shown; formasPagamento keeps its previous value, which is null on a
                            // first search.
                            if (formasPagamentoListTemp.isEmpty()) {
                                view.exibirRecyclerView(Boolean.FALSE);
                                view.exibirVazio(true);
                            } else {
                                // The list is stored before it is rendered, so later deactivation
                                // positions refer to the same list the adapter shows.
                                formasPagamento = formasPagamentoListTemp;
                                view.exibirFormasPagamento(formasPagamento);
                                view.exibirRecyclerView(true);
                                view.exibirVazio(false);
                            }
                        } else {
                            view.exibirErro(msgError);
                        }
                    }
                }

                @Override
                public void onProgressUpdate(Integer... values) {
                }

                @Override
                public void onCancelled(Object response) {
                    ResponseFormasPagamentoDTO _responseFormasPagamentoDTO = (ResponseFormasPagamentoDTO) response;
                    view.showProgress(false);
                }

                @Override
                public void onFailure(Throwable cause, Object response) {
                    // Logs the cause, hides progress and shows the server-unavailable message; no
                    // list state is changed.
                    ResponseFormasPagamentoDTO _responseFormasPagamentoDTO = (ResponseFormasPagamentoDTO) response;
                    RecargaLog.logging(TAG, "GenerateSignatureException", cause);
                    view.showProgress(false);
                    view.exibirErro(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }

            }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestFormasPagamentoDTO[0]);
        } catch (GenerateSignatureException e) {
            // The request was never sent, so the view gets the server-unavailable message
            // directly.
            RecargaLog.logging(TAG, "GenerateSignatureException", e);
            view.exibirErro(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }

    /**
     * posicao must be a valid index into formasPagamento. Accounts are identified by idConta and
     * cards by tokenId, and the type is sent as the PaymentMethod code stored during the search.
     */
    public void inativarFormaPagamento(final Context context, final int posicao, long idTerminal, long idUsuario) {
        view.showProgress(true);
        application = ((BaseApplication) context.getApplicationContext());

        aplicacao = application.getAplicacao();
        InativaFormaPgtoRequest inativaFormaPagamento = new InativaFormaPgtoRequest();
        inativaFormaPagamento.idAplicacao = LayoutUtils.getIdAplicacao(aplicacao);
        inativaFormaPagamento.codigoTerminal = idTerminal;

        // tokenId -1: conta bancaria, usa o id da conta
        if (formasPagamento.get(posicao).getTokenId() == -1) {
            inativaFormaPagamento.idFormaPagamento = formasPagamento.get(posicao).getIdConta();
        } else {
            inativaFormaPagamento.idFormaPagamento = (long) formasPagamento.get(posicao).getTokenId();
        }

        // idGrupoPagamento is the PaymentMethod code set during the search, which separates
        // transfer accounts from credit cards on the server side.
        inativaFormaPagamento.idTipoFormaPagamento = (long) formasPagamento.get(posicao).getIdGrupoPagamento();
        inativaFormaPagamento.idUsuario = idUsuario;

        try {
            this.helper.getClass();
            // Posts to the deactivation path on the mobile server; the callbacks below capture
            // posicao as it was when the call was made.
            new RestClientWS(context, ResponseLojaVirtualDTO.class, inativaFormaPagamento, "/formaPagamento/inativar", ServerType.MOBILE_SERVER, new ServiceCallback() {
                @Override
                public void onSuccess(Object response) {
                    ResponseLojaVirtualDTO _responseFormasPagamentoDTO = (ResponseLojaVirtualDTO) response;
                    view.showProgress(false);
                    // The message rule is the same as in the search: generic failure text unless
                    // b.c accepts descricaoErro.
                    String msgError = context.getResources().getString(R.string.falha_processo);

                    if (_responseFormasPagamentoDTO == null)
                        view.exibirErro(msgError);
                    else {

                        if (b.c(_responseFormasPagamentoDTO.descricaoErro))
                            msgError = _responseFormasPagamentoDTO.descricaoErro;

                        if (_responseFormasPagamentoDTO.statusTransacao.equals(0)) {

                            // The entry is removed only after the server confirms. For example,
                            // with three entries, removing position 1 leaves two and keeps the
                            // list visible; removing the last one switches to the empty state.
                            formasPagamento.remove(posicao);
                            view.exibirFormasPagamento(formasPagamento);
                            if (formasPagamento.isEmpty()) {
                                view.exibirRecyclerView(Boolean.FALSE);
                                view.exibirVazio(true);
                            } else {
                                view.exibirRecyclerView(true);
                                view.exibirVazio(false);
                            }
                        } else {
                            view.exibirErro(msgError);
                        }
                    }
                }

                @Override
                public void onProgressUpdate(Integer... values) {

                }

                @Override
                public void onCancelled(Object response) {
                    ResponseLojaVirtualDTO _responseFormasPagamentoDTO = (ResponseLojaVirtualDTO) response;
                }

                @Override
                public void onFailure(Throwable cause, Object response) {
                    ResponseLojaVirtualDTO _responseFormasPagamentoDTO = (ResponseLojaVirtualDTO) response;
                    // Hides progress and shows the server-unavailable message; the stored list is
                    // kept as it was.
                    view.showProgress(false);
                    view.exibirErro(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }
            }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new InativaFormaPgtoRequest[0]);
        } catch (GenerateSignatureException e) {
            // The client could not be built, so progress is hidden and the server-unavailable
            // message is shown without any request being sent.
            RecargaLog.logging(TAG, "GenerateSignatureException", e);
            view.showProgress(false);
            view.exibirErro(context.getResources().getString(R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }

}
