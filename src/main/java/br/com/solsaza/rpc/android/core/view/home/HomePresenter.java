/*
 * Drives the home screen: it receives the user's cards, builds a HomeAdapter with itself as click
 * listener, and turns row taps into view calls. Deletion takes two steps in order: the delete tap
 * saves the row position and asks the view to confirm, then handlerExcluirCartao sends the delete
 * request for the card at that saved position. A successful reply removes that index from the
 * screen list and from the application's card list and refreshes the view; errors and an invalid
 * login are reported through the view.
 */
package br.com.solsaza.rpc.android.core.view.home;

import android.app.Activity;
import android.content.Context;
import android.view.View;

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
import br.com.solsaza.rpc.recharge.RechargeMobile;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class HomePresenter implements HomeContract.ObservableRequisicao, HomeContract.Presenter, HomeAdapter.OnItemClickListener {

    private final String TAG = HomePresenter.class.getSimpleName();

    private HomeContract.View mViewImpl;

    private BaseApplication mBaseApplication;

    private HomeAdapter mHomeAdapter;

    /**
     * After setDadosBilhetes this is the same list the adapter shows, so removing from it also
     * shrinks the adapter.
     */
    private List<BilheteVO> mListBilheteVO = new ArrayList<>();

    private BilheteService mBilheteService;

    private AplicacaoVO mAplicacaoVO;

    /**
     * Position saved by the delete tap and read by handlerExcluirCartao and its success callback;
     * it stays 0 until a delete tap.
     */
    private int mPositionItemClick = 0;

    Activity activity;

    public HomePresenter(HomeContract.View mViewImpl, BaseApplication mBaseApplication,Activity activity) {
        this.mViewImpl = mViewImpl;
        this.mBaseApplication = mBaseApplication;
        mBilheteService = new BilheteService();
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();
        this.activity = activity;
    }

    @Override
    public void setView(HomeContract.View view) {
        mViewImpl = view;
    }

    @Override
    public void unsubscribe() {

    }


    @Override
    public void setDadosBilhetes(List<BilheteVO> listBilheteVOS) {

        // A null or empty list hides the list and shows the buy-credit message; the previous list
        // and adapter are kept.
        if (verificaListaVazia(listBilheteVOS)) {
            mViewImpl.exibirRecyclerView(false);
            mViewImpl.exibirMensagemComprarCredito(true);
            return;
        }
        mListBilheteVO = listBilheteVOS;

          // A new adapter is built on every non-empty call, with this presenter as its click
          // listener.
          mHomeAdapter =
                new HomeAdapter(listBilheteVOS, this, activity);

        mViewImpl.exibirRecyclerView(true);
        mViewImpl.exibirMensagemComprarCredito(false);
        mViewImpl.carregaDados(mHomeAdapter);

    }

    @Override
    public void setOnClickEditarListener(View v, int position) {

    }

    @Override
    public void setOnClickEditarListener(View v, int position,int positionCartaoPrincipal) {
        // position is the adapter row index, valid here because the adapter and this presenter
        // share the list.
        BilheteVO bilheteVOEditar = mListBilheteVO.get(position);
        mViewImpl.editarBilhete(bilheteVOEditar, position,positionCartaoPrincipal);
    }

    @Override
    public void setOnClickCompraListener(View v, int position) {
        BilheteVO bilheteVOCompra = mListBilheteVO.get(position);
        mViewImpl.carregarCompra(bilheteVOCompra);
    }

    @Override
    public void setOnClickApagarListener(View v, int position) {
        // Must be stored before asking for confirmation, because handlerExcluirCartao takes no
        // position and reads this field instead.
        mPositionItemClick = position;
        BilheteVO bilheteVOApagar = mListBilheteVO.get(mPositionItemClick);
        mViewImpl.confirmarExclusao(bilheteVOApagar.getNumeroCartao());
    }

    @Override
    public void setOnClickSaldoListener(View view, int position) {
        RecargaLog.logging(getClass().getSimpleName(),"Botão de Saldo !!!",null);
    }

    @Override
    public void handlerExcluirCartao(Context mParentContext) {
        // The progress indicator is turned off again in onCancel, onSuccess and onError.
        mViewImpl.showProgress(true);

        RequestUsuarioCartaoEcommerceDTO requestDeleteEcommerceDTO = new RequestUsuarioCartaoEcommerceDTO();
        requestDeleteEcommerceDTO.codigoTerminal =  mBaseApplication.getIdTerminal();
        // The request carries action code 2, the terminal id, the application id and the session
        // and user hashes from RechargeMobile.
        requestDeleteEcommerceDTO.cdAcao = 2;
        requestDeleteEcommerceDTO.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        requestDeleteEcommerceDTO.hashSessao = RechargeMobile.gh();
        requestDeleteEcommerceDTO.hashValidacaoUsuario = RechargeMobile.ghVU();
        // The card sent is rebuilt from the VO at the saved position, copying its nickname, card
        // type, number and principal flag.
        CartaoTransporteDTO cartaoTransporteDTO = new CartaoTransporteDTO();
        cartaoTransporteDTO.apelido = mListBilheteVO.get(mPositionItemClick).getApelido();
        cartaoTransporteDTO.idTipoCartao = mListBilheteVO.get(mPositionItemClick).getIdTipoCartao();
        cartaoTransporteDTO.numeroCartao = mListBilheteVO.get(mPositionItemClick).getNumeroCartao();
        cartaoTransporteDTO.principal = mListBilheteVO.get(mPositionItemClick).getPrincipal();
        requestDeleteEcommerceDTO.cartaoUsuario = cartaoTransporteDTO;

        try {
            mBilheteService.requestDeleteCartao(new CallbackTask<ResponseUsuarioCartaoTransporteDTO>() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onProgress(Integer... values) {

                }

                @Override
                public void onPostResponse() {

                }

                @Override
                public void onCancel(ResponseUsuarioCartaoTransporteDTO response) {
                    mViewImpl.showProgress(false);
                }

                @Override
                public void onSuccess(ResponseUsuarioCartaoTransporteDTO response) throws RecargaException, ClassNotFoundException {
                    mViewImpl.showProgress(false);

                    if (response == null){
                        mViewImpl.falhaAoTentarDeletarCartao();
                    }else if (response.statusTransacao == 0) {
                        // The same index is removed from this list and from the application's
                        // listaCartoes, so both lists must hold the cards in the same order.
                        mListBilheteVO.remove(mPositionItemClick);

                        List<CartaoTransporteDTO> listCartaoTransporteDTO = mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().listaCartoes;

                        listCartaoTransporteDTO.remove(mPositionItemClick);

                        mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().listaCartoes = listCartaoTransporteDTO;

                        // When the last card is gone the empty-state message replaces the list;
                        // otherwise the same adapter is handed back to the view and success is
                        // shown.
                        if (verificaListaVazia(mListBilheteVO)) {
                            mViewImpl.exibirRecyclerView(false);
                            mViewImpl.exibirMensagemComprarCredito(true);
                        }
                        else {
                            mViewImpl.carregaDados(mHomeAdapter);
                            mViewImpl.apagadoComSucesso();
                        }

                    } else {
                        // Status 10 is treated as an invalid login, using the server's
                        // descricaoErro when present or a fixed message; any other nonzero status
                        // is a generic delete failure.
                        if (response.statusTransacao.equals(10)) {
                            String mensagem = StringUtils.isNotEmpty(response.descricaoErro) ? response.descricaoErro : "Não foi possível carregar dados da compra! Login inválido!";
                            // LOGIN INVALIDO
                            mViewImpl.falhaLoginInvalido(mensagem);
                        } else {
                            mViewImpl.falhaAoTentarDeletarCartao();
                        }
                    }
                }

                @Override
                public void onError(Throwable e, ResponseUsuarioCartaoTransporteDTO response) throws RecargaException {
                    mViewImpl.showProgress(false);
                    mViewImpl.falhaAoTentarDeletarCartao();
                }

            },requestDeleteEcommerceDTO, mParentContext);
        } catch (GenerateSignatureException e) {
            // A signature failure is logged and reported to the view as a delete failure.
            RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
            mViewImpl.falhaAoTentarDeletarCartao();
        }
    }

    @Override
    public void sucessoExcluir() {

    }

    @Override
    public void falhaExcluir() {

    }

    /**
     * Null counts as empty, so callers need no separate null check.
     */
    private boolean verificaListaVazia(List<BilheteVO> listBilheteVOS) {

        if (listBilheteVOS == null) {
            return  true;
        }
        return (listBilheteVOS.size() == 0);
    }
}
