/*
 * Runs the in-app ticket purchase over the CompraVO held by the application. carregarDadosVenda
 * reads the app name resource to pick one of two sale-configuration endpoints and sends the
 * request on AsyncTask's serial executor; the caller then passes the response to
 * carregarConfiguracaoVenda. That method fills CompraVO with the product map and grid, the period
 * list, the payment methods and the banks, may restore the user's last order as the preselected
 * choice, and tells CompraActivity which fragment to show. realizarCompra later copies the chosen
 * product, amounts and payment into the shared request DTO, saves an order hash and timestamps to
 * preferences, and posts the order. Every field holds a reference taken from the application in
 * the constructor, so all calls share and mutate those same instances.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.os.AsyncTask;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.ecommerce.dto.SugestaoValoresCompraDTO;
import br.com.solsaza.ecommerce.dto.UsuarioCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.DadosTransfBancariaDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoCartaoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPixPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoTransfPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseDetalhePedidoDTO;
import br.com.solsaza.ecommerce.prodata.dto.ProdataConsultaProdutoCompletoRequestDTO;
import br.com.solsaza.ecommerce.prodata.dto.ProdataConsultaProdutoCompletoResponseDTO;
import br.com.solsaza.ecommerce.prodata.dto.ProdutoCompletoProdataDTO;
import br.com.solsaza.ecommerce.sptrans.dto.Banco;
import br.com.solsaza.ecommerce.sptrans.dto.ConfiguracaoFormaPagamento;
import br.com.solsaza.ecommerce.sptrans.dto.ConsultaProdutoCompletoRequestDTO;
import br.com.solsaza.ecommerce.sptrans.dto.ConsultaProdutoCompletoResponseDTO;
import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;
import br.com.solsaza.ecommerce.sptrans.dto.SptransConsultaProdutoCompletoResponseDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.constants.RecargaConstants;
import br.com.solsaza.rpc.android.core.data.callback.CallbackTask;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoCreditoEnum;
import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoAplicacaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoServidorEnum;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.data.vo.TaxaConvenienciaFaixaVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.exception.SimCardException;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.compra.CompraAdapterImageSelectGridView;
import br.com.solsaza.rpc.android.core.view.compra.CompraViewHolder;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.rpc.security.SecurityUtil;
import br.com.valvodex.model.tp05.dto.DadosPortadorLVDTO;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;
import br.com.valvodex.model.tp05.dto.TaxaConvenienciaFaixaDTO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CompraService {

    /**
     * Log tag taken from the runtime class, so a subclass would log under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();
    private BaseApplication mBaseApplication;
    private BaseActivity mBaseActivity;
    private AplicacaoVO mAplicacaoVO;
    private UsuarioVO mUsuarioVO;
    private BilheteVO mBilheteVO;
    private CompraVO mCompraVO;
    /**
     * Holds the last error built by a validation step; carregarDadosVenda throws it as-is when the
     * app name matches no branch, so it then carries whatever an earlier failing call stored.
     */
    private ResponseVO mResponseVO;
    private DispositivoService mDispositivoService;

    /**
     * Reference to the request DTO owned by CompraVO: every assignment in realizarCompra and
     * carregarDetalheUltimoPedido changes that shared object, and executePagarPedido stores it
     * back on CompraVO before sending.
     */
    private RequestCompraPedidoEcommerceDTO mCompraRequest;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat dateFormatDayStatus;
    private SimpleDateFormat dateFormatHourStatus;
    private SimpleDateFormat dateFormatHourMsg;
    private DecimalFormat decimalFormat;
    private SimpleDateFormat dateFormatCard;
    private SimpleDateFormat dateExpirateFormatCard;

    /**
     * The value objects are captured once here. mCompraVO must be non-null because its request DTO
     * is read at once, and the current activity must be a BaseActivity or the cast throws
     * ClassCastException.
     */
    public CompraService(BaseApplication baseApplication) {
        this.mBaseApplication = baseApplication;
        this.mAplicacaoVO = baseApplication.getAplicacaoVO();
        this.mUsuarioVO = baseApplication.getUsuarioVO();
        this.mBilheteVO = baseApplication.getBilheteVO();
        this.mCompraVO = baseApplication.getCompraVO();
        this.mCompraRequest = mCompraVO.getRequestCompraPedidoEcommerceDTO();
        this.mBaseActivity = (BaseActivity) mAplicacaoVO.getActivity();
        this.mDispositivoService = new DispositivoService(mBaseApplication);
        // Hours, minutes and seconds followed by day, month and year, with no separators;
        // realizarCompra uses this compact form as the start of the order hash input.
        this.dateFormat = new SimpleDateFormat("HHmmssddMMyyyy", Locale.getDefault());
        // The kk pattern counts hours from 1 to 24, where HH counts from 0 to 23, so midnight
        // prints as 24 rather than 00.
        this.dateFormatHourMsg = new SimpleDateFormat("kkmmss", Locale.getDefault());
        this.dateFormatHourStatus = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        this.dateFormatDayStatus = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
        // Brazilian symbols make the dot the grouping separator and the comma the decimal
        // separator, and R$ is a literal prefix. So 1234.5 formats as R$ 1.234,50, and parse
        // returns a BigDecimal instead of a double.
        this.decimalFormat = new DecimalFormat("R$ ##,###,###,##0.00", new DecimalFormatSymbols(new Locale("pt", "BR")));
        this.decimalFormat.setMinimumFractionDigits(2);
        this.decimalFormat.setParseBigDecimal(true);
        // Two card-expiry layouts: one with a two-digit year and one with a four-digit year.
        this.dateFormatCard = new SimpleDateFormat("MM/yy", Locale.getDefault());
        this.dateExpirateFormatCard = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
    }

    /**
     * Starts the asynchronous lookup of sale configuration for one transport card and returns
     * before any reply arrives; the reply reaches callback through RestClientWS. Only a logged-in
     * user is accepted. TipoAplicacaoEnum.valueOf throws IllegalArgumentException if the
     * nome_aplicacao string names no constant.
     */
    public void carregarDadosVenda(String numeroCartao, CallbackTask<ConsultaProdutoCompletoResponseDTO> callback) throws GenerateSignatureException, RecargaException {
        if (mUsuarioVO == null || !mUsuarioVO.isUsuarioLogado()) {
            ResponseVO responseVO = new ResponseVO(9900, "Não foi possível carregar dados para venda!", -1);
            throw new RecargaException(responseVO);
        }

        boolean isAplicacaoBU = false;
        boolean isAplicacaoMaceio = false;
        boolean isAplicacaoRecife = false;
        // Each flag parses the same resource string again and compares it with a different
        // constant, so at most one flag can be true.
        isAplicacaoBU = TipoAplicacaoEnum.BU == TipoAplicacaoEnum.valueOf(mBaseActivity.getString(R.string.nome_aplicacao));
        isAplicacaoMaceio = TipoAplicacaoEnum.MACEIO == TipoAplicacaoEnum.valueOf(mBaseActivity.getString(R.string.nome_aplicacao));
        isAplicacaoRecife = TipoAplicacaoEnum.RECIFE == TipoAplicacaoEnum.valueOf(mBaseActivity.getString(R.string.nome_aplicacao));

        if (isAplicacaoBU) {
            ConsultaProdutoCompletoRequestDTO requestDTO = new ConsultaProdutoCompletoRequestDTO();
            // BU request: the user id comes from the user's startup data, and numeroCartao must be
            // decimal text that fits in a long, or Long.valueOf throws NumberFormatException.
            requestDTO.idUsuario = mUsuarioVO.getDadosUsuarioInicializacao().dadosUsuario.getIdUsuario();
            requestDTO.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
            requestDTO.codigoTerminal = mBaseApplication.getIdTerminal();
            requestDTO.numeroCartao = Long.valueOf(numeroCartao);
            requestDTO.hashSessao = RechargeMobile.gh();
            requestDTO.hashValidacaoUsuario = RechargeMobile.ghVU();
            // The raw cast lets a callback typed for the base response receive
            // SptransConsultaProdutoCompletoResponseDTO. It only bypasses the generic check at
            // compile time.
            executeSptrans(requestDTO, (CallbackTask) callback);
        } else if (isAplicacaoMaceio || isAplicacaoRecife) {
            // MACEIO and RECIFE share the Prodata request. It carries the card number as a string
            // and, unlike the BU request, no user id.
            ProdataConsultaProdutoCompletoRequestDTO requestDTO = new ProdataConsultaProdutoCompletoRequestDTO();
            requestDTO.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
            requestDTO.codigoTerminal = mBaseApplication.getIdTerminal();
            requestDTO.numeroCartao = numeroCartao;
            requestDTO.hashSessao = RechargeMobile.gh();
            requestDTO.hashValidacaoUsuario = RechargeMobile.ghVU();
            executeProdata(requestDTO, (CallbackTask) callback);
        } else {
            throw new RecargaException(mResponseVO);
        }
    }

    /**
     * Handles the reply to carregarDadosVenda. The order of steps matters: products are loaded
     * first, then payment methods and banks, then the last order. carregarDetalheUltimoPedido
     * matches against listaProdutoCompleto and listFormasPagamento, which the earlier steps build.
     * Every path that does not throw returns true, so the real result lies in the changes to
     * CompraVO and the fragment that gets loaded.
     */
    public boolean carregarConfiguracaoVenda(ConsultaProdutoCompletoResponseDTO consultaProdutoCompletoResponseDTO) throws RecargaException {

        boolean loadProduto = false;
        if (mAplicacaoVO == null) {
            this.mResponseVO = new ResponseVO(9900, "Não foi possível carregar configuração de venda!", -1);
            throw new RecargaException(mResponseVO);
        }
        if (mCompraVO == null) {
            // Code 9915 tells a missing CompraVO apart from a missing AplicacaoVO, which is
            // reported with 9900.
            this.mResponseVO = new ResponseVO(9915, "Não foi possível carregar configuração de venda!", -1);
            throw new RecargaException(mResponseVO);
        }

        // The response subtype picks the product parser. A response of any other subtype skips
        // product loading and leaves loadProduto false, so it fails further down unless a last
        // order is restored.
        if (consultaProdutoCompletoResponseDTO instanceof SptransConsultaProdutoCompletoResponseDTO) {
            SptransConsultaProdutoCompletoResponseDTO sptransResponseDTO = (SptransConsultaProdutoCompletoResponseDTO) consultaProdutoCompletoResponseDTO;
            loadProduto = carregarProdutosSptrans(sptransResponseDTO);
            // The empty check runs after the parser. For an empty list, the product map and grid
            // have already been rebuilt empty when the error is raised.
            if (sptransResponseDTO.listaProdutos == null || sptransResponseDTO.listaProdutos.size() == 0) {
                mResponseVO = new ResponseVO(9900, mBaseApplication.getString(R.string.msg_erro_cart_anonimo), -1);
                throw new RecargaException(mResponseVO);
            }
        } else if (consultaProdutoCompletoResponseDTO instanceof ProdataConsultaProdutoCompletoResponseDTO) {
            ProdataConsultaProdutoCompletoResponseDTO prodataResponseDTO = (ProdataConsultaProdutoCompletoResponseDTO) consultaProdutoCompletoResponseDTO;
            loadProduto = carregarProdutosProdata(prodataResponseDTO);
            // The Prodata branch reports an empty product list with its own text, while the
            // Sptrans branch uses the msg_erro_cart_anonimo resource.
            if (prodataResponseDTO.listaProdutos == null || prodataResponseDTO.listaProdutos.size() == 0) {
                mResponseVO = new ResponseVO(9900, "Infelizmente não é possível comprar créditos para este Telefone no momento.", -1);
                throw new RecargaException(mResponseVO);
            }
        }

        // Both branches need payment configuration; without it no payment entry could be built and
        // nothing could be offered.
        if (consultaProdutoCompletoResponseDTO.listaFormaPagamento == null || consultaProdutoCompletoResponseDTO.listaFormaPagamento.size() == 0) {
            this.mResponseVO = new ResponseVO(9900, "Não foi possível carregar configuração de venda! Lista de forma de pagamento não carregou os objetos!", -1);
            throw new RecargaException(mResponseVO);
        }

        carregarFormasPagamento(consultaProdutoCompletoResponseDTO);

        // When the last order is restored, its product's tipoUsuario becomes the selected user
        // type and carregarPeriodo rebuilds the periods for it. carregarDetalheUltimoPedido has
        // already loaded a fragment, so the payment-screen navigation below is skipped.
        if (carregarDetalheUltimoPedido(consultaProdutoCompletoResponseDTO)) {
            mCompraVO.setSelectedTipoUsuario(mCompraVO.getSelectedProduto().tipoUsuario);
            carregarPeriodo();
            mCompraVO.setUltimaCompra(true);
            return true;
        }
        mCompraVO.setUltimaCompra(false);

        // loadProduto comes from carregarProduto, which returns true whenever it does not throw.
        // This error is therefore reached when the response matched neither parser branch and no
        // order was restored.
        if (!loadProduto) {
            throw new RecargaException("Não foi possível carregar produtos. Tente novamente!");
        } else {
            // Without a restored order the flow starts on the payment-method screen, and CompraVO
            // records that screen before loadFragment reads it back.
            mCompraVO.setCompraTelaFragmentEnum(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
            CompraActivity.loadFragment(mCompraVO.getCompraTelaFragmentEnum());

        }
        return true;
    }

    /**
     * Tries to preselect the product, amounts and payment method from the user's previous order so
     * it can be repeated. It returns false and clears the stored order when there is no order,
     * when hasDetalhePedido rejects it, or when the product description is null or contains
     * Estudante or Professor. On success it fills the summary views in CompraViewHolder and loads
     * the next fragment itself.
     */
    private boolean carregarDetalheUltimoPedido(ConsultaProdutoCompletoResponseDTO consultaProdutoCompletoResponseDTO) {
        if (consultaProdutoCompletoResponseDTO.ultimoPedido != null) {
            DetalhePedidoDTO detalhePadido = consultaProdutoCompletoResponseDTO.ultimoPedido;
            mCompraVO.setDetalhePedido(detalhePadido);
            if (mCompraVO.hasDetalhePedido()) {
                // Only a ProdutoTransporteDTO changes the selected product. For other product
                // types the selection stays as the product parsers left it, and the tipoPeriodo
                // check at the end reads that selection, so it must be non-null.
                if (detalhePadido.produto instanceof ProdutoTransporteDTO) {
                    ProdutoCompletoDTO produtoCompletoDTO = parseProdutoTransporteToProdutoCompleto((ProdutoTransporteDTO) detalhePadido.produto);
                    // Student and teacher purchases are not restored. The substring test is case
                    // sensitive, so only these exact spellings are excluded.
                    if (produtoCompletoDTO.descricao == null || produtoCompletoDTO.descricao.contains("Estudante") || produtoCompletoDTO.descricao.contains("Professor")) {
                        mCompraVO.setDetalhePedido(null);
                        return false;
                    }
                    // The converted product carries only id, description and tipoUsuario 1, so the
                    // full product from the loaded list is preferred when ids match. If no id
                    // matches, the previous selection stays. The converted product is used only
                    // when the list is empty.
                    if (mCompraVO.getListaProdutoCompleto().size() > 0) {
                        for (ProdutoCompletoDTO produtoSelecionado : mCompraVO.getListaProdutoCompleto()) {
                            if (produtoCompletoDTO != null && produtoCompletoDTO.id != null && produtoCompletoDTO.id.equals(produtoSelecionado.id)) {
                                mCompraVO.setSelectedProduto(produtoSelecionado);
                                break;
                            }
                        }
                    } else {
                        mCompraVO.setSelectedProduto(produtoCompletoDTO);
                    }
                }
                // With consultarTaxa false, the order's valorPedido becomes the recharge value and
                // valorTotal becomes the total shown in the summary.
                carregarValoresDetalhePedido(detalhePadido, false);
                if (detalhePadido.pagamentoPedido != null) {
                    // The payment entry is matched by group id only, so the first entry of
                    // listFormasPagamento in the order's group is chosen. The card or account
                    // details are then overwritten below from the order itself.
                    if (mCompraVO.getListFormasPagamento().size() > 0) {
                        for (FormaPagamentoVO formaPagamentoVO : mCompraVO.getListFormasPagamento()) {
                            if (formaPagamentoVO.getIdGrupoPagamento().equals(detalhePadido.pagamentoPedido.idGrupoPagamento)) {
                                mCompraVO.setSelectedFormaPagamento(formaPagamentoVO);
                                formaPagamentoVO.setFormaPagamentoJaUtilizada(formaPagamentoVO.isFormaPagamentoJaUtilizada());
                                formaPagamentoVO.setIdBanco(formaPagamentoVO.getIdBanco());
                                formaPagamentoVO.setConta(formaPagamentoVO.getConta());
                                formaPagamentoVO.setAgencia(formaPagamentoVO.getAgencia());
                                formaPagamentoVO.setEmbutirTaxa(formaPagamentoVO.isEmbutirTaxa());
                                formaPagamentoVO.setNumeroCartao(formaPagamentoVO.getNumeroCartao());
                                formaPagamentoVO.setIdIcone(formaPagamentoVO.getIdIcone());
                                formaPagamentoVO.setDescricaoForma(formaPagamentoVO.getDescricaoForma());
                                formaPagamentoVO.setIdConfiguracao(formaPagamentoVO.getIdConfiguracao());
                                formaPagamentoVO.setDetalheFormaPagamento(formaPagamentoVO.getDetalheFormaPagamento());
                                formaPagamentoVO.setIdGrupoPagamento(formaPagamentoVO.getIdGrupoPagamento());
                                formaPagamentoVO.setValorMinimoFormaPagamento(formaPagamentoVO.getValorMinimoFormaPagamento());
                                formaPagamentoVO.setValorMaximoFormaPagamento(formaPagamentoVO.getValorMaximoFormaPagamento());
                                formaPagamentoVO.setValorMaximoEstudante(formaPagamentoVO.getValorMaximoEstudante());
                                formaPagamentoVO.setFormaPagamentoEnum(FormaPagamentoEnum.getByIdGrupoPagamento(formaPagamentoVO.getIdGrupoPagamento()));
                                // The loop has no break, so when several suggestions share the
                                // group id, the last one in sugestaoValores is the one stored on
                                // CompraVO.
                                if (mUsuarioVO.isUsuarioLogado() && mUsuarioVO.getDadosUsuarioInicializacao().sugestaoValores != null && mUsuarioVO.getDadosUsuarioInicializacao().sugestaoValores.size() > 0) {
                                    for (SugestaoValoresCompraDTO sugestaoValoresCompraDTO : mUsuarioVO.getDadosUsuarioInicializacao().sugestaoValores) {
                                        if (formaPagamentoVO.getIdGrupoPagamento().equals(sugestaoValoresCompraDTO.idFormaPagamento)) {
                                            mCompraVO.setSugestaoValoresCompraDTO(sugestaoValoresCompraDTO);
                                        }
                                    }
                                }
                                // The concrete payment subtype of the order decides which icon and
                                // label the summary shows and which details are copied onto the
                                // matched entry.
                                if (detalhePadido.pagamentoPedido instanceof PagamentoCartaoPedidoDTO) {
                                    PagamentoCartaoPedidoDTO pagamentoCartaoPedidoDTO = (PagamentoCartaoPedidoDTO) detalhePadido.pagamentoPedido;
                                    if (pagamentoCartaoPedidoDTO.cartao != null) {
                                        // A card token is attached to the request only when the
                                        // order's card number equals the number on the matched
                                        // entry; that entry's token id must then be non-null for
                                        // toString.
                                        if (pagamentoCartaoPedidoDTO.cartao.equals(mCompraVO.getSelectedFormaPagamento().getNumeroCartao())) {
                                            DadosPortadorLVDTO dadosPortador = new DadosPortadorLVDTO();
                                            dadosPortador.token = mCompraVO.getSelectedFormaPagamento().getTokenId().toString();
                                            mCompraRequest.dadosPortadorDTO = dadosPortador;

                                        }
                                    }
                                    // The icon comes from the card brand. The enum lookup result
                                    // is used directly, so the order's brand has to map to a
                                    // FormaPagamentoCreditoEnum constant.
                                    FormaPagamentoCreditoEnum formaPagamentoCreditoEnum = FormaPagamentoCreditoEnum.getByBandeira(pagamentoCartaoPedidoDTO.bandeira);
                                    CompraViewHolder.ivLogoFormaPagamento.setImageResource(formaPagamentoCreditoEnum.getIdIcone());
                                    CompraViewHolder.tvProdutoFormaPagamento.setText(pagamentoCartaoPedidoDTO.cartao);
                                    // The entry takes the order's card number, so later screens
                                    // show the number from the previous order.
                                    formaPagamentoVO.setNumeroCartao(pagamentoCartaoPedidoDTO.cartao);

                                } else if (detalhePadido.pagamentoPedido instanceof PagamentoTransfPedidoDTO) {
                                    // For a transfer, agency, account and bank id are copied onto
                                    // the matched entry. realizarCompra falls back to these values
                                    // when no bank was picked on screen.
                                    PagamentoTransfPedidoDTO pagamentoTransfPedidoDTO = (PagamentoTransfPedidoDTO) detalhePadido.pagamentoPedido;
                                    formaPagamentoVO.setAgencia(pagamentoTransfPedidoDTO.agencia);
                                    formaPagamentoVO.setConta(pagamentoTransfPedidoDTO.conta);
                                    formaPagamentoVO.setIdBanco(pagamentoTransfPedidoDTO.idBanco);
                                    TipoBancoEnum tipoBancoEnum = TipoBancoEnum.getByIdBancoOrCodigoBanco(pagamentoTransfPedidoDTO.idBanco);
                                    CompraViewHolder.ivLogoFormaPagamento.setImageResource(tipoBancoEnum.getIdIcone());
                                    CompraViewHolder.tvProdutoFormaPagamento.setText(mBaseApplication.getString(R.string.tipo_pag_transferencia));

                                } else if (detalhePadido.pagamentoPedido instanceof PagamentoPixPedidoDTO) {
                                    CompraViewHolder.ivLogoFormaPagamento.setImageResource(FormaPagamentoEnum.FORMA_PAGTO_PIX.getIdIcone());
                                    CompraViewHolder.tvProdutoFormaPagamento.setText(mBaseApplication.getString(R.string.tipo_pag_pix));

                                }
                                break;
                            }
                        }
                    }
                }
                // The summary panel is shown once amounts and payment are known. tipoPeriodo 1
                // goes straight to the amount screen; any other period opens the period screen.
                CompraViewHolder.includeResumoCompra.setVisibility(View.VISIBLE);
                if (mCompraVO.getSelectedProduto().tipoPeriodo == 1) {
                    CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_VALOR_RECARGA);
                } else {
                    CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_PERIODO);
                }
                return true;
            } else {
                mCompraVO.setDetalhePedido(null);
            }
        }
        return false;
    }

    /**
     * consultarTaxa false sets the recharge value from valorPedido and the total from valorTotal.
     * consultarTaxa true leaves the recharge value alone and sets the total to valorTaxa. Each
     * value is formatted by RecargaUtils.maskValores into its summary TextView, and this class
     * only calls the false form.
     */
    private void carregarValoresDetalhePedido(DetalhePedidoDTO detalhePadido, boolean consultarTaxa) {
        if (!consultarTaxa) {
            mCompraVO.setValorRecarga(detalhePadido.valorPedido);
            CompraViewHolder.tvValorPedido.setText(RecargaUtils.maskValores(mCompraVO.getValorRecarga(), true));
        }
        mCompraVO.setValorTotal(consultarTaxa ? detalhePadido.valorTaxa : detalhePadido.valorTotal);
        CompraViewHolder.tvValorTotalPedido.setText(RecargaUtils.maskValores(mCompraVO.getValorTotal(), true));

        mCompraVO.setValorTaxa(detalhePadido.valorTaxa);
        CompraViewHolder.tvValorTaxaPedido.setText(RecargaUtils.maskValores(mCompraVO.getValorTaxa(), true));
    }

    /**
     * Stores the response's product list, then builds the tipoUsuario map and the product grid.
     * Example: three products of one non-anonymous user type give a one-entry map, so that type is
     * preselected with quantity 1 and carregarPeriodo runs at once. Three products of distinct
     * types give three entries and leave the choice to the user.
     */
    private boolean carregarProdutosSptrans(SptransConsultaProdutoCompletoResponseDTO sptransConsultaProdutoCompletoResponseDTO) throws RecargaException {
        boolean isToNext = false;
        mCompraVO.setListaProdutoCompleto(sptransConsultaProdutoCompletoResponseDTO.listaProdutos);
        mCompraVO.setProdutosMap(getProdutosMapSptrans(sptransConsultaProdutoCompletoResponseDTO));
        isToNext = carregarProduto();
        // With a single user type there is nothing to choose: its key becomes the selected
        // tipoUsuario.
        if (mCompraVO.getProdutosMap().size() == 1) {
            mCompraVO.setQuantidade(1);
            mCompraVO.setSelectedTipoUsuario(mCompraVO.getProdutosMap().keySet().iterator().next());
        }
        if (sptransConsultaProdutoCompletoResponseDTO.listaProdutos.size() > 1 && mCompraVO.getProdutosMap().size() == 1) {
            carregarPeriodo();
        }
        return isToNext;
    }

    /**
     * Same steps as carregarProdutosSptrans, except that getProdutosMapProdata builds and stores
     * listaProdutoCompleto itself from the converted products, so it is not copied from the
     * response here.
     */
    private boolean carregarProdutosProdata(ProdataConsultaProdutoCompletoResponseDTO prodataConsultaProdutoCompletoResponseDTO) throws RecargaException {
        boolean isToNext = false;
        mCompraVO.setProdutosMap(getProdutosMapProdata(prodataConsultaProdutoCompletoResponseDTO));
        isToNext = carregarProduto();
        if (mCompraVO.getProdutosMap().size() == 1) {
            mCompraVO.setQuantidade(1);
            mCompraVO.setSelectedTipoUsuario(mCompraVO.getProdutosMap().keySet().iterator().next());
        }

        if (prodataConsultaProdutoCompletoResponseDTO.listaProdutos.size() > 1 && mCompraVO.getProdutosMap().size() == 1) {
            carregarPeriodo();
        }
        return isToNext;
    }

    /**
     * Builds listFormasPagamento in three passes. First, one entry for each saved card whose
     * idFormaPagamento matches a credit-card configuration. Second, one entry for each saved
     * account, using the first transfer configuration. Third, one generic entry per configuration
     * unless parseFormaPagamento reports the group already covered. It also fills the lookup maps
     * and the bank map and grid. A missing bank list throws only after the payment list has been
     * stored.
     */
    private void carregarFormasPagamento(ConsultaProdutoCompletoResponseDTO consultaProdutoResponseDTO) throws RecargaException {
        List<FormaPagamentoVO> formasPagamentoVO = new ArrayList<>();
        if (consultaProdutoResponseDTO.cartoes != null && consultaProdutoResponseDTO.cartoes.size() != 0) {
            for (ConfiguracaoFormaPagamento configuracaoFormaPagamento : consultaProdutoResponseDTO.listaFormaPagamento) {
                FormaPagamentoEnum formaPagamentoEnum = FormaPagamentoEnum.getByIdGrupoPagamento(configuracaoFormaPagamento.idGrupoFormaPagamento);
                if (formaPagamentoEnum.isCartaoCredito()) {
                    for (UsuarioCartaoDTO usuarioCartaoDTO : consultaProdutoResponseDTO.cartoes) {
                        // Each saved card is tested against each credit configuration. Example:
                        // two credit configurations with distinct ids and three saved cards add a
                        // card once for every configuration whose credit enum id equals the card's
                        // idFormaPagamento.
                        FormaPagamentoCreditoEnum formaPagamentoCreditoEnum = FormaPagamentoCreditoEnum.getById(configuracaoFormaPagamento.idFormaPagamento);
                        if (usuarioCartaoDTO.idFormaPagamento.equals(formaPagamentoCreditoEnum.getIdFormaPagamento())) {
                            formasPagamentoVO.add(parseFormaPagamentoCartao(usuarioCartaoDTO, configuracaoFormaPagamento));
                        }
                    }
                }
            }
        } else {
            RecargaLog.logging(TAG, "Nenhum cartão de crédito cadastrado!", null);
        }
        if (consultaProdutoResponseDTO.listaContas != null && consultaProdutoResponseDTO.listaContas.size() != 0) {
            // Only the first transfer configuration is used for every saved account; when no
            // transfer configuration exists, the saved accounts are not offered.
            ConfiguracaoFormaPagamento configuracaoFormaPagamentoTransferencia = null;
            for (ConfiguracaoFormaPagamento configuracaoFormaPagamento : consultaProdutoResponseDTO.listaFormaPagamento) {
                FormaPagamentoEnum formaPagamentoEnum = FormaPagamentoEnum.getByIdGrupoPagamento(configuracaoFormaPagamento.idGrupoFormaPagamento);
                if (formaPagamentoEnum.isTransferencia()) {
                    configuracaoFormaPagamentoTransferencia = configuracaoFormaPagamento;
                    break;
                }
            }
            if (configuracaoFormaPagamentoTransferencia != null) {
                for (DadosTransfBancariaDTO dadosTransfBancariaDTO : consultaProdutoResponseDTO.listaContas) {
                    formasPagamentoVO.add(parseFormaPagamentoContas(dadosTransfBancariaDTO, configuracaoFormaPagamentoTransferencia));
                }
            }
        } else {
            RecargaLog.logging(TAG, "Nenhuma conta cadastrada!", null);
        }
        // Both maps are keyed by id. If two configurations share a group id, getGrupoPagamentoMap
        // keeps the form id of the later one.
        for (ConfiguracaoFormaPagamento configuracaoFormaPagamento : consultaProdutoResponseDTO.listaFormaPagamento) {
            mCompraVO.getGrupoPagamentoMap().put(configuracaoFormaPagamento.idGrupoFormaPagamento, configuracaoFormaPagamento.idFormaPagamento);
            mCompraVO.getFormaPagamentoMap().put(configuracaoFormaPagamento.idFormaPagamento, configuracaoFormaPagamento);
            FormaPagamentoVO formaPagamentoVO = parseFormaPagamento(formasPagamentoVO, configuracaoFormaPagamento, null);
            if (formaPagamentoVO != null) {
                formasPagamentoVO.add(formaPagamentoVO);
            }
        }
        // The sort relies on FormaPagamentoVO being Comparable, and its order is the one listed on
        // the payment screen.
        Collections.sort(formasPagamentoVO);
        mCompraVO.setListFormasPagamento(formasPagamentoVO);
        if (consultaProdutoResponseDTO.listaBancos == null || consultaProdutoResponseDTO.listaBancos.size() == 0) {
            mResponseVO = new ResponseVO(9900, "Não foi possível carregar configuração de venda! Lista de bancos não carregou os objetos!", -1);
            throw new RecargaException(mResponseVO);
        } else {
            // Each bank goes into getBancoMap, and carregarBancos rebuilds the whole grid from the
            // map on every pass, so after the last pass the grid holds all banks.
            for (Banco banco : consultaProdutoResponseDTO.listaBancos) {
                mCompraVO.getBancoMap().put(banco.id, banco);
                carregarBancos();
            }
        }
    }

    /**
     * Minimal conversion used to match a past order against the loaded products. Only id,
     * description and a fixed tipoUsuario of 1 are set; period, value and taxa keep the defaults
     * of a new ProdutoCompletoDTO.
     */
    private ProdutoCompletoDTO parseProdutoTransporteToProdutoCompleto(ProdutoTransporteDTO produtoTransporteDTO) {
        ProdutoCompletoDTO produtoCompletoDTO = new ProdutoCompletoDTO();
        produtoCompletoDTO.descricao = produtoTransporteDTO.nomeProduto;
        produtoCompletoDTO.id = produtoTransporteDTO.idProduto;
        produtoCompletoDTO.tipoUsuario = 1;
        return produtoCompletoDTO;
    }

    /**
     * Fills a generic payment entry from one configuration, reusing the given VO or creating one
     * when null is passed, as carregarFormasPagamento does. It returns null, meaning skip, when
     * the list already holds an entry of the same group whose FormaPagamentoJaUtilizada is false,
     * that is, a generic entry added earlier. Any exception is logged and rethrown inside a
     * RecargaException.
     */
    private FormaPagamentoVO parseFormaPagamento(List<FormaPagamentoVO> listFormaPagamento, ConfiguracaoFormaPagamento configuracaoFormaPagamento, FormaPagamentoVO formaPagamentoVO) throws RecargaException {
        try {
            if (formaPagamentoVO == null) {
                formaPagamentoVO = new FormaPagamentoVO();
            }
            formaPagamentoVO.setIdGrupoPagamento(configuracaoFormaPagamento.idGrupoFormaPagamento);
            formaPagamentoVO.setIdFormaPagamento(configuracaoFormaPagamento.idFormaPagamento);
            formaPagamentoVO.setValorMinimoFormaPagamento(configuracaoFormaPagamento.valorMinimo);
            formaPagamentoVO.setValorMaximoFormaPagamento(configuracaoFormaPagamento.valorMaximo);
            formaPagamentoVO.setValorMaximoEstudante(configuracaoFormaPagamento.valorMaximoEstudante);
            formaPagamentoVO.setValorTaxaConveniencia(configuracaoFormaPagamento.valorTaxaConveniencia);
            formaPagamentoVO.setTaxaConvenienciaFaixa(parseTaxaConvenienciaFaixa(configuracaoFormaPagamento.taxaConvenienciaFaixa));
            formaPagamentoVO.setMsgInfo1(configuracaoFormaPagamento.msgInfo1);
            formaPagamentoVO.setMsgInfo2(configuracaoFormaPagamento.msgInfo2);
            formaPagamentoVO.setMsgPopup(configuracaoFormaPagamento.msgPopup);
            FormaPagamentoEnum formaPagamentoEnum = FormaPagamentoEnum.getByIdGrupoPagamento(configuracaoFormaPagamento.idGrupoFormaPagamento);
            formaPagamentoVO.setFormaPagamentoEnum(formaPagamentoEnum);
            // The three category tests set the sort position: credit card 0, boleto 1, transfer 2.
            // A method in none of these categories is left with ordenacao as it was.
            if (formaPagamentoEnum.isCartaoCredito()) {
                formaPagamentoVO.ordenacao = 0;
            } else if (formaPagamentoEnum.isBoleto()) {
                formaPagamentoVO.ordenacao = 1;
            } else if (formaPagamentoEnum.isTransferencia()) {
                formaPagamentoVO.ordenacao = 2;
            }
            formaPagamentoVO.setFormaPagamentoJaUtilizada(false);
            // The duplicate check runs before the descriptive fields are set, and a skipped
            // configuration is never added to the list.
            if (isFormaPagamentoMapeada(listFormaPagamento, formaPagamentoVO)) {
                return null;
            }
            formaPagamentoVO.setDescricaoForma(configuracaoFormaPagamento.descricaoForma);
            formaPagamentoVO.setDescricaoGrupo(configuracaoFormaPagamento.descricaoGrupo);
            formaPagamentoVO.setEmbutirTaxa(configuracaoFormaPagamento.embutirTaxa);
            formaPagamentoVO.setMensagemInformativa(configuracaoFormaPagamento.mensagemInformativa);
            formaPagamentoVO.setOrdenacaoForma(configuracaoFormaPagamento.ordenacaoForma);
            formaPagamentoVO.setOrdenacaoGrupo(configuracaoFormaPagamento.ordenacaoGrupo);
            formaPagamentoVO.setIdConfiguracao(configuracaoFormaPagamento.idConfiguracao);
        } catch (Exception e) {
            RecargaLog.logging(TAG, "Não foi possível carregar formas de pagamento!", e);
            throw new RecargaException(e);
        }

        return formaPagamentoVO;
    }

    /**
     * Copies each fee band, with its de, ate and valorTaxaConveniencia, into a VO in the same
     * order. Null input gives an empty list, so the payment entries never receive a null band
     * list.
     */
    private List<TaxaConvenienciaFaixaVO> parseTaxaConvenienciaFaixa(List<TaxaConvenienciaFaixaDTO> listTaxaConvenienciaFaixa) {
        if (listTaxaConvenienciaFaixa == null)
            return new ArrayList<>();
        List<TaxaConvenienciaFaixaVO> listTaxaConvenienciaFaixaVO = new ArrayList<>();
        for (TaxaConvenienciaFaixaDTO taxaConvenienciaFaixaDTO : listTaxaConvenienciaFaixa) {
            listTaxaConvenienciaFaixaVO.add(new TaxaConvenienciaFaixaVO(taxaConvenienciaFaixaDTO.getDe(), taxaConvenienciaFaixaDTO.getAte(), taxaConvenienciaFaixaDTO.getValorTaxaConveniencia()));
        }
        return listTaxaConvenienciaFaixaVO;
    }

    /**
     * Builds the entry for one saved card: card identity and validation flags come from
     * UsuarioCartaoDTO, and fees and limits come from the matched configuration. The group is
     * fixed to FORMA_PAGTO_CARTAO_CREDITO. Marking the entry as already used keeps
     * isFormaPagamentoMapeada from treating it as the generic card entry.
     */
    private FormaPagamentoVO parseFormaPagamentoCartao(UsuarioCartaoDTO usuarioCartaoDTO, ConfiguracaoFormaPagamento configuracaoFormaPagamento) throws RecargaException {
        try {
            FormaPagamentoVO formaPagamentoVO = new FormaPagamentoVO();
            formaPagamentoVO.setTokenId(usuarioCartaoDTO.tokenId);
            formaPagamentoVO.setBandeira(usuarioCartaoDTO.bandeira);
            formaPagamentoVO.setNumeroCartao(usuarioCartaoDTO.numeroCartao);
            formaPagamentoVO.setIdFormaPagamento(usuarioCartaoDTO.idFormaPagamento);
            formaPagamentoVO.setFlagValidado(usuarioCartaoDTO.flagValidado);
            formaPagamentoVO.setRedigitar(usuarioCartaoDTO.redigitar);
            formaPagamentoVO.setDigitarCvv(usuarioCartaoDTO.digitarCvv);
            FormaPagamentoEnum formaPagamentoEnum = FormaPagamentoEnum.FORMA_PAGTO_CARTAO_CREDITO;
            if (formaPagamentoEnum.isCartaoCredito()) {
                formaPagamentoVO.ordenacao = 0;
            } else if (formaPagamentoEnum.isBoleto()) {
                formaPagamentoVO.ordenacao = 1;
            } else if (formaPagamentoEnum.isTransferencia()) {
                formaPagamentoVO.ordenacao = 2;
            }
            formaPagamentoVO.setIdGrupoPagamento(formaPagamentoEnum.getIdGrupoPagamento());
            formaPagamentoVO.setFormaPagamentoEnum(formaPagamentoEnum);
            formaPagamentoVO.setFormaPagamentoJaUtilizada(true);
            formaPagamentoVO.setValorTaxaConveniencia(configuracaoFormaPagamento.valorTaxaConveniencia);
            formaPagamentoVO.setTaxaConvenienciaFaixa(parseTaxaConvenienciaFaixa(configuracaoFormaPagamento.taxaConvenienciaFaixa));
            formaPagamentoVO.setValorMaximoEstudante(configuracaoFormaPagamento.valorMaximoEstudante);
            formaPagamentoVO.setValorMaximoFormaPagamento(configuracaoFormaPagamento.valorMaximo);
            formaPagamentoVO.setValorMinimoFormaPagamento(configuracaoFormaPagamento.valorMinimo);
            formaPagamentoVO.setEmbutirTaxa(configuracaoFormaPagamento.embutirTaxa);
            return formaPagamentoVO;
        } catch (Exception e) {
            RecargaLog.logging(TAG, "Não foi possível carregar formas de pagamento!", e);
            throw new RecargaException(e);
        }
    }

    /**
     * Builds the entry for one saved bank account with the transfer group, the transfer
     * configuration's form id, and its fees and limits; ordenacao is not set here. Like saved
     * cards, it is marked as already used so it does not suppress the generic transfer entry.
     */
    private FormaPagamentoVO parseFormaPagamentoContas(DadosTransfBancariaDTO dadosTransfBancariaDTO, ConfiguracaoFormaPagamento configuracaoFormaPagamento) throws RecargaException {
        FormaPagamentoVO formaPagamentoVO = new FormaPagamentoVO();
        try {
            formaPagamentoVO.setIdConta(dadosTransfBancariaDTO.getIdConta());
            formaPagamentoVO.setIdBanco(dadosTransfBancariaDTO.getIdBanco());
            formaPagamentoVO.setAgencia(dadosTransfBancariaDTO.getAgencia());
            formaPagamentoVO.setConta(dadosTransfBancariaDTO.getConta());
            formaPagamentoVO.setFavorecido(dadosTransfBancariaDTO.getFavorecido());
            formaPagamentoVO.setCpf(dadosTransfBancariaDTO.getCpf());
            formaPagamentoVO.setFormaPagamentoJaUtilizada(true);
            FormaPagamentoEnum formaPagamentoEnum = FormaPagamentoEnum.FORMA_PAGTO_TRANSFERENCIA;
            formaPagamentoVO.setIdGrupoPagamento(formaPagamentoEnum.getIdGrupoPagamento());
            formaPagamentoVO.setIdFormaPagamento(configuracaoFormaPagamento.idFormaPagamento);
            formaPagamentoVO.setFormaPagamentoEnum(formaPagamentoEnum);
            formaPagamentoVO.setValorTaxaConveniencia(configuracaoFormaPagamento.valorTaxaConveniencia);
            formaPagamentoVO.setTaxaConvenienciaFaixa(parseTaxaConvenienciaFaixa(configuracaoFormaPagamento.taxaConvenienciaFaixa));
            formaPagamentoVO.setValorMaximoEstudante(configuracaoFormaPagamento.valorMaximoEstudante);
            formaPagamentoVO.setValorMaximoFormaPagamento(configuracaoFormaPagamento.valorMaximo);
            formaPagamentoVO.setValorMinimoFormaPagamento(configuracaoFormaPagamento.valorMinimo);
            formaPagamentoVO.setEmbutirTaxa(configuracaoFormaPagamento.embutirTaxa);
            return formaPagamentoVO;
        } catch (Exception e) {
            RecargaLog.logging(TAG, "Não foi possível carregar formas de pagamento!", e);
            throw new RecargaException(e);
        }
    }

    /**
     * Returns true when the list already holds an entry of the same group that is not marked as
     * already used. Example: once a generic credit-card entry is added, a second credit-card
     * configuration returns true and is skipped, so each group gets at most one generic entry.
     * Saved-card and saved-account entries do not count.
     */
    private boolean isFormaPagamentoMapeada(List<FormaPagamentoVO> listFormaPagamento, FormaPagamentoVO formaPagamentoVO) {
        for (FormaPagamentoVO formaPagamentoVO1 : listFormaPagamento) {
            if (formaPagamentoVO1.getIdGrupoPagamento().equals(formaPagamentoVO.getIdGrupoPagamento())
                    && !formaPagamentoVO1.isFormaPagamentoJaUtilizada())
                return true;
        }
        return false;
    }

    /**
     * Turns every entry of getBancoMap into a grid item. Ids that TipoBancoEnum does not know get
     * the generic transfer icon and the label meu banco. It throws when CompraVO is null or the
     * bank map is missing or empty.
     */
    private void carregarBancos() throws RecargaException {
        if (this.mCompraVO == null) {
            RecargaLog.logging(this.getClass().getSimpleName(), "Não foi possível carregar configuração de venda! Objeto de compra não pode ser nulo!", null);
            this.mResponseVO = new ResponseVO(9900, "Não foi possível carregar configuração de venda!", -1);
            throw new RecargaException(mResponseVO);
        }
        if (this.mCompraVO.getBancoMap() == null || this.mCompraVO.getBancoMap().size() == 0) {
            RecargaLog.logging(this.getClass().getSimpleName(), "Não foi possível carregar configuração de venda! Lista de bancos não pode ser nula!", null);
            this.mResponseVO = new ResponseVO(9900, "Não foi possível carregar configuração de venda!", -1);
            throw new RecargaException(mResponseVO);
        }
        List<CompraAdapterImageSelectGridView> gridViewRecargas = new ArrayList<CompraAdapterImageSelectGridView>();
        for (Map.Entry entry : this.mCompraVO.getBancoMap().entrySet()) {
            // Keys are read through toString and parsed back, so each key must print as decimal
            // integer text.
            Integer idBanco = Integer.parseInt(entry.getKey().toString());
            TipoBancoEnum tipoBancoEnum = TipoBancoEnum.getByIdBancoOrCodigoBanco(idBanco);
            Integer recourcesIconBanco;
            String nomeBanco = "";
            if (tipoBancoEnum != null) {
                recourcesIconBanco = tipoBancoEnum.getIdIcone();
                nomeBanco = tipoBancoEnum.getDescricao();
            } else {
                recourcesIconBanco = R.drawable.ico_transferencia;
                nomeBanco = "meu banco";
            }
            gridViewRecargas.add(
                    new CompraAdapterImageSelectGridView(
                            ResourcesCompat.getDrawable(mBaseApplication.getResources(), recourcesIconBanco, null)
                            , idBanco
                            , nomeBanco
                    )
            );
        }
        this.mCompraVO.setListSourceBanco(gridViewRecargas);
    }

    /**
     * Clears CompraVO's current map and returns a new one keyed by tipoUsuario, leaving out the
     * running application's anonymous ticket type. Products with the same tipoUsuario overwrite
     * each other, so the map keeps the last one per type: daily and monthly products of type 1
     * become a single entry. A taxa product of type 2 is renamed Taxa on the response object
     * itself.
     */
    private HashMap<Integer, ProdutoCompletoDTO> getProdutosMapSptrans(SptransConsultaProdutoCompletoResponseDTO consultaProdutoCompletoResponseDTO) {
        mCompraVO.getProdutosMap().clear();
        HashMap<Integer, ProdutoCompletoDTO> map = new HashMap();
        for (ProdutoCompletoDTO produtoDTO : consultaProdutoCompletoResponseDTO.listaProdutos) {
            // tipoUsuario is unboxed and compared with the anonymous-ticket id of the current
            // application, so products of that type reach neither the map nor the product grid.
            if (produtoDTO.tipoUsuario.intValue() != mAplicacaoVO.getTipoAplicacaoEnum().getIdBilheteAnonimo()) {
                if (produtoDTO.tipoUsuario == 2 && produtoDTO.taxa) {
                    produtoDTO.descricao = "Taxa";
                }
                RecargaLog.logging(TAG, "Produto: " + produtoDTO.descricao, null);
                map.put(produtoDTO.tipoUsuario, produtoDTO);
            }
            // When the response has exactly one product, it is selected directly by looking up its
            // tipoUsuario in the map built so far.
            if (consultaProdutoCompletoResponseDTO.listaProdutos.size() == 1) {
                mCompraVO.setSelectedProduto(map.get(produtoDTO.tipoUsuario));
            }
        }
        return map;
    }

    /**
     * Converts each Prodata product into a ProdutoCompletoDTO that keeps the card balance fields
     * and fills fixed defaults: period 1, usage type 1, zero quantities and zero value. The
     * description comes from RecargaUtils.getNomeAplicacaoProdata. Each product goes into the map
     * by tipoUsuario and into a new list, which replaces listaProdutoCompleto on CompraVO.
     */
    private HashMap<Integer, ProdutoCompletoDTO> getProdutosMapProdata(ProdataConsultaProdutoCompletoResponseDTO consultaProdutoCompletoResponseDTO) {
        mCompraVO.getProdutosMap().clear();
        HashMap<Integer, ProdutoCompletoDTO> map = new HashMap<>();
        ProdutoCompletoDTO produtoDTO;
        List<ProdutoCompletoDTO> listProdutoCompleto = new ArrayList<>();
        for (ProdutoCompletoProdataDTO produtoCompletoProdataDTO : consultaProdutoCompletoResponseDTO.listaProdutos) {
            RecargaLog.logging(TAG, "Produto: " + produtoCompletoProdataDTO.descricao, null);
            produtoDTO = new ProdutoCompletoDTO();
            produtoDTO.id = produtoCompletoProdataDTO.id;
            produtoDTO.saldoCartaoProdata = produtoCompletoProdataDTO.saldoCartao;
            produtoDTO.dataSaldoCartaoProdata = produtoCompletoProdataDTO.dataSaldoCartao;
            produtoDTO.horaSaldoCartaoProdata = produtoCompletoProdataDTO.horaSaldoCartao;
            produtoDTO.recargaDisponivelCartaoProdata = produtoCompletoProdataDTO.recargaDisponivelCartao;
            produtoDTO.taxaEmbutida = produtoCompletoProdataDTO.taxaEmbutida;
            produtoDTO.tipoPeriodo = 1;
            produtoDTO.tipoUtilizacao = 1;
            produtoDTO.quantidadeMaxima = 0;
            produtoDTO.quantidadeMinima = 0;
            produtoDTO.valor = 0;
            // o id do produto Prodata define o tipo de usuário
            if (produtoDTO.id == 500 || produtoDTO.id == 505 || produtoDTO.id == 520) {
                produtoDTO.tipoUsuario = 1;
            } else if (produtoDTO.id == 900 || produtoDTO.id == 910) {
                produtoDTO.tipoUsuario = 2;
            } else if (produtoDTO.id == 400) {
                produtoDTO.tipoUsuario = 5;
            }
            produtoDTO.descricao = RecargaUtils.getNomeAplicacaoProdata(produtoDTO.id, mAplicacaoVO);
            listProdutoCompleto.add(produtoDTO);
            // An id outside the listed values leaves tipoUsuario as the new DTO has it. Products
            // that share a tipoUsuario overwrite each other in the map, but all of them stay in
            // the list.
            map.put(produtoDTO.tipoUsuario, produtoDTO);
            if (consultaProdutoCompletoResponseDTO.listaProdutos.size() == 1) {
                mCompraVO.setSelectedProduto(map.get(produtoDTO.tipoUsuario));
            }
        }
        mCompraVO.setListaProdutoCompleto(listProdutoCompleto);
        return map;
    }

    /**
     * Builds the user-type grid from the keys of getProdutosMap, comparing each key with the
     * current application's ids for student, teacher, common and anonymous tickets. A student item
     * is labelled Taxa when its product has a non-empty description and the taxa flag, and
     * Estudante otherwise. Common and anonymous keys both give an item with the common id,
     * labelled Cidadão for MACEIO and Comum elsewhere. Other keys are dropped.
     */
    public boolean carregarProduto() throws RecargaException {
        if (this.mCompraVO == null) {
            this.mResponseVO = new ResponseVO(9900, "Não foi possível carregar configuração de venda!", -1);
            throw new RecargaException(mResponseVO);
        }
        List<CompraAdapterImageSelectGridView> gridViewRecargas = new ArrayList<CompraAdapterImageSelectGridView>();
        for (Map.Entry entry : mCompraVO.getProdutosMap().entrySet()) {
            if (entry.getKey().equals(mAplicacaoVO.getTipoAplicacaoEnum().getIdBilheteEstudante())) {
                ProdutoCompletoDTO produtoDTO = (ProdutoCompletoDTO) entry.getValue();
                String descProduto = (produtoDTO != null && org.apache.commons.lang.StringUtils.isNotEmpty(produtoDTO.descricao) && produtoDTO.taxa) ? "Taxa" : "Estudante";
                gridViewRecargas.add(
                        new CompraAdapterImageSelectGridView(
                                ResourcesCompat.getDrawable(mBaseApplication.getResources(), R.drawable.ico_compra_estudante, null)
                                , mAplicacaoVO.getTipoAplicacaoEnum().getIdBilheteEstudante()
                                , descProduto
                        )
                );
            } else if (entry.getKey().equals(mAplicacaoVO.getTipoAplicacaoEnum().getIdBilheteProfessor())) {
                gridViewRecargas.add(
                        new CompraAdapterImageSelectGridView(
                                ResourcesCompat.getDrawable(mBaseApplication.getResources(), R.drawable.ico_compra_professor, null)
                                , mAplicacaoVO.getTipoAplicacaoEnum().getIdBilheteProfessor()
                                , "Professor"
                        )
                );
            } else if (entry.getKey().equals(mAplicacaoVO.getTipoAplicacaoEnum().getIdBilheteComum()) || entry.getKey().equals(mAplicacaoVO.getTipoAplicacaoEnum().getIdBilheteAnonimo())) {
                gridViewRecargas.add(mAplicacaoVO.getTipoAplicacaoEnum() == TipoAplicacaoEnum.MACEIO ?
                        new CompraAdapterImageSelectGridView(
                                ResourcesCompat.getDrawable(mBaseApplication.getResources(), R.drawable.ico_compra_comum, null)
                                , mAplicacaoVO.getTipoAplicacaoEnum().getIdBilheteComum()
                                , "Cidadão"
                        )
                        :
                        new CompraAdapterImageSelectGridView(
                                ResourcesCompat.getDrawable(mBaseApplication.getResources(), R.drawable.ico_compra_comum, null)
                                , mAplicacaoVO.getTipoAplicacaoEnum().getIdBilheteComum()
                                , "Comum"
                        )
                );
            }
        }
        this.mCompraVO.setListSourceProduto(gridViewRecargas);
        return true;
    }

    /**
     * Collects the non-taxa products of the selected user type into getPeriodoMap, keyed by
     * tipoPeriodo, and marks the purchase temporal when a description contains Mensal or Diário.
     * Only when more than one period exists does it rebuild the period grid and preselect a
     * period, returning true. With one period or none it returns false and leaves the grid as it
     * was.
     */
    public boolean carregarPeriodo() throws RecargaException {
        if (this.mCompraVO == null) {
            this.mResponseVO = new ResponseVO(9900, "Não foi possível carregar configuração de venda!", -1);
            throw new RecargaException(mResponseVO);
        }

        if (this.mCompraVO.getProdutosMap() == null) {
            this.mResponseVO = new ResponseVO(9900, "Não foi possível carregar configuração de venda!", -1);
            throw new RecargaException(mResponseVO);
        }

        mCompraVO.getPeriodoMap().clear();
        for (ProdutoCompletoDTO produtoCompleto : mCompraVO.getListaProdutoCompleto()) {
            // A taxa product passes this test whatever its user type, but the inner check drops
            // it, so taxa products never enter the period map.
            if (produtoCompleto.tipoUsuario.intValue() == mCompraVO.getSelectedTipoUsuario() || produtoCompleto.taxa) {
                if (!produtoCompleto.taxa) {
                    if (produtoCompleto.descricao.contains("Mensal") || produtoCompleto.descricao.contains("Diário")) {
                        mCompraVO.setTemporal(true);
                    }
                    mCompraVO.getPeriodoMap().put(produtoCompleto.tipoPeriodo, produtoCompleto);
                }
            }
        }

        HashMap<Integer, ProdutoCompletoDTO> periodoMap = mCompraVO.getPeriodoMap();
        if (periodoMap.size() > 1) {
            mCompraVO.getListSourcePeriodo().clear();
            // Grid items are added in a fixed order of common, monthly, daily and weekly, each
            // only when its RecargaConstants id is a key. The ids handed to the items are the
            // literals 1, 4, 2 and 3.
            if (periodoMap.containsKey(RecargaConstants.ID_PERIODO_COMUM)) {
                CompraAdapterImageSelectGridView comumPeriodo = new CompraAdapterImageSelectGridView(
                        ResourcesCompat.getDrawable(mBaseApplication.getResources(), R.drawable.ico_compra_comum, null)
                        , 1
                        , "Comum"
                );
                comumPeriodo.setComum(true);
                comumPeriodo.setSubtituloDesc("Recarga unitária");
                mCompraVO.getListSourcePeriodo().add(comumPeriodo);
            }
            if (periodoMap.containsKey(RecargaConstants.ID_PERIODO_MENSAL_30)) {
                CompraAdapterImageSelectGridView mensalPeriodo = new CompraAdapterImageSelectGridView(
                        ResourcesCompat.getDrawable(mBaseApplication.getResources(), R.drawable.ico_compra_30, null)
                        , 4
                        , "Mensal"
                );
                mensalPeriodo.setSubtituloDesc("Até 10 viagens em 24hs por 30 dias");
                mensalPeriodo.setMensal(true);
                mCompraVO.getListSourcePeriodo().add(mensalPeriodo);
            }
            if (periodoMap.containsKey(RecargaConstants.ID_PERIODO_DIARIO_1)) {
                CompraAdapterImageSelectGridView diarioPeriodo = new CompraAdapterImageSelectGridView(
                        ResourcesCompat.getDrawable(mBaseApplication.getResources(), R.drawable.ico_compra_1, null)
                        , 2
                        , "Diário"
                );
                diarioPeriodo.setSubtituloDesc("Até 10 viagens por 24hs");
                diarioPeriodo.setDiario(true);
                mCompraVO.getListSourcePeriodo().add(diarioPeriodo);
            }
            if (periodoMap.containsKey(RecargaConstants.ID_PERIODO_SEMANAL_7)) {
                CompraAdapterImageSelectGridView semanalPeriodo = new CompraAdapterImageSelectGridView(
                        ResourcesCompat.getDrawable(mBaseApplication.getResources(), R.drawable.ico_compra_7, null)
                        , 3
                        , "Semanal"
                );
                semanalPeriodo.setSubtituloDesc("Até 10 viagens por 24hs, por 7 dias");
                semanalPeriodo.setSemanal(true);
                mCompraVO.getListSourcePeriodo().add(semanalPeriodo);
            }
            // The preselected period is the first key in HashMap iteration order, which need not
            // be the first item shown in the grid.
            mCompraVO.setSelectedTipoPeriodo(periodoMap.keySet().iterator().next());

            // For the selected type and period, only a taxa product replaces the selected product.
            // Its value becomes the recharge value only when the previously selected product was
            // also taxa, so a selection must already exist.
            for (ProdutoCompletoDTO produtoCompleto : mCompraVO.getListaProdutoCompleto()) {

                if (produtoCompleto.tipoUsuario.intValue() == mCompraVO.getSelectedTipoUsuario() &&
                        produtoCompleto.tipoPeriodo.intValue() == mCompraVO.getSelectedTipoPeriodo()) {
                    if (produtoCompleto.taxa) {
                        if (mCompraVO.getSelectedProduto().taxa) {
                            mCompraVO.setValorRecarga(produtoCompleto.valor);
                        }
                        mCompraVO.setSelectedProduto(produtoCompleto);
                    }
                }
            }
            // Selecting period 1 forces a quantity of 1.
            if (mCompraVO.getSelectedTipoPeriodo() == 1) {
                mCompraVO.setQuantidade(1);
            }
            return true;
        }
        return false;
    }

    /**
     * Checks that every shared object is present and the activity is valid, fills mCompraRequest
     * from the current selections, and sends it; the reply arrives through callback. The order
     * hash and its hour and day are written to preferences before the request leaves.
     * getSelectedFormaPagamento must be set, because it is used without a check.
     */
    public void realizarCompra(CallbackTask<ResponseDetalhePedidoDTO> callback) throws RecargaException, GenerateSignatureException, SimCardException, Exception {
        if (mAplicacaoVO == null) {
            this.mResponseVO = new ResponseVO(9900, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(mResponseVO);
        }
        if (mCompraVO == null) {
            this.mResponseVO = new ResponseVO(9900, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(mResponseVO);
        }
        if (mCompraVO.getSelectedProduto() == null) {
            this.mResponseVO = new ResponseVO(9918, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(mResponseVO);
        }
        if (mUsuarioVO == null || !mUsuarioVO.isUsuarioLogado()) {
            this.mResponseVO = new ResponseVO(9900, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(mResponseVO);
        }
        if (mBilheteVO == null) {
            this.mResponseVO = new ResponseVO(9900, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(mResponseVO);
        }
        if (mCompraRequest == null) {
            this.mResponseVO = new ResponseVO(9900, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(mResponseVO);
        }
        if (!RecargaUtils.isActivityValid(mAplicacaoVO.getActivity())) {
            this.mResponseVO = new ResponseVO(9900, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(mResponseVO);
        }

        // Coordinates go on the request only when both are non-zero; otherwise the request keeps
        // whatever latitude and longitude it already held.
        setDadosCompraGPS();

        mCompraRequest.codigoTerminal = mBaseApplication.getIdTerminal();
        mCompraRequest.idAplicacao = mAplicacaoVO.getTipoAplicacaoEnum().getIdAplicacao();
        mCompraRequest.cartaoDigitado = "S";
        // The values from RechargeMobile's gh and ghVU are copied as returned, and hash is sent
        // empty.
        mCompraRequest.hashSessao = RechargeMobile.gh();
        mCompraRequest.hash = "";
        mCompraRequest.hashValidacaoUsuario = RechargeMobile.ghVU();
        mCompraRequest.validarViaNFC = mBaseApplication.isValidarViaNFC();

        // One Date feeds the stored hour and day, the order date on CompraVO and the hash input,
        // so all of them record the same instant.
        Date date = new Date();
        mCompraVO.setDataPedido(dateFormatDayStatus.format(date));
        // The hash input is the compact timestamp followed by the string from SecurityRPC.gTC();
        // SecurityUtil.generateHash turns it into hashPedido below.
        String nameInput = dateFormat.format(date) + SecurityRPC.gTC();
        try {
            // Each preference write uses its own PersistenceService. A PersistenceException is
            // wrapped in RecargaException and stops the purchase before anything is sent.
            PersistenceService persistenceService = new PersistenceService();
            persistenceService.setPreferences("STATUS_ACK_COMPRA_HORA", dateFormatHourStatus.format(date));
            persistenceService.setPreferences("STATUS_ACK_COMPRA_DATA", dateFormatDayStatus.format(date));
        } catch (PersistenceException e) {
            throw new RecargaException(e);
        }

        mCompraRequest.hashPedido = SecurityUtil.generateHash(nameInput);
        try {
            PersistenceService persistenceService = new PersistenceService();
            persistenceService.setPreferences("STATUS_ACK_COMPRA_HASH", mCompraRequest.hashPedido);
        } catch (PersistenceException e) {
            throw new RecargaException(e);
        }

        // A PIX selection gets the fixed bank id 5 before the payment-specific fields are filled.
        if (mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isPix()) {
            mCompraRequest.idBanco = 5;
        }

        mCompraRequest.idFormaPagamento = mCompraVO.getSelectedFormaPagamento().getIdFormaPagamento();
        // The fee and the value come from CompraVO as last set by the selection screens or by a
        // restored order.
        mCompraRequest.valorTaxaConveniencia = mCompraVO.getValorTaxa();

        mCompraRequest.valor = mCompraVO.getValorRecarga();
        // Fixed flags sent with every order here: salvarObjetoCompra S and compraRapida N, along
        // with cartaoDigitado S set above.
        mCompraRequest.salvarObjetoCompra = "S";
        mCompraRequest.compraRapida = "N";
        mCompraRequest.idProduto = mCompraVO.getSelectedProduto().id;
        mCompraRequest.quantidade = mCompraVO.getQuantidade();
        mCompraRequest.cpfUsuario = mUsuarioVO.getDadosUsuarioInicializacao().dadosUsuario.getCpf();
        mCompraRequest.nomeFavorecido = mCompraVO.getNomeFavorecido();

        // An 11-digit mobile number is split into a 2-digit area code and a 9-digit number:
        // 21912345678 gives ddd 21 and celular 912345678. Any other length is sent whole with an
        // empty ddd, and getCelular must not return null.
        String ddd = "";
        String telefone = mUsuarioVO.getDadosUsuarioInicializacao().dadosUsuario.getCelular();
        ddd = telefone.length() == 11 ? telefone.substring(0, 2) : "";
        telefone = telefone.length() == 11 ? telefone.substring(2, 11) : telefone;
        mCompraRequest.ddd = ddd;
        mCompraRequest.celular = telefone;

        mCompraRequest.cpfFavorecido = mCompraVO.getCpfCnpjFavorecido();

        // A card not yet used sends the full card data from getSelectedCartao, while a saved card
        // sends only its token. A transfer prefers the bank picked on screen and falls back to the
        // bank details stored on the payment entry.
        if (mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isCartaoPagamento()) {
            if (!mCompraVO.getSelectedFormaPagamento().isFormaPagamentoJaUtilizada()) {
                mCompraRequest.dadosPortadorDTO = mCompraVO.getSelectedCartao();
            } else {
                DadosPortadorLVDTO dadosPortador = new DadosPortadorLVDTO();
                dadosPortador.token = mCompraVO.getSelectedFormaPagamento().getTokenId().toString();
                mCompraRequest.dadosPortadorDTO = dadosPortador;
            }
        } else if (mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isTransferencia()) {
            if (mCompraVO.getSelectedBanco() != null) {
                mCompraRequest.idBanco = mCompraVO.getSelectedBanco().id;
                mCompraRequest.agencia = mCompraVO.getSelectedBanco().agencia;
                mCompraRequest.conta = mCompraVO.getSelectedBanco().conta;
            } else if (mCompraVO.getSelectedFormaPagamento() != null) {
                mCompraRequest.idBanco = mCompraVO.getSelectedFormaPagamento().getIdBanco();
                mCompraRequest.agencia = mCompraVO.getSelectedFormaPagamento().getAgencia();
                mCompraRequest.conta = mCompraVO.getSelectedFormaPagamento().getConta();
            }
        }

        // idTipoCartao is set only when the ticket has a non-empty type string, and that string
        // must parse as an int.
        mCompraRequest.numeroCartao = mBilheteVO.getNumeroCartao();
        if (StringUtils.isNotEmpty(mBilheteVO.getIdTipoCartao())) {
            mCompraRequest.idTipoCartao = Integer.parseInt(mBilheteVO.getIdTipoCartao());
        }

        if (mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isCartaoPagamento()) {
            if (!mCompraVO.getSelectedFormaPagamento().isFormaPagamentoJaUtilizada()) {
                mCompraRequest.dadosPortadorDTO = mCompraVO.getSelectedCartao();
            } else {
                DadosPortadorLVDTO dadosPortador = new DadosPortadorLVDTO();
                dadosPortador.token = mCompraVO.getSelectedFormaPagamento().getTokenId().toString();
                mCompraRequest.dadosPortadorDTO = dadosPortador;
            }
        }

        // Card payments also require DispositivoService to report a valid SIM card. Without one
        // the purchase stops with a message asking the user to insert a SIM card.
        if (mCompraVO.getSelectedFormaPagamento().getFormaPagamentoEnum().isCartaoPagamento()) {
            if (!mDispositivoService.validaSimcardOK()) {
                this.mResponseVO = new ResponseVO(9923, mBaseApplication.getString(R.string.msg_por_favor_insira_um_simcard), -1);
                throw new RecargaException(mResponseVO);
            } else {
                executePagarPedido(callback);
            }
        } else {
            executePagarPedido(callback);
        }
    }

    /**
     * Reads the coordinates kept by the application and copies them as strings onto the request
     * only when neither is zero.
     */
    private void setDadosCompraGPS() {
        Double latitude = mBaseApplication.getLatitude();
        Double longitude = mBaseApplication.getLongitude();
        if (latitude != 0 && longitude != 0 && !String.valueOf(latitude).equalsIgnoreCase("0.0") && !String.valueOf(longitude).equalsIgnoreCase("0.0")) {
            mCompraRequest.latitude = String.valueOf(latitude);
            mCompraRequest.longitude = String.valueOf(longitude);
        }
    }

    /**
     * Stores the filled request back on CompraVO before sending, so the request that went out can
     * be read back from CompraVO.
     */
    private void executePagarPedido(CallbackTask<ResponseDetalhePedidoDTO> callback) throws RecargaException, GenerateSignatureException {
        if (mAplicacaoVO == null) {
            this.mResponseVO = new ResponseVO(9924, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(mResponseVO);
        }
        mCompraVO.setRequestCompraPedidoEcommerceDTO(mCompraRequest);
        executeCompra(mCompraRequest, callback);
    }

    /**
     * Every RestClientWS task here runs on AsyncTask.SERIAL_EXECUTOR, which is shared by the whole
     * process, so these lookups and payments run one at a time in the order they are submitted.
     * The request is passed to the constructor; the empty varargs array only satisfies
     * executeOnExecutor.
     */
    public void executeSptrans(ConsultaProdutoCompletoRequestDTO consultaProdutoCompletoRequestDTO, CallbackTask<SptransConsultaProdutoCompletoResponseDTO> callback) throws GenerateSignatureException {
        new RestClientWS(mBaseApplication, SptransConsultaProdutoCompletoResponseDTO.class, consultaProdutoCompletoRequestDTO, "/config/consultarConfiguracoesVenda", TipoServidorEnum.MOBILE_SERVER, callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new ConsultaProdutoCompletoRequestDTO[0]);
    }

    /**
     * Same as executeSptrans, but with the Prodata endpoint and response type.
     */
    public void executeProdata(ProdataConsultaProdutoCompletoRequestDTO prodataConsultaProdutoCompletoRequestDTO, CallbackTask<ProdataConsultaProdutoCompletoResponseDTO> callback) throws GenerateSignatureException {
        new RestClientWS(mBaseApplication, ProdataConsultaProdutoCompletoResponseDTO.class, prodataConsultaProdutoCompletoRequestDTO, "/config/consultarConfiguracoesVendaProdata", TipoServidorEnum.MOBILE_SERVER, callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new ProdataConsultaProdutoCompletoRequestDTO[0]);
    }

    /**
     * Posts the filled order to /pedido/pagarPedido and parses the reply as
     * ResponseDetalhePedidoDTO for callback.
     */
    private void executeCompra(RequestCompraPedidoEcommerceDTO compraRequest, CallbackTask<ResponseDetalhePedidoDTO> callback) throws GenerateSignatureException {
        new RestClientWS(mBaseApplication, ResponseDetalhePedidoDTO.class, compraRequest, "/pedido/pagarPedido", TipoServidorEnum.MOBILE_SERVER, callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestCompraPedidoEcommerceDTO[0]);
    }

    /**
     * Builds a non-primary card entry whose nickname comes from the ticket if set, then from the
     * request, then from the default string resource. The entry is appended to the user's
     * in-memory card list from the startup data, and no request is sent here.
     */
    private void cadastraNovoBilhete() {
        CartaoTransporteDTO cartaoTransporteDTO = new CartaoTransporteDTO();
        if (StringUtils.isNotEmpty(mBilheteVO.getApelido())) {
            cartaoTransporteDTO.apelido = mBilheteVO.getApelido();
        } else if (StringUtils.isNotEmpty(mCompraRequest.apelidoCartao)) {
            cartaoTransporteDTO.apelido = mCompraRequest.apelidoCartao;
        } else {
            cartaoTransporteDTO.apelido = mBaseApplication.getString(R.string.apelido_bilhete_default);
        }
        cartaoTransporteDTO.principal = false;
        cartaoTransporteDTO.idTipoCartao = String.valueOf(mCompraRequest.idTipoCartao);
        new BilheteService();
        mUsuarioVO.getDadosUsuarioInicializacao().listaCartoes.add(cartaoTransporteDTO);
    }

    /**
     * Reads AplicacaoVO and the activity again before toggling the progress indicator, so it
     * follows a change of activity; this also updates the fields the other methods use. If
     * anything throws, it hides the indicator and shows an error dialog, but only while the
     * activity is still valid.
     */
    public void showProgress(BaseApplication baseApplication, boolean showProgress) {
        try {
            mAplicacaoVO = baseApplication.getAplicacaoVO();
            mBaseActivity = (BaseActivity) mAplicacaoVO.getActivity();
            mBaseActivity.showProgress(showProgress);
        } catch (Exception e) {
            if (RecargaUtils.isActivityValid(mBaseActivity)) {
                mBaseActivity.showProgress(false);
                mBaseActivity.dialogException("Falha no processo de compra! Tente novamente!", mBaseApplication.getString(R.string.bt_ok_entendi), false);
            }
        }
    }
}
