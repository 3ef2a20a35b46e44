/*
 * Drives the screen that edits one saved transport card. It fills the view from a BilheteVO and
 * turns the user's actions (mark as favorite, save edits, delete) into signed requests sent
 * through BilheteService. getMontarRequest builds update requests with cdAcao 1, while deletion
 * builds its own request with cdAcao 2. Each request first shows the progress indicator, and the
 * success, cancel and error callbacks hide it before reporting. On a zero statusTransacao the
 * presenter rewrites the application-wide listaCartoes so the home screen sees the change, and the
 * view is told to go back or to show success.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.editar;

import android.content.Context;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestUsuarioCartaoEcommerceDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseUsuarioCartaoTransporteDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.service.BilheteService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeAction;
import br.com.solsaza.rpc.recharge.RechargeMobile;

import java.util.ArrayList;
import java.util.List;

public class BilhetePresenter implements BilheteContract.Presenter {


    /**
     * Tag passed to RecargaLog when signing a request throws GenerateSignatureException.
     */
    private final String TAG = "BilhetePresenter";
    /**
     * Receives every result. setView can replace it, and the callbacks read this field when they
     * fire, so they report to whichever view is set at that moment.
     */
    private BilheteContract.View mViewImpl;
    /**
     * Card being edited. getMontarRequest overwrites its nickname, number and principal flag, and
     * this same object is what voltarParaHome and HomeAction.update receive.
     */
    private BilheteVO mBilheteVO;
    private BaseApplication mBaseApplication;
    /**
     * Index of the principal card in listaCartoes. -1 is the unset default, and replacePrincipal
     * checks for it when choosing between copying fields and swapping entries.
     */
    private int mPositionPrincipal = -1;
    /**
     * Index of the edited card in listaCartoes; replacePrincipal always writes an entry into this
     * slot.
     */
    private int mPositionEditar = -1;
    private AplicacaoVO mAplicacaoVO;
    private BilheteService mBilheteService;

    /**
     * AplicacaoVO is read once here, so every later request uses the application type held at
     * construction. init runs last because it reads mViewImpl and mBilheteVO, which are set above.
     */
    public BilhetePresenter(BilheteContract.View viewImpl, BilheteVO bilheteVO, int positionPrincipal, int positionEditar, BaseApplication baseApplication) {
        this.mViewImpl = viewImpl;
        this.mBilheteVO = bilheteVO;
        this.mBaseApplication = baseApplication;
        mAplicacaoVO = baseApplication.getAplicacaoVO();
        mPositionEditar = positionEditar;
        mPositionPrincipal = positionPrincipal;
        mBilheteService = new BilheteService();
        init(bilheteVO);
    }


    /**
     * Pushes the nickname, number, a fixed card-back drawable and the card type message into the
     * view, then sets the favorite icon. The data comes from mBilheteVO but the flag comes from
     * the parameter; the constructor passes the same object to both.
     */
    private void init(BilheteVO bilhetevo) {
        mViewImpl.carrregarDados(mBilheteVO.getApelido(), mBilheteVO.getNumeroCartao(), R.drawable.bt_verso_cartao5, mBilheteVO.getTipoCartaoTransporteEnum().getMensagem());
        mViewImpl.trocarImageFavorito(bilhetevo.getPrincipal());
    }


    @Override
    public void onClickTornarFavorito(Context context, final String numCartao, final String apeCartao) {
        mViewImpl.showProgress(true);
        // Starts as true. When there is more than one card and this one is not principal, the
        // branch sets it to !false, which is also true, so the request marks the card principal in
        // both paths. The branch only switches the icon before the server answers.
        boolean principal = true;

        if (mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().listaCartoes.size() != 1 && !mBilheteVO.getPrincipal()) {

            principal = !mBilheteVO.getPrincipal();

            mViewImpl.trocarImageFavorito(principal);
        }

        // Besides building the request, this writes the typed number, nickname and principal flag
        // into mBilheteVO before any response arrives.
        final RequestUsuarioCartaoEcommerceDTO requestUsuarioCartaoEcommerceDTO = getMontarRequest(numCartao, apeCartao, principal);

        try {
            mBilheteService.requestUpdateCartao(new CallbackTask<ResponseUsuarioCartaoTransporteDTO>() {
                @Override
                public void onSuccess(ResponseUsuarioCartaoTransporteDTO responseUsuarioCartaoTransporteDTO) throws RecargaException, ClassNotFoundException {
                    mViewImpl.showProgress(false);
                    // A null response is reported as a failed update, the same as a non-zero
                    // status.
                    if (responseUsuarioCartaoTransporteDTO == null) {
                        mViewImpl.falhaAtualizarCartao();
                        return;
                    } else {
                        // A zero status means success; equals(0) compares against a boxed Integer
                        // 0.
                        if (responseUsuarioCartaoTransporteDTO.statusTransacao.equals(0)) {

                            // Always passes isPrincipal true. In the swap case the request's card
                            // object, not mBilheteVO, is what ends up stored in the principal
                            // slot.
                            mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().listaCartoes = replacePrincipal(mBaseApplication, requestUsuarioCartaoEcommerceDTO.cartaoUsuario, mPositionPrincipal, mPositionEditar, true);
                            mViewImpl.voltarParaHome(mBilheteVO);
                        } else {
                            mViewImpl.falhaAtualizarCartao();
                        }
                    }
                }

                @Override
                public void onProgress(Integer... values) {

                }

                @Override
                public void onCancel(ResponseUsuarioCartaoTransporteDTO responseUsuarioCartaoTransporteDTO) {
                    // Cancel only clears the progress indicator; the view gets no failure message.
                    mViewImpl.showProgress(false);

                }

                @Override
                public void onError(Throwable e, ResponseUsuarioCartaoTransporteDTO responseUsuarioCartaoTransporteDTO) throws RecargaException {
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaAtualizarCartao();
                }

                @Override
                public void onPreExecute() {
                }

                @Override
                public void onPostResponse() {
                }
            }, requestUsuarioCartaoEcommerceDTO, context);
        } catch (GenerateSignatureException mE) {
            // Signing failed before anything was sent, so the shared card list is left untouched.
            RecargaLog.logging(TAG, "ERROR", mE);
            mViewImpl.showProgress(false);
            mViewImpl.falhaAtualizarCartao();
        }

    }

    /**
     * Empty: pending requests are not cancelled here, so their callbacks can still reach mViewImpl
     * after this call.
     */
    @Override
    public void unsubscribe() {

    }

    @Override
    public void apagarCartao(Context context) {
        mViewImpl.showProgress(true);

        if (mBaseApplication == null) {
            // The context's application object must be a BaseApplication, or this cast throws
            // ClassCastException.
            mBaseApplication = (BaseApplication) context.getApplicationContext();
        }

        final RequestUsuarioCartaoEcommerceDTO requestUsuarioCartaoEcommerceDTO = new RequestUsuarioCartaoEcommerceDTO();
        requestUsuarioCartaoEcommerceDTO.codigoTerminal = mBaseApplication.getIdTerminal();
        // Action code 2 requests deletion; getMontarRequest uses 1 for updates.
        requestUsuarioCartaoEcommerceDTO.cdAcao = 2;
        requestUsuarioCartaoEcommerceDTO.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        requestUsuarioCartaoEcommerceDTO.hashSessao = RechargeMobile.gh();
        requestUsuarioCartaoEcommerceDTO.hashValidacaoUsuario = RechargeMobile.ghVU();

        // The card is described from the values mBilheteVO holds now, not from whatever is
        // currently typed on the screen.
        final CartaoTransporteDTO cartaoTransporteDTO = new CartaoTransporteDTO();
        cartaoTransporteDTO.apelido = mBilheteVO.getApelido();
        cartaoTransporteDTO.idTipoCartao = mBilheteVO.getIdTipoCartao();
        cartaoTransporteDTO.numeroCartao = mBilheteVO.getNumeroCartao();
        cartaoTransporteDTO.principal = mBilheteVO.getPrincipal();

        requestUsuarioCartaoEcommerceDTO.cartaoUsuario = cartaoTransporteDTO;
        try {
            mBilheteService.requestDeleteCartao(new CallbackTask<ResponseUsuarioCartaoTransporteDTO>() {

                @Override
                public void onProgress(Integer... values) {

                }

                @Override
                public void onSuccess(ResponseUsuarioCartaoTransporteDTO responseUsuarioCartaoTransporteDTO) throws RecargaException, ClassNotFoundException {
                    mViewImpl.showProgress(false);
                    if (responseUsuarioCartaoTransporteDTO == null) {
                        mViewImpl.falhaAoTentarDeletarCartao();
                        return;
                    } else {
                        if (responseUsuarioCartaoTransporteDTO.statusTransacao.equals(0)) {

                            // The same card object sent to the server is passed to
                            // HomeAction.deleteCartao, and the list it returns replaces
                            // listaCartoes.
                            mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().listaCartoes = HomeAction.deleteCartao(mBaseApplication, cartaoTransporteDTO);
                            mViewImpl.sucessoDeletarCartao();
                        } else {
                            mViewImpl.falhaAoTentarDeletarCartao();
                        }
                    }
                }

                @Override
                public void onCancel(ResponseUsuarioCartaoTransporteDTO responseUsuarioCartaoTransporteDTO) {
                    mViewImpl.showProgress(false);
                }

                @Override
                public void onError(Throwable e, ResponseUsuarioCartaoTransporteDTO responseUsuarioCartaoTransporteDTO) throws RecargaException {
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaAoTentarDeletarCartao();
                }

                @Override
                public void onPreExecute() {

                }

                @Override
                public void onPostResponse() {

                }
            }, requestUsuarioCartaoEcommerceDTO, context);
        } catch (GenerateSignatureException mE) {
            RecargaLog.logging(TAG, "ERROR", mE);
            mViewImpl.falhaAoTentarDeletarCartao();
        }
    }

    @Override
    public void salvarAtualizacao(Context context, final String numCartao, final String apeCartao) {
        mViewImpl.showProgress(true);
        // Sends the card's current principal flag, so saving edits does not change which card is
        // the favorite.
        final RequestUsuarioCartaoEcommerceDTO requestUsuarioCartaoEcommerceDTO = getMontarRequest(numCartao, apeCartao, mBilheteVO.getPrincipal());

        try {
            mBilheteService.requestUpdateCartao(new CallbackTask<ResponseUsuarioCartaoTransporteDTO>() {
                @Override
                public void onProgress(Integer... values) {

                }

                @Override
                public void onSuccess(ResponseUsuarioCartaoTransporteDTO resposta) throws RecargaException, ClassNotFoundException {
                    mViewImpl.showProgress(false);
                    if (resposta == null) {
                        mViewImpl.falhaAtualizarCartao();
                        return;
                    } else {
                        if (resposta.statusTransacao.equals(0)) {

                            List<CartaoTransporteDTO> cartaoTransporteDTOs = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().listaCartoes;
                            // The edited mBilheteVO and the stored list go to HomeAction.update,
                            // and the returned list replaces listaCartoes.
                            mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().listaCartoes = HomeAction.update(mBilheteVO, cartaoTransporteDTOs);
                            mViewImpl.voltarParaHome(mBilheteVO);
                        } else {
                            mViewImpl.falhaAtualizarCartao();
                        }
                    }
                }

                @Override
                public void onCancel(ResponseUsuarioCartaoTransporteDTO responseUsuarioCartaoTransporteDTO) {
                    mViewImpl.showProgress(false);

                }

                @Override
                public void onError(Throwable e, ResponseUsuarioCartaoTransporteDTO responseUsuarioCartaoTransporteDTO) throws RecargaException {
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaAtualizarCartao();

                }

                @Override
                public void onPreExecute() {

                }

                @Override
                public void onPostResponse() {

                }
            }, requestUsuarioCartaoEcommerceDTO, context);
        } catch (GenerateSignatureException mE) {
            RecargaLog.logging(TAG, "ERROR", mE);
            mViewImpl.showProgress(false);
            mViewImpl.falhaAtualizarCartao();
        }


    }

    @Override
    public void setView(BilheteContract.View view) {
        // Callbacks created earlier read this field, so the view set here receives their results.
        this.mViewImpl = view;
    }

    /**
     * Fills terminal id, application id and the two RechargeMobile hashes, plus a card built from
     * the given number and nickname and the VO's card type. It also updates mBilheteVO, so from
     * this point the VO holds the new values whatever the server later answers.
     */
    private RequestUsuarioCartaoEcommerceDTO getMontarRequest(String numCartao, String apeCartao, boolean principal) {
        CartaoTransporteDTO cartaoTransporteDTO;
        RequestUsuarioCartaoEcommerceDTO request = new RequestUsuarioCartaoEcommerceDTO();
        request.codigoTerminal = mBaseApplication.getIdTerminal();
        request.cdAcao = 1;
        request.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        request.hashSessao = RechargeMobile.gh();
        request.hashValidacaoUsuario = RechargeMobile.ghVU();
        cartaoTransporteDTO = new CartaoTransporteDTO();
        cartaoTransporteDTO.apelido = apeCartao;
        cartaoTransporteDTO.idTipoCartao = mBilheteVO.getIdTipoCartao();
        cartaoTransporteDTO.numeroCartao = numCartao;
        // Same result as assigning principal directly.
        if (principal == true) {
            cartaoTransporteDTO.principal = true;
        } else {
            cartaoTransporteDTO.principal = false;
        }
        request.cartaoUsuario = cartaoTransporteDTO;

        mBilheteVO.setApelido(apeCartao);
        mBilheteVO.setNumeroCartao(numCartao);
        mBilheteVO.setPrincipal(principal);

        return request;

    }

    /**
     * Returns the shared list with the edited card placed. Example: list [A principal, B, C],
     * positionPrincipal 0, positionEditar 2, isPrincipal true. A loses its flag, slot 0 gets the
     * new card and slot 2 gets A, giving [new, B, A].
     */
    private List<CartaoTransporteDTO> replacePrincipal(BaseApplication baseApplication, CartaoTransporteDTO cartaoUsuario, int positionPrincipal, int positionEditar, boolean isPrincipal) {
        List<CartaoTransporteDTO> lista = baseApplication.getUsuarioVO().getDadosUsuarioInicializacao().listaCartoes;
        // A null list is replaced by a new empty list that is not stored back here; the caller
        // assigns the returned list. Only a non-null empty list takes the early return, with the
        // card as its sole entry.
        if (lista == null) {
            lista = new ArrayList<>();
        } else {
            if (lista.size() == 0) {
                lista.add(cartaoUsuario);
                return lista;
            }
        }
        CartaoTransporteDTO cartaoTransporteDTOPrincipal = lista.get(positionPrincipal);

        // Either swap the edited card into the principal slot, or just copy the edited data
        if (!isPrincipal || positionEditar == 0 || positionEditar == -1 || positionPrincipal == -1) {
            // Copy case: the principal entry takes the new nickname and number but keeps its own
            // flag. When positionEditar equals positionPrincipal, the set below writes that entry
            // back into its own slot.
            cartaoTransporteDTOPrincipal.apelido = cartaoUsuario.apelido;
            cartaoTransporteDTOPrincipal.numeroCartao = cartaoUsuario.numeroCartao;
        } else {
            // Swap case: the old principal is demoted before it moves to the edited card's slot.
            cartaoTransporteDTOPrincipal.principal = false;
            lista.set(positionPrincipal, cartaoUsuario);
        }

        // Runs in both cases, so the entry read from positionPrincipal always ends up at
        // positionEditar.
        lista.set(positionEditar, cartaoTransporteDTOPrincipal);

        return lista;
    }

    @Override
    public void handlerExcluirCartao(Context context) {
        // A principal card cannot be deleted; the view is given its number to say so.
        if (mBilheteVO.getPrincipal()) {
            // msg não pode excluir o cartao principal.
            mViewImpl.naoPodeExcluirCartaoPrincipal(mBilheteVO.getNumeroCartao());
            return;
        }
        // Only asks for confirmation and sends no request; apagarCartao is the method that calls
        // the service.
        mViewImpl.confirmarExcluirCartao(mBilheteVO.getNumeroCartao());
    }

}
