/*
 * Registers a new transport card for the signed-in user. addCard builds a request from the
 * application's terminal, application id and session hashes, plus the card's nickname, type and
 * number. It shows progress and posts the request to the card-registration endpoint. The anonymous
 * ServiceCallback then hides progress and branches on the response status: success appends the
 * card to the user's cached card list in BaseApplication and notifies the form activity, status 10
 * goes to the view's invalid-login handler, and any other status shows an error dialog. The view
 * must be a HomeBilheteFormActivity, because every error path casts it.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.formulario;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestUsuarioCartaoEcommerceDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseUsuarioCartaoTransporteDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.service.CartaoService;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.recharge.RechargeMobile;

import mobile.client.core.callback.ServiceCallback;
import app.payment.model.ServerType;
import org.apache.commons.lang.StringUtils;

import java.util.List;

public class AddCardPresenterImpl implements BilhetePresenter {
    private final String tag = AddCardPresenterImpl.class.getSimpleName();

    private BilheteFormView view;
    private CartaoService cardService;
    private BaseApplication application;

    private AplicacaoVO aplicacao;

    /**
     * Read inside the success callback to decide whether the new card also becomes the
     * application's current bilhete. It is instance state, so its value carries over between
     * addCard calls on the same presenter.
     */
    private boolean cardListEmpty = false;

    public AddCardPresenterImpl(BilheteFormView view, BaseApplication application) {
        this.view = view;
        this.application = application;

        this.cardService = new CartaoService();
    }

    /**
     * Precondition: card is non-null; otherwise the fatal-error screen is shown and nothing is
     * sent. The method returns at once, and the outcome reaches the view later through the
     * callback.
     */
    public void addCard(final Context context, final CartaoEntity card){

        if (card == null) {

            ((HomeBilheteFormActivity) view).showErroFatal();
            return;
        }

        // Falls back to the context's application object when none was injected, so the
        // application lookups below have a source.
        if(this.application == null)
        {
            this.application = (BaseApplication) context.getApplicationContext();
        }

        this.aplicacao = this.application.getAplicacao();

        // May be null; the check below guards against that before the list is read.
        DadosPedidosUsuarioInicializacaoDTO dadosPedidosUsuario = this.application.getUsuario().getDadosUsuarioInicializacao();

        // Progress stays on until a callback turns it off.
        view.showProgress(true);

        RequestUsuarioCartaoEcommerceDTO requestAddCard = new RequestUsuarioCartaoEcommerceDTO();

        requestAddCard.codigoTerminal = this.application.getIdTerminal();
        requestAddCard.cdAcao = 3;
        requestAddCard.idAplicacao = this.aplicacao.getIdAplicacao();

        requestAddCard.hashSessao = RechargeMobile.gh();
        requestAddCard.hashValidacaoUsuario = RechargeMobile.ghVU();

        CartaoTransporteDTO cartao = new CartaoTransporteDTO();

        cartao.apelido = card.getApelido();
        cartao.idTipoCartao = card.getIdTipoCartao();
        cartao.numeroCartao = card.getNumeroCartao();

        // Decides the principal flag from the user's cached card list; only a non-empty list
        // enters this branch.
        if ((dadosPedidosUsuario != null && dadosPedidosUsuario.listaCartoes != null && dadosPedidosUsuario.listaCartoes.size() > 0))
        {
            List<CartaoTransporteDTO> lista = dadosPedidosUsuario.listaCartoes;

            if (lista == null) {

                card.setPrincipal(true);
            } else {

                if (lista.size() == 0) {

                    card.setPrincipal(true);

                    this.cardListEmpty = true;
                }
            }
        }

        // principal is copied from the card entity after any change made above.
        cartao.principal = card.getPrincipal();
        requestAddCard.cartaoUsuario = cartao;

        try {
            // Captured by the callback, which appends this same object to the cached list on
            // success.
            final CartaoTransporteDTO finalCartao = cartao;

            // Constructing the client can throw GenerateSignatureException, which is caught below.
            // The request is queued on AsyncTask's serial executor, so it runs after any earlier
            // task on that executor, and the outcome comes back through the callback.
            new RestClientWS<>(context, ResponseUsuarioCartaoTransporteDTO.class, requestAddCard,
                    "/config/usuarioCartaoCadastro", ServerType.MOBILE_SERVER, new ServiceCallback() {
                @Override
                public void onSuccess(Object object)
                {
                    ResponseUsuarioCartaoTransporteDTO response = (ResponseUsuarioCartaoTransporteDTO) object;
                    view.showProgress(false);
                    if (response == null) {

                        ((HomeBilheteFormActivity) view).showErroFatal();

                    } else {

                        // Uses the server's description when StringUtils.c accepts it, else a
                        // localized fallback string. Only the generic error branch reads this
                        // message.
                        String msgErro = StringUtils.c(response.descricaoErro) ? response.descricaoErro : context.getResources().getString(R.string.falha_tentar_logar);

                        if (response.statusTransacao.intValue() == 0) {
                            // This is the same list object the application holds, so add changes
                            // the cached data in place, and the assignment below writes back that
                            // same reference.
                            List<CartaoTransporteDTO> lista = application.getUsuario().getDadosUsuarioInicializacao().listaCartoes;

                            lista.add(finalCartao);

                            application.getUsuario().getDadosUsuarioInicializacao().listaCartoes = lista;

                            // When flagged, the new card is also copied into a BilheteVO and set
                            // as the application's current bilhete before the activity is told.
                            if (cardListEmpty) {

                                BilheteVO bilheteCartao = new BilheteVO();
                                bilheteCartao.setNumeroCartao(finalCartao.numeroCartao);
                                bilheteCartao.setPrincipal(finalCartao.principal);
                                bilheteCartao.setApelido(finalCartao.apelido);
                                bilheteCartao.setIdTipoCartao(finalCartao.idTipoCartao);

                                application.setBilhete(bilheteCartao);
                            }

                            ((HomeBilheteFormActivity) view).onCartaoCadastrado(cardListEmpty);

                        }else if (response.statusTransacao.equals(10)) {

                            // Status 10 gets its own fallback text and goes to the view's
                            // invalid-login handler instead of a dialog.
                            String msgErroLoginInvalido = StringUtils.c(response.descricaoErro) ? response.descricaoErro : "Não foi possível carregar dados da compra! Login inválido!";
                            view.falhaLoginInvalido(msgErroLoginInvalido);

                        }else {

                            String msgAviso = msgErro.replace(" pelo usuário", "");
                            HomeBilheteFormActivity activity = (HomeBilheteFormActivity) view;

                            // The dialog is built only while the activity is valid. It is shown
                            // only if not already on screen, and any exception is logged rather
                            // than propagated.
                            if (RecargaUtils.isActivityValid(activity)) {
                                try {
                                    Dialog dialog = activity.dialogDefaultBasic(activity, R.color.red,
                                            activity.getString(R.string.label_ponto_certo_bilhete), msgAviso, null);
                                    if (!dialog.isShowing()) {
                                        dialog.show();
                                    }
                                } catch (Exception ex) {
                                    RecargaLog.logging(activity.getClass().getSimpleName(), "ERRO: " + ex.getMessage(), ex);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onProgressUpdate(Integer... valores) {

                }

                // Cancellation only hides progress and leaves the form as it was.
                @Override
                public void onCancelled(Object object) {

                    ResponseUsuarioCartaoTransporteDTO response = (ResponseUsuarioCartaoTransporteDTO) object;
                    view.showProgress(false);
                }

                // Unlike cancellation, an error also sends the user to the fatal-error screen.
                @Override
                public void onError(Throwable throwable, Object object) {
                    ResponseUsuarioCartaoTransporteDTO response = (ResponseUsuarioCartaoTransporteDTO) object;
                    view.showProgress(false);
                    ((HomeBilheteFormActivity) view).showErroFatal();
                }
            }).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestUsuarioCartaoEcommerceDTO[0]);

        } catch (GenerateSignatureException e) {

            String msgErroReturn = "ERRO: ";

            // Logs under this class's simple name, then shows the fatal-error screen; no request
            // is sent on this path.
            RecargaLog.logging(this.tag,  msgErroReturn + e.getMessage(), e);

            ((HomeBilheteFormActivity) view).showErroFatal();
        }
    }

}
