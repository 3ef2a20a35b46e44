/*
 * Registers a new transport card for the logged-in user through BilheteService and reports the
 * outcome to the view. setDadosBilhete builds a request from the application's terminal id,
 * application id and session hashes. It wraps the entity's card data in a CartaoTransporteDTO and
 * marks it principal when the cached user card list is absent or empty. The asynchronous callback
 * hides the progress indicator. On status zero it appends the card to the cached list, and for a
 * first card it also stores the card as the application's current BilheteVO. Other statuses lead
 * to login-invalid or already-registered messages.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.formulario;

import android.content.Context;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestUsuarioCartaoEcommerceDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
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
import br.com.solsaza.rpc.recharge.RechargeMobile;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Presenter de Bilhetes
 */
public class HomeBilhetePresenter implements HomeBilheteContrato.Presenter {

    private final String TAG = "HomeBilhetePresenter";
    private HomeBilheteContrato.View mViewImpl;
    private BilheteService mBilheteService;
    private AplicacaoVO mAplicacaoVO;
    private BaseApplication mBaseApplication;
    /**
     * Set only when the cached card list exists and is empty. onSuccess reads it to decide whether
     * the new card also becomes the application's BilheteVO, and passes it to sucessoCadastro.
     */
    private boolean mIsPrimeiroCartao = false;

    public HomeBilhetePresenter(HomeBilheteContrato.View view, BaseApplication baseApplication) {
        mViewImpl = view;
        mBaseApplication = baseApplication;
        mBilheteService = new BilheteService();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void setView(HomeBilheteContrato.View view) {
        this.mViewImpl = view;
    }

    /**
     * A null card goes straight to falhaCadastrarCartao and no request is sent. Otherwise the
     * outcome arrives later through the callback, so this method returns before the result is
     * known.
     */
    @Override
    public void setDadosBilhete(Context context, EntityCartao entityCartao) {

        if (entityCartao == null) {
            mViewImpl.falhaCadastrarCartao();
        } else {

            // Falls back to the context's application object when the presenter was built without
            // one. The steps below read the application VO, user VO and terminal id from it.
            if (mBaseApplication == null) {
                mBaseApplication = (BaseApplication) context.getApplicationContext();
            }

            mAplicacaoVO = mBaseApplication.getAplicacaoVO();

            DadosPedidosUsuarioInicializacaoDTO dadosPedidosUsuario = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao();
            // Progress is turned on before the request; onSuccess, onCancel and onError each turn
            // it off.
            mViewImpl.showProgress(true);


            RequestUsuarioCartaoEcommerceDTO requestUsuarioCartaoEcommerceDTO = new RequestUsuarioCartaoEcommerceDTO();
            requestUsuarioCartaoEcommerceDTO.codigoTerminal = mBaseApplication.getIdTerminal();
            requestUsuarioCartaoEcommerceDTO.cdAcao = 3;
            requestUsuarioCartaoEcommerceDTO.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
            requestUsuarioCartaoEcommerceDTO.hashSessao = RechargeMobile.gh();
            requestUsuarioCartaoEcommerceDTO.hashValidacaoUsuario = RechargeMobile.ghVU();

            final CartaoTransporteDTO cartaoTransporteDTO = new CartaoTransporteDTO();
            cartaoTransporteDTO.apelido = entityCartao.getApelido();
            cartaoTransporteDTO.idTipoCartao = entityCartao.getIdTipoCartao();
            cartaoTransporteDTO.numeroCartao = entityCartao.getNumero();

            // A null card list marks the card principal without setting the first-card flag. An
            // empty list sets both. When the user data itself is null, principal keeps whatever
            // value the entity already held.
            if (dadosPedidosUsuario != null) {

                List<CartaoTransporteDTO> listaDeCartoes = dadosPedidosUsuario.listaCartoes;

                if (listaDeCartoes == null) {
                    entityCartao.setPrincipal(true);
                } else {
                    if (listaDeCartoes.size() == 0) {
                        entityCartao.setPrincipal(true);
                        mIsPrimeiroCartao = true;
                    }
                }
            }
            cartaoTransporteDTO.principal = entityCartao.getPrincipal();

            requestUsuarioCartaoEcommerceDTO.cartaoUsuario = cartaoTransporteDTO;

            try {

                // Signature generation can fail synchronously with GenerateSignatureException,
                // which is caught below. Otherwise the result comes back through this callback.
                mBilheteService.requestCreateCartao(new CallbackTask<ResponseUsuarioCartaoTransporteDTO>() {
                    @Override
                    public void onSuccess(ResponseUsuarioCartaoTransporteDTO response) throws RecargaException, ClassNotFoundException {

                        mViewImpl.showProgress(false);

                        if (response == null) {
                            mViewImpl.falhaCadastrarCartao();
                        } else {

                            // A non-empty server description wins over the fallback resource
                            // string. This message is shown only by the final else branch.
                            String messageError = StringUtils.isNotEmpty(response.descricaoErro) ? response.descricaoErro : context.getResources().getString(R.string.falha_tentar_logar);
                            // Status 0 takes the success path and 10 the login-invalid path. Any
                            // other status is reported as the card already being registered.
                            if (response.statusTransacao.intValue() == 0) {

                                List<CartaoTransporteDTO> dadosCartoes = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().listaCartoes;
                                // Appends the same DTO that was sent to the server, so the cached
                                // user data now includes the new card.
                                dadosCartoes.add(cartaoTransporteDTO);

                                mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().listaCartoes = dadosCartoes;

                                // For a first card, its number, principal flag, nickname and type
                                // are copied into a new BilheteVO stored on the application.
                                if (mIsPrimeiroCartao) {

                                    BilheteVO bilheteVO = new BilheteVO();
                                    bilheteVO.setNumeroCartao(cartaoTransporteDTO.numeroCartao);
                                    bilheteVO.setPrincipal(cartaoTransporteDTO.principal);
                                    bilheteVO.setApelido(cartaoTransporteDTO.apelido);
                                    bilheteVO.setIdTipoCartao(cartaoTransporteDTO.idTipoCartao);

                                    mBaseApplication.setBilheteVO(bilheteVO);
                                }

                                mViewImpl.sucessoCadastro(mIsPrimeiroCartao);

                            } else if (response.statusTransacao.equals(10)) {
                                String messageErrorLogin = StringUtils.isNotEmpty(response.descricaoErro) ? response.descricaoErro : "Não foi possível carregar dados da compra! Login inválido!";
                                mViewImpl.falhaLoginInvalido(messageErrorLogin);
                            } else {
                                // Removes every occurrence of " pelo usuário" before display; for
                                // example, "X pelo usuário" becomes "X".
                                messageError = messageError.replace(" pelo usuário", "");
                                mViewImpl.cartaoJaEstaCadastrado(messageError);
                            }

                        }

                    }

                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onCancel(ResponseUsuarioCartaoTransporteDTO response) {
                        mViewImpl.showProgress(false);
                    }

                    @Override
                    public void onPostResponse() {

                    }

                    @Override
                    public void onProgress(Integer... progress) {

                    }

                    @Override
                    public void onError(Throwable throwable, ResponseUsuarioCartaoTransporteDTO response) throws RecargaException {
                        // Any service error, with or without a response, is shown as a generic
                        // registration failure after hiding progress.
                        mViewImpl.showProgress(false);
                        mViewImpl.falhaCadastrarCartao();
                    }
                }, requestUsuarioCartaoEcommerceDTO, context);

            } catch (GenerateSignatureException e) {
                // Logged under TAG and reported to the view the same way as a failed registration.
                RecargaLog.logging(TAG, "ERRO: " + e.getMessage(), e);
                mViewImpl.falhaCadastrarCartao();
            }

        }
    }


}
