/*
 * Loads a user's registered payment methods and deactivates them on request, turning server
 * responses into calls on a ListaPgContract.View. buscarCadastrados sends its request through a
 * FormaPgmCadastrado instance. On a zero status it flattens the response's bank accounts, then its
 * cards, into one list of FormaPagamentoVO, keeps that list and hands it to the view.
 * requestExcluir reads an item from the kept list by position, builds an InativaFormaPgtoRequest
 * from it, and on success removes that same position and reloads the view. The kept list is shared
 * state: deletion positions must match the list last passed to carregaDados, and a listing must
 * have succeeded with items before requestExcluir is called.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

import android.content.Context;

import br.com.solsaza.ecommerce.dto.UsuarioCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.DadosTransfBancariaDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.InativaFormaPgtoRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestFormasPagamentoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseFormasPagamentoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoCreditoEnum;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ListaPgPresenter implements ListaPgContract.Presenter {

    /**
     * Read from the application object on each requestExcluir call; its application type supplies
     * the idAplicacao of the deactivation request.
     */
    private AplicacaoVO mAplicacaoVO;

    BaseApplication mBaseApplication;

    private static final String TAG = "ListaPgPresenter";

    private ListaPgContract.View mViewImpl;

    /**
     * One instance serves both the listing and the deactivation calls for the presenter's whole
     * lifetime.
     */
    private final FormaPgmCadastrado mFormaPgmCadastrado;

    /**
     * Null until a listing returns at least one method. The adapter's positions index into this
     * list, and requestExcluir removes entries from it.
     */
    private List<FormaPagamentoVO> mListFormaPagamento;

    public ListaPgPresenter(ListaPgContract.View viewImpl) {
        this.mViewImpl = viewImpl;
        mFormaPgmCadastrado = new FormaPgmCadastrado();
    }

    /**
     * The callbacks read this field when they run, so responses to requests already in flight
     * reach the view set here.
     */
    @Override
    public void setView(ListaPgContract.View mView) {
        this.mViewImpl = mView;
    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Shows the progress indicator before sending; onSuccess, onCancel and onError each hide it
     * again.
     */
    @Override
    public void buscarCadastrados(Context context, RequestFormasPagamentoDTO dto) {

        mViewImpl.showProgress(true);

        try {
            mFormaPgmCadastrado.buscar(new CallbackTask<ResponseFormasPagamentoDTO>() {

                @Override
                public void onProgress(Integer... values) { }

                @Override
                public void onPreExecute() { }

                @Override
                public void onPostResponse() { }

                @Override
                public void onSuccess(ResponseFormasPagamentoDTO responseLojaVirtualDTO) {
                    mViewImpl.showProgress(false);

                    // A null response is treated as a failure and shows the generic
                    // process-failure text.
                    if (responseLojaVirtualDTO == null) {
                        mViewImpl.falha(context.getResources().getString(R.string.falha_processo));
                        return;
                    }

                    // Built before the status check so the non-zero branch can show the server's
                    // description. StringUtils.isNotEmpty falls back to the generic text when the
                    // description is null or empty.
                    final String errorLoja = StringUtils.isNotEmpty(responseLojaVirtualDTO.descricaoErro)
                            ? responseLojaVirtualDTO.descricaoErro : context.getResources().getString(R.string.falha_processo);

                    // Status 0 is success. For example, status 0 with two accounts and one card
                    // produces three items, with the accounts first because they are added first.
                    if (responseLojaVirtualDTO.statusTransacao.equals(0)) {

                        List<FormaPagamentoVO> listFomaPagamento = new ArrayList<>();

                        //Transferências Bancárias
                        for (DadosTransfBancariaDTO conta : responseLojaVirtualDTO.contas) {
                            // Each account becomes a transfer item. numeroCartao holds a display
                            // label: agency 1234 and account 5678 give "Agência 1234 Conta: 5678",
                            // which the adapter shows as the row subtitle.
                            FormaPagamentoVO formaPagamentoConta = new FormaPagamentoVO();
                            formaPagamentoConta.setIdConta(conta.getIdConta());
                            formaPagamentoConta.setIdBanco(conta.getIdBanco());
                            formaPagamentoConta.setAgencia(conta.getAgencia());
                            formaPagamentoConta.setConta(conta.getConta());
                            formaPagamentoConta.setFavorecido(conta.getFavorecido());
                            formaPagamentoConta.setCpf(conta.getCpf());
                            formaPagamentoConta.setNumeroCartao("Agência " + conta.getAgencia() + " Conta: " + conta.getConta());

                            formaPagamentoConta.setIdGrupoPagamento(FormaPagamentoEnum.FORMA_PAGTO_TRANSFERENCIA.getIdGrupoPagamento());
                            formaPagamentoConta.setFormaPagamentoEnum(FormaPagamentoEnum.FORMA_PAGTO_TRANSFERENCIA);

                            // The bank lookup may find nothing, in which case no icon id is set on
                            // the item.
                            TipoBancoEnum tipoBancoEnum = TipoBancoEnum.getByIdBancoOrCodigoBanco(formaPagamentoConta.getIdBanco());

                            if (tipoBancoEnum != null) {
                                formaPagamentoConta.setIdIcone(tipoBancoEnum.getIdIcone());
                            }

                            formaPagamentoConta.setDescricaoForma(formaPagamentoConta.getFormaPagamentoEnum().getDescricao());
                            listFomaPagamento.add(formaPagamentoConta);
                        }


                        //Cartões de Crédito
                        for (UsuarioCartaoDTO usuarioCartao : responseLojaVirtualDTO.cartoes) {

                            // Each card becomes a credit-card item carrying its token id, which
                            // requestExcluir later sends as the id to deactivate.
                            FormaPagamentoVO formaPagamentoVO = new FormaPagamentoVO();
                            formaPagamentoVO.setTokenId(usuarioCartao.tokenId);
                            formaPagamentoVO.setBandeira(usuarioCartao.bandeira);
                            // The number is trimmed and reused as the detail text, so numeroCartao
                            // must be non-null for every card.
                            formaPagamentoVO.setNumeroCartao(usuarioCartao.numeroCartao.trim());
                            formaPagamentoVO.setIdFormaPagamento(usuarioCartao.idFormaPagamento);
                            formaPagamentoVO.setFlagValidado(usuarioCartao.flagValidado);
                            formaPagamentoVO.setRedigitar(usuarioCartao.redigitar);
                            formaPagamentoVO.setDigitarCvv(usuarioCartao.digitarCvv);

                            formaPagamentoVO.setIdGrupoPagamento(FormaPagamentoEnum.FORMA_PAGTO_CARTAO_CREDITO.getIdGrupoPagamento());
                            formaPagamentoVO.setFormaPagamentoEnum(FormaPagamentoEnum.FORMA_PAGTO_CARTAO_CREDITO);

                            // The brand lookup result is dereferenced without a check, so every
                            // brand the server sends must map to an entry.
                            FormaPagamentoCreditoEnum tipoBanEnum = FormaPagamentoCreditoEnum.getByBandeira(formaPagamentoVO.getBandeira());
                            formaPagamentoVO.setIdIcone(tipoBanEnum.getIdIcone());
                            formaPagamentoVO.setDetalheFormaPagamento(formaPagamentoVO.getNumeroCartao());

                            formaPagamentoVO.setDescricaoForma(formaPagamentoVO.getFormaPagamentoEnum().getDescricao());
                            listFomaPagamento.add(formaPagamentoVO);
                        }

                        // An empty result hides the list and shows the empty message, and leaves
                        // mListFormaPagamento as it was.
                        if (listFomaPagamento.isEmpty()) {
                            mViewImpl.exibirRecyclerView(false);
                            mViewImpl.exibirMsgListaVazia(true);
                        } else {
                            mListFormaPagamento = listFomaPagamento;
                            mViewImpl.carregaDados(mListFormaPagamento);
                            mViewImpl.exibirRecyclerView(true);
                            mViewImpl.exibirMsgListaVazia(false);
                        }

                    } else {
                        mViewImpl.falha(errorLoja);
                    }
                }

                @Override
                public void onCancel(ResponseFormasPagamentoDTO responseLojaVirtualDTO) {
                    mViewImpl.showProgress(false);
                }

                @Override
                public void onError(Throwable throwable, ResponseFormasPagamentoDTO responseLojaVirtualDTO) throws RecargaException {
                    // Any transport or processing error is logged and shown to the user as the
                    // server-unavailable message.
                    RecargaLog.logging(TAG, "GenerateSignatureException", throwable);
                    mViewImpl.showProgress(false);
                    mViewImpl.falha(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }

            }, dto, context);

        } catch (GenerateSignatureException e) {
            // Signing failed before anything was sent, so no callback runs; the user sees the same
            // server-unavailable text.
            RecargaLog.logging(TAG, "GenerateSignatureException", e);
            mViewImpl.falha(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }

    /**
     * codigoPosition is an index into mListFormaPagamento as last loaded, and
     * codigoEstabelecimentoBusinnes becomes the request's terminal code.
     */
    @Override
    public void requestExcluir(Context context, int codigoPosition, long codigoEstabelecimentoBusinnes, long codigoUsuario) {

        mViewImpl.showProgress(true);

        mBaseApplication = (BaseApplication) context.getApplicationContext();
        mAplicacaoVO = mBaseApplication.getAplicacaoVO();

        InativaFormaPgtoRequest pgtoRequest = new InativaFormaPgtoRequest();
        pgtoRequest.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        pgtoRequest.codigoTerminal = codigoEstabelecimentoBusinnes;
        // A token id of -1 sends the item's account id; any other value sends the card token
        // widened to long. getTokenId is unboxed here, so it must be non-null.
        if (mListFormaPagamento.get(codigoPosition).getTokenId() == -1) {
            pgtoRequest.idFormaPagamento = mListFormaPagamento.get(codigoPosition).getIdConta();
        } else{
            pgtoRequest.idFormaPagamento = (long) mListFormaPagamento.get(codigoPosition).getTokenId().intValue();
        }
        // The group id assigned during listing (transfer or credit card) is sent as the method
        // type.
        pgtoRequest.idTipoFormaPagamento = (long) mListFormaPagamento.get(codigoPosition).getIdGrupoPagamento().intValue();
        pgtoRequest.idUsuario = codigoUsuario;

        try {
            mFormaPgmCadastrado.inativar(new CallbackTask<ResponseLojaVirtualDTO>() {
                @Override
                public void onProgress(Integer... values) {

                }

                @Override
                public void onPreExecute() {

                }

                @Override
                public void onPostResponse() {

                }

                @Override
                public void onSuccess(ResponseLojaVirtualDTO responseLojaVirtualDTO) {
                    mViewImpl.showProgress(false);

                    if (responseLojaVirtualDTO == null) {
                        mViewImpl.falha(context.getResources().getString(R.string.falha_processo));
                        return;
                    }

                    final String errorLoja = StringUtils.isNotEmpty(responseLojaVirtualDTO.descricaoErro)
                            ? responseLojaVirtualDTO.descricaoErro : context.getResources().getString(R.string.falha_processo);

                    if (responseLojaVirtualDTO.statusTransacao.equals(0)) {
                        // Removes the same position the request was built from, then reloads the
                        // view. For example, deleting position 1 of three items renumbers the
                        // former positions 0 and 2 as 0 and 1.
                        mListFormaPagamento.remove(codigoPosition);
                        mViewImpl.carregaDados(mListFormaPagamento);

                        if (mListFormaPagamento.isEmpty()) {
                            mViewImpl.exibirRecyclerView(false);
                            mViewImpl.exibirMsgListaVazia(true);
                        } else {
                            mViewImpl.exibirRecyclerView(true);
                            mViewImpl.exibirMsgListaVazia(false);
                        }
                    } else {
                        mViewImpl.falha(errorLoja);
                    }
                }

                @Override
                public void onCancel(ResponseLojaVirtualDTO responseLojaVirtualDTO) {

                }

                @Override
                public void onError(Throwable throwable, ResponseLojaVirtualDTO responseLojaVirtualDTO) throws RecargaException {
                    mViewImpl.showProgress(false);
                    mViewImpl.falha(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
                }
            }, pgtoRequest, context);

        } catch (GenerateSignatureException e) {
            // Progress is hidden here because no callback will run once signing has failed.
            RecargaLog.logging(TAG, "GenerateSignatureException", e);
            mViewImpl.showProgress(false);
            mViewImpl.falha(context.getResources().getString(br.com.solsaza.rpc.android.R.string.msg_comunicacao_com_servidor_nao_disponivel));
        }
    }
}
