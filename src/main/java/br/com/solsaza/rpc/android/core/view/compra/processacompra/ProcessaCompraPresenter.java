/*
 * Runs the purchase step and turns its outcome into view calls. executarCompra hands this
 * presenter to CompraService as the callback. onPreExecute, onSuccess, onError, onCancel and
 * onPostResponse then toggle the view's progress indicator and report either a status screen class
 * or a failure ResponseVO. When the response carries exactly one order detail, onSuccess builds a
 * CompraHistoricoVO from that detail and the current CompraVO, stores it on BaseApplication, sends
 * an analytics event and picks the status screen from the payment form. BaseApplication is the
 * shared state: its CompraVO and AplicacaoVO are read once in the constructor, and its purchase
 * data is cleared after a handled response.
 */
package br.com.solsaza.rpc.android.core.view.compra.processacompra;

import android.content.Context;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPixPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraHistoricoVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.exception.SimCardException;
import br.com.solsaza.rpc.android.core.iteractor.service.CompraService;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.compra.ProcessaCompraContract;
import br.com.solsaza.rpc.android.core.view.resumo.boleto.StatusPedidoBoletoActivity;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;
import br.com.solsaza.rpc.android.core.view.resumo.pix.StatusPedidoPixActivity;
import br.com.solsaza.rpc.android.core.view.resumo.transferencia.StatusPedidoTransferenciaActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class ProcessaCompraPresenter implements ProcessaCompraContract.Presenter, CallbackTask<ResponseDetalhePedidoDTO> {

    /**
     * Log tag for every RecargaLog call that passes TAG.
     */
    private final String TAG = this.getClass().getSimpleName();
    private BaseApplication mBaseApplication;
    /**
     * Last result handed to the view; onSuccess resets it to null before choosing a new one.
     */
    private ResponseVO mResponseVO;
    /**
     * Fetched once in the constructor, so a CompraVO set on the application later is not seen by
     * this presenter.
     */
    private CompraVO mCompraVO;
    private AplicacaoVO mAplicacaoVO;
    /**
     * Every callback reports through this view without a null check, so it must be set before the
     * service calls back.
     */
    private ProcessaCompraContract.View mViewImpl;
    private CompraService mCompraService;

    public ProcessaCompraPresenter(ProcessaCompraContract.View viewImpl, BaseApplication baseApplication) {

        this.mBaseApplication = baseApplication;
        this.mCompraVO = this.mBaseApplication.getCompraVO();
        this.mAplicacaoVO = this.mBaseApplication.getAplicacaoVO();
        this.mViewImpl = viewImpl;
        this.mCompraService = new CompraService(baseApplication);

    }

    /**
     * Lets later callbacks reach a different view instance than the one given to the constructor.
     */
    @Override
    public void setView(ProcessaCompraContract.View viewImpl) {
        this.mViewImpl = viewImpl;
    }

    /**
     * Only failures thrown while starting the purchase are handled here; the results arrive later
     * through the CallbackTask methods. The catches are tried in order: RecargaException, then SIM
     * card or security errors, then any other Exception. Each one hides the progress indicator,
     * logs and calls falhaCompra.
     */
    @Override
    public void executarCompra(Context context) throws GenerateSignatureException {
        try {
            mCompraService.realizarCompra(ProcessaCompraPresenter.this);
        } catch (RecargaException re) {
            mViewImpl.showProgress(false);

            RecargaLog.logging(TAG, re.getMessage(), re);

            // A ResponseVO carried by the exception is passed on as is; code 9923 is used only
            // when it has none.
            if (re.getResponse() != null) {
                mResponseVO = re.getResponse();
            } else {
                mResponseVO = new ResponseVO(9923, "Não foi possível realizar a compra! Tente novamente!", -9999);
            }

            mViewImpl.falhaCompra(mResponseVO);

        } catch (SimCardException | SecurityException re) {
            mViewImpl.showProgress(false);

            RecargaLog.logging(TAG, re.getMessage(), re);

            mResponseVO = new ResponseVO(9917, "Não foi possível realizar a compra! Por favor, insira um SIMCARD válido e tente novamente!", -9999);
            mViewImpl.falhaCompra(mResponseVO);
        } catch (Exception e) {
            mViewImpl.showProgress(false);
            RecargaLog.logging(TAG, e.getMessage(), e);

            mResponseVO = new ResponseVO(9911, "Não foi possível realizar a compra! Tente novamente!", -9999);
            mViewImpl.falhaCompra(mResponseVO);

        }
    }

    /**
     * Guard checks run in a fixed order: null dto (9914), null AplicacaoVO (9916), invalid
     * activity (999) and null CompraVO (9915). The first one that fails reports falhaCompra and
     * returns, so the later code can dereference all four. Exceptions from the routing switch
     * propagate to the caller instead of going to falhaCompra.
     */
    @Override
    public void onSuccess(ResponseDetalhePedidoDTO dto) throws RecargaException, ClassNotFoundException {
        mViewImpl.showProgress(false);
        mResponseVO = null;

        if (dto == null) {
            mResponseVO = new ResponseVO(9914, "Falha ao realizar a compra! Tente novamente!", -1);
            RecargaLog.logging(getClass().getSimpleName(), "ERROR [" + mResponseVO.getDescricaoErro() + "]", null);
            mViewImpl.falhaCompra(mResponseVO);
            return;
        }

        if (mAplicacaoVO == null) {
            mResponseVO = new ResponseVO(9916, "Falha ao realizar a compra! Tente novamente!", -1);
            RecargaLog.logging(getClass().getSimpleName(), "ERROR [" + mResponseVO.getDescricaoErro() + "]", null);
            mViewImpl.falhaCompra(mResponseVO);
            return;
        }

        if (!RecargaUtils.isActivityValid(mAplicacaoVO.getActivity())) {
            mResponseVO = new ResponseVO(999, "Falha ao realizar a compra! Tente novamente!", -1);
            RecargaLog.logging(getClass().getSimpleName(), "ERROR [" + mResponseVO.getDescricaoErro() + "]", null);
            mViewImpl.falhaCompra(mResponseVO);
            return;
        }

        if (mCompraVO == null) {
            mResponseVO = new ResponseVO(9915, "Falha ao realizar a compra! Tente novamente!", -1);
            RecargaLog.logging(getClass().getSimpleName(), "ERROR [" + mResponseVO.getDescricaoErro() + "]", null);
            mViewImpl.falhaCompra(mResponseVO);
            return;
        }

        /* Verificação do Erro na transmição do Pedido */
        if (dto.idErro == 9999) {
            mResponseVO = new ResponseVO(-9999, dto.descricaoErro, -1);
            RecargaLog.logging(getClass().getSimpleName(), "ERROR [" + dto.descricaoErro + "]", null);
            mViewImpl.falhaCompra(mResponseVO);
        } else if (dto.detalhes != null && dto.detalhes.size() == 1) {
            DetalhePedidoDTO detalhePedidoDTO = dto.detalhes.get(0);
            // Bank id order: the selected bank's id, then the payment form's bank id, otherwise 0.
            Integer idBanco = 0;

            if (mCompraVO.getSelectedBanco() != null && mCompraVO.getSelectedBanco().id != null) {
                idBanco = mCompraVO.getSelectedBanco().id;
            } else if (mCompraVO.getSelectedFormaPagamento() != null && mCompraVO.getSelectedFormaPagamento().getIdBanco() != null) {
                idBanco = mCompraVO.getSelectedFormaPagamento().getIdBanco();
            }

            // Upper-casing makes the match case-insensitive, so a description containing "Clube"
            // also sets all three club flags to 0.
            if (mCompraVO.getSelectedProduto().descricao.toString().toUpperCase().contains("CLUBE")) {
                mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.clubeRPC.setOfereceClube(0);
                mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.clubeRPC.setExibeOpcaoClube(0);
                mBaseApplication.getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.clubeRPC.setExibePropaganda(0);
            }

            // The history must be stored first, because eventoFirebase and the switch below read
            // the payment form back from the application.
            mBaseApplication.setCompraHistoricoVO(
                    this.popularHistoricoCompra(detalhePedidoDTO, mCompraVO.getSelectedFormaPagamento().getIdGrupoPagamento(), idBanco)
            );

            eventoFirebase(detalhePedidoDTO.idStatusPedido,
                    mBaseApplication.getCompraHistoricoVO().getFormaPagamento().getIdGrupoPagamento());

            // statusTransacao 0 is the success path, 10 is an invalid login, and any other value
            // is a failure.
            if (dto.statusTransacao.equals(0)) {

                // The returned order id is recorded on the consulta request before the purchase
                // data is cleared.
                mCompraVO.getRequestConsultaPedido().idPedido = new Long(detalhePedidoDTO.idPedido);
                mBaseApplication.limparDadosCompra();

                // Each branch checks the activity again right before asking the view to open a
                // screen. A form with no case reaches default, so neither a screen nor a failure
                // is reported.
                switch (mBaseApplication.getCompraHistoricoVO().getFormaPagamento()) {
                    case FORMA_PAGTO_PIX:
                        if (!RecargaUtils.isActivityValid(mAplicacaoVO.getActivity())) {
                            // Thrown out of onSuccess instead of sent to falhaCompra, so the
                            // caller's error handling decides what the user sees.
                            throw new RecargaException(new ResponseVO(9900, "Falha ao carregar Status de compra! Verifique se o pedido foi efetuado!", -1));
                        }

                        // For PIX and credit card, the server's id, description and status are
                        // passed to the status screen.
                        mResponseVO = new ResponseVO(dto.idErro, dto.descricaoErro, dto.statusTransacao);
                        mViewImpl.sucessoCompra(mResponseVO, StatusPedidoPixActivity.class);
                        break;
                    case FORMA_PAGTO_BOLETO_BANCARIO:
                        if (!RecargaUtils.isActivityValid(mAplicacaoVO.getActivity())) {
                            throw new RecargaException(new ResponseVO(9900, "Falha ao carregar Status de compra! Verifique se o pedido foi efetuado!", -1));
                        }
                        mViewImpl.sucessoCompra(mResponseVO, StatusPedidoBoletoActivity.class);
                        break;
                    case FORMA_PAGTO_TRANSFERENCIA:
                        if (!RecargaUtils.isActivityValid(mAplicacaoVO.getActivity())) {
                            throw new RecargaException(new ResponseVO(9900, "Falha ao carregar Status de compra! Verifique se o pedido foi efetuado!", -1));
                        }
                        mViewImpl.sucessoCompra(mResponseVO, StatusPedidoTransferenciaActivity.class);
                        break;
                    case FORMA_PAGTO_CARTAO_CREDITO:
                        if (!RecargaUtils.isActivityValid(mAplicacaoVO.getActivity())) {
                            throw new RecargaException(new ResponseVO(9900, "Falha ao carregar Status de compra! Verifique se o pedido foi efetuado!", -1));
                        }
                        mResponseVO = new ResponseVO(dto.idErro, dto.descricaoErro, dto.statusTransacao);
                        mViewImpl.sucessoCompra(mResponseVO, StatusProcessandoPedidoActivity.class);
                        break;
                    default:
                        break;
                }
            } else if (dto.statusTransacao.equals(10)) {
                // Falls back to a fixed message when the server description is null or empty.
                String descricaoErro = StringUtils.isNotEmpty(dto.descricaoErro) ?
                        dto.descricaoErro : "Não foi possível carregar dados da compra! Login inválido!";
                mResponseVO = new ResponseVO(dto.idErro, descricaoErro, dto.statusTransacao);
                mViewImpl.falhaLoginInvalido(descricaoErro);
                mViewImpl.showProgress(false);
            } else {
                String descricaoErro = StringUtils.isNotEmpty(dto.descricaoErro) ?
                        dto.descricaoErro : "Falha ao carregar dados da compra!";
                mResponseVO = new ResponseVO(dto.idErro, descricaoErro, dto.statusTransacao);

                // Logs the raw server description, even when the fallback text was shown.
                RecargaLog.logging(TAG, "Falha no processo de compra! ERROR: " + dto.descricaoErro, null);
                mViewImpl.falhaCompra(mResponseVO);
            }
            // Runs after every single-detail branch, whether it succeeded or failed.
            mBaseApplication.limparDadosCompra();
        } else {
            // A null, empty or multi-item detail list is reported with code -9999 and the server's
            // description.
            mResponseVO = new ResponseVO(-9999, dto.descricaoErro, -1);
            RecargaLog.logging(getClass().getSimpleName(), "ERROR [" + dto.descricaoErro + "]", null);
            mViewImpl.falhaCompra(mResponseVO);
        }
    }

    /**
     * Copies the order detail and the CompraVO into a new history entry, then fills in
     * payment-specific fields. It returns as soon as the transfer, card or PIX branch is done. Any
     * exception is logged and reported through falhaCompra, but the partly filled entry is still
     * returned, so onSuccess keeps going with it.
     */
    private CompraHistoricoVO popularHistoricoCompra(DetalhePedidoDTO detalhePedido, Integer idGrupoPagamento, Integer idBanco) {
        CompraHistoricoVO compraHistoricoVO = new CompraHistoricoVO();

        try {
            if (detalhePedido.idPedido != null) {
                compraHistoricoVO.setIdPedido(new Long(detalhePedido.idPedido));
            }
            if (detalhePedido.status != null) {
                // The status enum comes from idStatusPedido, looked up only when the detail's
                // status field is non-null.
                compraHistoricoVO.setStatusPedido(StatusPedidoEnum.getByIdServer(detalhePedido.idStatusPedido));
            }

            // The payment form comes from the group id, not from the detail.
            compraHistoricoVO.setFormaPagamento(FormaPagamentoEnum.getByIdGrupoPagamento(idGrupoPagamento));
            compraHistoricoVO.setLinhaDigitavel(mCompraVO.getLinhaDigitavel());
            compraHistoricoVO.setValorTotal(mCompraVO.getValorTotal());
            // Order value is the unit value times the quantity, e.g. 5 × 3 = 15.
            compraHistoricoVO.setValorPedido((mCompraVO.getValorRecarga() * mCompraVO.getQuantidade()));
            compraHistoricoVO.setValorTaxa(mCompraVO.getValorTaxa());
            compraHistoricoVO.setNumeroBilhete(mBaseApplication.getBilheteVO().getNumeroCartao());
            compraHistoricoVO.setApelidoBilhete(mBaseApplication.getBilheteVO().getApelido());
            // Uses today's device date in dd/MM/yyyy with the default locale, not a date from the
            // server.
            compraHistoricoVO.setDataPedido(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()));
            compraHistoricoVO.setTipoProduto("Transporte");
            compraHistoricoVO.setDescricaoProduto(mCompraVO.getSelectedProduto().descricao);

            // A null pagamentoPedido throws here and lands in the catch below, which leaves the
            // payment-specific fields empty.
            compraHistoricoVO.setMsgInfo1(detalhePedido.pagamentoPedido.msgInfo1);
            compraHistoricoVO.setMsgInfo2(detalhePedido.pagamentoPedido.msgInfo2);
            compraHistoricoVO.setMsgPopup(detalhePedido.pagamentoPedido.msgPopup);

            // Transfer: the bank id is stored as is, and the numeric bank code is added only when
            // the enum knows that id. A code that does not parse throws into the catch.
            if (compraHistoricoVO.getFormaPagamento().isTransferencia()) {
                compraHistoricoVO.setIdBanco(idBanco);
                TipoBancoEnum tipoBancoEnum = TipoBancoEnum.getByIdBancoOrCodigoBanco(idBanco);
                if (tipoBancoEnum != null) {
                    compraHistoricoVO.setNumeroBanco(Integer.parseInt(tipoBancoEnum.getCodigoBanco()));
                }
                return compraHistoricoVO;
            } else if (compraHistoricoVO.getFormaPagamento().isCartaoPagamento()) {
                // The card number is taken from the selected payment form first, then from the
                // selected card.
                if (mCompraVO.getSelectedFormaPagamento() != null && StringUtils.isNotEmpty(mCompraVO.getSelectedFormaPagamento().getNumeroCartao())) {
                    maskCartaoPagamento(compraHistoricoVO, mCompraVO.getSelectedFormaPagamento().getNumeroCartao());
                    return compraHistoricoVO;
                } else if (mCompraVO.getSelectedCartao() != null && StringUtils.isNotEmpty(mCompraVO.getSelectedCartao().numeroCartao())) {
                    maskCartaoPagamento(compraHistoricoVO, mCompraVO.getSelectedCartao().numeroCartao());
                    return compraHistoricoVO;
                }
                maskCartaoPagamento(compraHistoricoVO, "0000000000000000");
                return compraHistoricoVO;
            } else if (compraHistoricoVO.getFormaPagamento().isPix()) {
                // PIX assumes the payment is a PagamentoPixPedidoDTO; any other type throws
                // ClassCastException into the catch.
                compraHistoricoVO.setChavePIX(((PagamentoPixPedidoDTO) detalhePedido.pagamentoPedido).chavePix);
                compraHistoricoVO.setAlterarPedido(detalhePedido.pagamentoPedido.alteraPedido);
                compraHistoricoVO.setAlterValMin(((PagamentoPixPedidoDTO) detalhePedido.pagamentoPedido).valorMinimo);
                compraHistoricoVO.setAlterValMax(((PagamentoPixPedidoDTO) detalhePedido.pagamentoPedido).valorMaximo);
                // The QR code and the PIX url are copied only when a QR code is present.
                if (((PagamentoPixPedidoDTO) detalhePedido.pagamentoPedido).qrcode != null) {
                    compraHistoricoVO.setQrcode(((PagamentoPixPedidoDTO) detalhePedido.pagamentoPedido).qrcode);
                    compraHistoricoVO.setUrlpix(((PagamentoPixPedidoDTO) detalhePedido.pagamentoPedido).url);
                }
                return compraHistoricoVO;
            }

        } catch (Exception e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
            mViewImpl.falhaCompra(new ResponseVO(9900, "Não foi possível carregar dados da compra! Acesse a tela de pedidos!", -1));
        }
        return compraHistoricoVO;
    }

    /**
     * Keeps the first six and the last four of sixteen characters, e.g. "1234567890123456" becomes
     * "123456******3456". Anything after index 15 is dropped. A number shorter than 16 characters
     * throws StringIndexOutOfBoundsException, which the caller's catch reports.
     */
    private void maskCartaoPagamento(CompraHistoricoVO compraHistoricoVO, String numeroCartao) {
        compraHistoricoVO.setNumeroCartao(numeroCartao.substring(0, 6) +
                "******" + numeroCartao.substring(12, 16));
    }

    /**
     * A missing dto gives generic code 9900. Otherwise the server's id and status are kept, and
     * its description is replaced only when empty.
     */
    @Override
    public void onError(Throwable e, ResponseDetalhePedidoDTO dto) throws RecargaException {

        mViewImpl.showProgress(false);

        if (dto == null) {
            mResponseVO = new ResponseVO(9900, "Falha ao executar compra!", -1);
            mViewImpl.falhaCompra(mResponseVO);
            return;
        }

        RecargaLog.logging(TAG, "Falha no processo de compra! ERROR: " + dto.descricaoErro, e);
        String descricaoErro = StringUtils.isNotEmpty(dto.descricaoErro) ?
                dto.descricaoErro : "Falha na comunicação com servidor!";
        mResponseVO = new ResponseVO(dto.idErro, descricaoErro, dto.statusTransacao);
        mViewImpl.falhaCompra(mResponseVO);
    }

    /**
     * Hides the progress indicator after a response, in addition to the hides done in each result
     * handler.
     */
    @Override
    public void onPostResponse() {
        mViewImpl.showProgress(false);
    }

    @Override
    public void onProgress(Integer... values) {

    }

    /**
     * Each field falls back on its own: a missing idErro gives 9922, an empty description gives
     * the fixed message, and a missing status gives 32. Logging wraps the result in a
     * RecargaException so it gets a stack trace.
     */
    @Override
    public void onCancel(ResponseDetalhePedidoDTO dto) {

        mResponseVO = new ResponseVO(dto != null && dto.idErro != null ? dto.idErro : 9922,
                dto != null && StringUtils.isNotEmpty(dto.descricaoErro) ? dto.descricaoErro : "Falha na comunicação com servidor!",
                dto != null && dto.statusTransacao != null ? dto.statusTransacao : 32);
        RecargaLog.logging(TAG, "Processo de compra cancelado!", new RecargaException(mResponseVO));
        mViewImpl.falhaCompra(mResponseVO);
    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Shows the progress indicator that the result callbacks later hide.
     */
    @Override
    public void onPreExecute() {
        mViewImpl.showProgress(true);
    }

    /**
     * The payment group is checked first: groups 3 and 5 send their own event and return, whatever
     * the order status is. Otherwise statuses 2, 3, 4 and 11 each send one event, and any other
     * status sends nothing.
     */
    void eventoFirebase(int idStatusPedido, int idGrupoPagamento) {

        switch (idGrupoPagamento) {
            case 3:
                firebase(hasFirebase("PEDIDOS", "PEDIDO_AGUARD_BOLETO"));
                return;
            case 5:
                firebase(hasFirebase("PEDIDOS", "PEDIDO_AGUARD_TRANSF"));
                return;
        }
        switch (idStatusPedido) {
            case 2:
                firebase(hasFirebase("PEDIDOS", "PEDIDO_PAGO"));
                break;
            case 3:
                firebase(hasFirebase("PEDIDOS", "PEDIDO_CANCELADO"));
                break;
            case 4:
                firebase(hasFirebase("PEDIDOS", "PEDIDO_PROCESSANDO"));
                break;
            case 11:
                firebase(hasFirebase("PEDIDOS", "PEDIDO_RECARGA_REALIZADA"));
                break;
        }
    }

    /**
     * Sends the map as a "COMPRA" event, tied to the application's current activity.
     */
    private void firebase(HashMap<String, String> hash) {
        ModeloPadraoEvento.execute(mBaseApplication,
                mAplicacaoVO.getActivity(),
                "COMPRA",
                hash);
    }

    /**
     * Builds a one-entry map with the given key and value.
     */
    private HashMap<String, String> hasFirebase(String key, String value) {
        HashMap<String, String> hash = new HashMap<>();
        hash.put(key, value);
        return hash;
    }

}
