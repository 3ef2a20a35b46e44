/*
 * Loads the sale configuration for a card number, turns the reply into product, period,
 * payment-method and bank choices, and then builds and posts the purchase order.
 * consultarConfiguracoes picks one of two configuration endpoints from the app's nome_aplicacao
 * resource. The caller passes the typed reply to processConfiguracaoVenda, which fills the shared
 * CompraVO and either resumes the last order or opens the payment-method step. buildProdutoSources
 * and buildPeriodSources turn the product maps into OpcaoCompra lists for the screens.
 * concluirCompra later fills the RequestCompraPedidoEcommerceDTO from the user's choices and posts
 * it through sendPayment. Everything works on the AplicacaoVO, UsuarioVO, BilheteVO and CompraVO
 * taken from BaseApplication at construction, so the screens and this service share the same
 * objects.
 */
package app.compra;

import android.os.AsyncTask;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import br.com.solsaza.ecommerce.dto.SugestaoValoresCompraDTO;
import br.com.solsaza.ecommerce.dto.UsuarioCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.DadosTransfBancariaDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoCartaoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoPixPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.PagamentoTransfPedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ProdutoDTO;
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
import br.com.solsaza.rpc.android.core.iteractor.service.PersistenceService;
import br.com.solsaza.rpc.android.core.iteractor.ws.client.RestClientWS;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.compra.CompraActivity;
import br.com.solsaza.rpc.android.core.view.DialogActivity;
import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.rpc.security.SecurityUtil;
import br.com.valvodex.model.tp05.dto.DadosPortadorLVDTO;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;
import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;
import br.com.valvodex.model.tp05.dto.TaxaConvenienciaFaixaDTO;

import callback.ResponseCallback;
import constants.SendTypeConstants;
import enums.AplicacaoEnum;
import enums.BancoEnum;
import enums.CardBrand;
import enums.CompraTela;
import enums.FormaPagamentoEnum;
import enums.ServerType;
import ui.CompraLayout;
import ui.OpcaoCompra;
import util.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PurchaseService {

    /**
     * Log tag passed to every RecargaLog.logging call in this class.
     */
    private final String tag = PurchaseService.class.getSimpleName();

    /**
     * Taken once from BaseApplication. The entry points check it for null before doing any work,
     * and it supplies the app type whose user-type codes decide product filtering and labels.
     */
    private AplicacaoVO aplicacao;
    private UsuarioVO usuario;
    private BilheteVO bilhete;
    /**
     * Shared purchase state that the purchase screens also read. Every build and process method
     * writes its maps, lists and selections into this object instead of returning them.
     */
    private CompraVO compra;
    private DialogActivity activity;
    private SimpleDateFormat hashDateFormat;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;
    private DecimalFormat currencyFormat;
    /**
     * The same request object that compra holds. Fields accumulate across calls:
     * processConfiguracaoVenda may set dadosPortadorDTO when resuming a card order, and
     * concluirCompra fills the rest before sendPayment posts it.
     */
    private RequestCompraPedidoEcommerceDTO requestCompra;
    /**
     * Holds the last error ResponseVO. Each validation failure assigns a new one and wraps it in
     * the RecargaException it throws.
     */
    private ResponseVO response;
    private BaseApplication application;

    /**
     * Used only in concluirCompra, to require a SIM card before a credit-card payment is sent.
     */
    private SimInfoReader simCardChecker;

    /**
     * Takes references, not copies, to the application's current VOs, so the application must
     * already hold a purchase and an application object. compra and aplicacao are dereferenced
     * right away, and the activity must be a DialogActivity for the cast to succeed.
     */
    public PurchaseService(BaseApplication app) {

        this.application = app;
        this.aplicacao = app.getAplicacao();
        this.usuario = app.getUsuario();
        this.bilhete = app.getBilhete();
        this.compra = app.getCompra();
        // Keeps a direct handle on the purchase's request DTO so that later steps can write into
        // it without going through compra each time.
        this.requestCompra = compra.getRequestCompraPedidoEcommerceDTO();
        this.activity = (DialogActivity) aplicacao.getActivity();
        this.simCardChecker = new SimInfoReader(this.application);

        // Time first, then date, giving 14 digits (hour, minute, second, day, month, four-digit
        // year). concluirCompra joins this with SecurityRPC.gTC() before hashing the order id.
        this.hashDateFormat = new SimpleDateFormat("HHmmssddMMyyyy", Locale.getDefault());
        // Two-digit-year date stored as the order date and in the STATUS_ACK_COMPRA_DATA
        // preference.
        this.dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
        this.timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        new SimpleDateFormat("kkmmss", Locale.getDefault());

        // Brazilian symbols make the grouping separator a dot and the decimal separator a comma,
        // so 1234.5 formats as "R$ 1.234,50". With two minimum fraction digits, 7 becomes "R$
        // 7,00".
        this.currencyFormat = new DecimalFormat("R$ ##,###,###,##0.00", new DecimalFormatSymbols(new Locale("pt", "BR")));
        this.currencyFormat.setMinimumFractionDigits(2);
        // When parsing, this makes the format return BigDecimal values, so cents are kept exactly
        // instead of being rounded into a double.
        this.currencyFormat.setParseBigDecimal(true);

        SimpleDateFormat formatTaxa = new SimpleDateFormat("MM/yy", Locale.getDefault());
        SimpleDateFormat formatTaxaPTBR = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
    }

    /**
     * Final step of a purchase. It checks aplicacao, stores the populated request back on compra
     * and starts the asynchronous call to /pedido/pagarPedido. The order result arrives only
     * through responseCallback; nothing is returned here.
     */
    private void sendPayment(ResponseCallback<ResponseDetalhePedidoDTO> responseCallback) throws GenerateSignatureException, RecargaException {

        if (aplicacao == null) {
            response = new ResponseVO(9924, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(response);
        }

        // Puts the fully populated request back on compra, so other code reading compra sees
        // exactly what was sent.
        compra.setRequestCompraPedidoEcommerceDTO(requestCompra);

        // The request object is given to RestClientWS through its constructor, so the empty
        // varargs array is only there to satisfy executeOnExecutor. SERIAL_EXECUTOR runs this task
        // after any AsyncTasks queued on it before.
        new RestClientWS<>(application,
                ResponseDetalhePedidoDTO.class,
                requestCompra,
                "/pedido/pagarPedido",
                ServerType.MOBILE_SERVER,
                responseCallback
        ).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestCompraPedidoEcommerceDTO[0]);
    }

    /**
     * Copies each fee band's from, to and fee values into a TaxaConvenienciaFaixaVO in the same
     * order. A null list gives an empty list, so callers always get a non-null result.
     */
    private List<TaxaConvenienciaFaixaVO> convertTaxas(List<TaxaConvenienciaFaixaDTO> dtoList) {
        if (dtoList == null) {
            return new ArrayList<>();
        }

        List<TaxaConvenienciaFaixaVO> lista = new ArrayList<>();
        for (TaxaConvenienciaFaixaDTO dto : dtoList) {
            lista.add(new TaxaConvenienciaFaixaVO(dto.getDe(), dto.getAte(), dto.getValorTaxaConveniencia()));
        }
        return lista;
    }

    /**
     * Turns the configuration reply into purchase state in fixed stages: products (by reply
     * subtype), saved cards, saved bank accounts, generic payment methods, banks, and then an
     * optional resume of the last order. It ends by switching the screen. A missing product,
     * payment-method or bank list aborts with a RecargaException, and because later stages read
     * what earlier stages stored on compra, their order must be kept.
     */
    public final void processConfiguracaoVenda(final ConsultaProdutoCompletoResponseDTO responseDTO) throws RecargaException {

        if (aplicacao == null) {
            response = new ResponseVO(9900, "Não foi possível carregar configuração de venda!", -1);
            throw new RecargaException(response);
        }

        if (compra == null) {
            response = new ResponseVO(9915, "Não foi possível carregar configuração de venda!", -1);
            throw new RecargaException(response);
        }

        // Set only when the last order is inspected further down.
        ProdutoDTO produto;
        // Becomes true only for the two known reply subtypes. A new purchase from any other
        // subtype is rejected near the end of the method.
        boolean carregouProdatas = false;
        if (responseDTO instanceof SptransConsultaProdutoCompletoResponseDTO) {
            carregouProdatas = true;
            SptransConsultaProdutoCompletoResponseDTO sptransConsultaProdutoCompletoResponseDTO = (SptransConsultaProdutoCompletoResponseDTO) responseDTO;
            ProdutoCompletoDTO produtoCompleto;
            // The full list, including products left out of the map below, is what
            // buildPeriodSources and the last-order lookup search later.
            compra.setListaProdutoCompleto(sptransConsultaProdutoCompletoResponseDTO.listaProdutos);
            compra.getProdutosMap().clear();

            HashMap<Integer, ProdutoCompletoDTO> mapProdutos = new HashMap<>();
            for (Iterator<ProdutoCompletoDTO> iterator = sptransConsultaProdutoCompletoResponseDTO.listaProdutos.iterator(); iterator.hasNext(); ) {
                produtoCompleto = iterator.next();

                // Products of the app's alternative user type stay in the full list but get no
                // entry in the user-type map. Two products with the same tipoUsuario leave only
                // the later one in the map, because HashMap.put replaces the earlier value.
                if ((produtoCompleto.tipoUsuario).intValue() != aplicacao.getTipoAplicacaoEnum().getTipoUsuarioAlternativo()) {
                    // Renames the DTO in place, so the "Taxa" description also shows up in the
                    // full product list that compra holds.
                    if ((produtoCompleto.tipoUsuario).intValue() == 2 && produtoCompleto.taxa)
                        produtoCompleto.descricao = "Taxa";
                    RecargaLog.logging(tag, "Produto: " + produtoCompleto.descricao, null);
                    mapProdutos.put(Integer.valueOf(produtoCompleto.tipoUsuario.intValue()), produtoCompleto);
                }
                // With a one-product reply, that product is selected right away. If the product
                // had been skipped by the alternative-type filter, the lookup returns null and the
                // selection becomes null.
                if (sptransConsultaProdutoCompletoResponseDTO.listaProdutos.size() == 1) {
                    compra.setSelectedProduto((ProdutoCompletoDTO) mapProdutos.get(produtoCompleto.tipoUsuario));
                }
            }
            compra.setProdutosMap(mapProdutos);
            // Must run after setProdutosMap, because buildProdutoSources reads the map from
            // compra.
            buildProdutoSources();

            // A single user type needs no choice, so quantity defaults to 1 and that type's key
            // becomes the selected user type.
            if (compra.getProdutosMap().size() == 1) {
                compra.setQuantidade(1);
                compra.setSelectedTipoUsuario((Integer) compra.getProdutosMap().keySet().iterator().next());
            }

            // Period options are built only when several products share one user type.
            // buildPeriodSources filters on the selected user type set just above, so the two
            // blocks must stay in this order.
            if (sptransConsultaProdutoCompletoResponseDTO.listaProdutos.size() > 1) {
                if (compra.getProdutosMap().size() == 1) {
                    buildPeriodSources();
                }
            }

            // A reply with an empty product list reaches here with an empty map and is rejected
            // with the msg_erro_cart_anonimo text.
            if (sptransConsultaProdutoCompletoResponseDTO.listaProdutos == null
                    || sptransConsultaProdutoCompletoResponseDTO.listaProdutos.size() == 0) {
                response = new ResponseVO(9900, application.getString(R.string.msg_erro_cart_anonimo), -1);
                throw new RecargaException(response);
            }

        } else if (responseDTO instanceof ProdataConsultaProdutoCompletoResponseDTO) {
            // Products of this subtype come in a different DTO shape, so each one is converted
            // into a ProdutoCompletoDTO before the shared map and list logic runs.
            carregouProdatas = true;
            ProdataConsultaProdutoCompletoResponseDTO prodataConsultaProdutoCompletoResponseDTO = (ProdataConsultaProdutoCompletoResponseDTO) responseDTO;
            ProdutoCompletoProdataDTO produtoCompletoProdataDTO = null;

            compra.getProdutosMap().clear();
            HashMap<Integer, ProdutoCompletoDTO> mapProdutos = new HashMap<>();

            // A new list built from the converted products. It replaces compra's full product list
            // at the end of the loop.
            List<ProdutoCompletoDTO> listaProdutos = new ArrayList<>();
            for (Iterator<ProdutoCompletoProdataDTO> iterator = prodataConsultaProdutoCompletoResponseDTO.listaProdutos.iterator(); iterator.hasNext(); ) {
                produtoCompletoProdataDTO = iterator.next();

                RecargaLog.logging(tag, "Produto: " + produtoCompletoProdataDTO.descricao, null);

                // Only the id, the card balance fields and taxaEmbutida are copied. Period and
                // usage type are fixed at 1, and both quantity limits and valor are set to 0 on
                // every converted product.
                ProdutoCompletoDTO produtoCompletoDTO = new ProdutoCompletoDTO();
                produtoCompletoDTO.id = produtoCompletoProdataDTO.id;
                produtoCompletoDTO.saldoCartaoProdata = produtoCompletoProdataDTO.saldoCartao;
                produtoCompletoDTO.dataSaldoCartaoProdata = produtoCompletoProdataDTO.dataSaldoCartao;
                produtoCompletoDTO.horaSaldoCartaoProdata = produtoCompletoProdataDTO.horaSaldoCartao;
                produtoCompletoDTO.recargaDisponivelCartaoProdata = produtoCompletoProdataDTO.recargaDisponivelCartao;

                produtoCompletoDTO.taxaEmbutida = produtoCompletoProdataDTO.taxaEmbutida;
                produtoCompletoDTO.tipoPeriodo = 1;
                produtoCompletoDTO.tipoUtilizacao = 1;
                produtoCompletoDTO.quantidadeMaxima = 0;
                produtoCompletoDTO.quantidadeMinima = 0;
                produtoCompletoDTO.valor = 0;

                // tipo de usuário conforme o id do produto Prodata
                if (produtoCompletoDTO.id.intValue() != 500 && produtoCompletoDTO.id.intValue() != 505
                        && produtoCompletoDTO.id.intValue() != 520) {
                    if (produtoCompletoDTO.id.intValue() != 900 && produtoCompletoDTO.id.intValue() != 910) {
                        if (produtoCompletoDTO.id.intValue() == 400) {
                            produtoCompletoDTO.tipoUsuario = 5;
                        }
                    } else {
                        produtoCompletoDTO.tipoUsuario = 2;
                    }
                } else {
                    produtoCompletoDTO.tipoUsuario = 1;
                }

                // The description comes from RecargaUtils.getNomeAplicacaoProdata for this id and
                // app rather than from the reply, so the reply's own descricao is only logged.
                produtoCompletoDTO.descricao = RecargaUtils.getNomeAplicacaoProdata(produtoCompletoDTO.id, aplicacao);

                listaProdutos.add(produtoCompletoDTO);
                // Keyed by the mapped user type. For example, ids 500 and 505 both map to 1, so
                // the map keeps only the later of the two, while both stay in listaProdutos.
                mapProdutos.put(produtoCompletoDTO.tipoUsuario, produtoCompletoDTO);
                if (prodataConsultaProdutoCompletoResponseDTO.listaProdutos.size() == 1) {
                    compra.setSelectedProduto((ProdutoCompletoDTO) mapProdutos.get(produtoCompletoDTO.tipoUsuario));
                }
            }
            compra.setListaProdutoCompleto(listaProdutos);

            compra.setProdutosMap(mapProdutos);
            buildProdutoSources();

            // Same single-user-type default as in the first branch: quantity 1 and the only key
            // selected.
            if (compra.getProdutosMap().size() == 1) {
                compra.setQuantidade(1);
                compra.setSelectedTipoUsuario((Integer) compra.getProdutosMap().keySet().iterator().next());
            }

            if (prodataConsultaProdutoCompletoResponseDTO.listaProdutos.size() > 1) {
                if (compra.getProdutosMap().size() == 1) {
                    buildPeriodSources();
                }
            }

            // An empty converted list is rejected here with a fixed message instead of a string
            // resource.
            if (prodataConsultaProdutoCompletoResponseDTO.listaProdutos == null
                    || prodataConsultaProdutoCompletoResponseDTO.listaProdutos.size() == 0) {
                response = new ResponseVO(9900, "Infelizmente não é possível comprar créditos para este Telefone no momento.", -1);
                throw new RecargaException(response);
            }
        }

        // Required for every reply type, because the card, account and generic payment-method
        // stages all iterate this list.
        if (responseDTO.listaFormaPagamento == null || responseDTO.listaFormaPagamento.size() == 0) {
            response = new ResponseVO(9900, "Não foi possível carregar configuração de venda! Lista de forma de pagamento não carregou os objetos!", -1);
            throw new RecargaException(response);
        }

        // Collects saved cards first, then saved accounts, then one generic entry per payment
        // group. It is sorted with FormaPagamentoVO's natural ordering before being stored on
        // compra.
        final List<FormaPagamentoVO> formas = new ArrayList<>();

        // começa configurar lista de cartões de créditos
        FormaPagamentoVO formaPagamentoCriada = null;
        // For each card-group configuration, every saved card whose idFormaPagamento equals the id
        // that CardBrand maps the configuration to becomes its own entry. A card that matches two
        // configurations therefore appears twice.
        if (responseDTO.cartoes != null && responseDTO.cartoes.size() != 0) {
            for (ConfiguracaoFormaPagamento configuracaoFormaPagamento : responseDTO.listaFormaPagamento) {
                if (FormaPagamentoEnum.fromIdGrupo(configuracaoFormaPagamento.idGrupoFormaPagamento).isCartao()) {
                    for (UsuarioCartaoDTO usuarioCartaoDTO : responseDTO.cartoes) {
                        if (usuarioCartaoDTO.idFormaPagamento.equals(CardBrand.fromIdFormaPagamento(configuracaoFormaPagamento.idFormaPagamento).getIdFormaPagamento())) {
                            try {
                                formaPagamentoCriada = new FormaPagamentoVO();
                                formaPagamentoCriada.setTokenId(usuarioCartaoDTO.tokenId);
                                formaPagamentoCriada.setBandeira(usuarioCartaoDTO.bandeira);
                                formaPagamentoCriada.setNumeroCartao(usuarioCartaoDTO.numeroCartao);
                                formaPagamentoCriada.setIdFormaPagamento(usuarioCartaoDTO.idFormaPagamento);
                                formaPagamentoCriada.setFlagValidado(usuarioCartaoDTO.flagValidado);
                                formaPagamentoCriada.setRedigitar(usuarioCartaoDTO.redigitar);
                                formaPagamentoCriada.setDigitarCvv(usuarioCartaoDTO.digitarCvv);
                                // The enum is fixed to credit card whatever group the
                                // configuration belongs to. The ordenacao chain and the group id
                                // below therefore always follow that enum, not the configuration.
                                FormaPagamentoEnum formaPagamentoEnum = FormaPagamentoEnum.FORMA_PAGTO_CARTAO_CREDITO;
                                if (formaPagamentoEnum.isCartao()) {
                                    formaPagamentoCriada.ordenacao = 0;
                                } else if (formaPagamentoEnum.isPix()) {
                                    formaPagamentoCriada.ordenacao = 1;
                                } else if (formaPagamentoEnum.isTransferencia()) {
                                    formaPagamentoCriada.ordenacao = 2;
                                }
                                formaPagamentoCriada.setIdGrupoPagamento(formaPagamentoEnum.getIdGrupo());
                                formaPagamentoCriada.setFormaPagamentoEnum(formaPagamentoEnum);
                                // The true flag marks saved entries. It keeps them from blocking
                                // the generic entry of their group below, and in concluirCompra it
                                // makes a credit-card payment send only the saved token.
                                formaPagamentoCriada.setFormaPagamentoJaUtilizada(true);
                                formaPagamentoCriada.setValorTaxaConveniencia(configuracaoFormaPagamento.valorTaxaConveniencia);
                                formaPagamentoCriada.setTaxaConvenienciaFaixa(convertTaxas(configuracaoFormaPagamento.taxaConvenienciaFaixa));
                                formaPagamentoCriada.setValorMaximoEstudante(configuracaoFormaPagamento.valorMaximoEstudante);
                                formaPagamentoCriada.setValorMaximoFormaPagamento(configuracaoFormaPagamento.valorMaximo);
                                formaPagamentoCriada.setValorMinimoFormaPagamento(configuracaoFormaPagamento.valorMinimo);
                                formaPagamentoCriada.setEmbutirTaxa(configuracaoFormaPagamento.embutirTaxa);

                            } catch (Exception e) {
                                RecargaLog.logging(tag, "Não foi possível carregar formas de pagamento!", e);
                                throw new RecargaException(e);
                            }
                            formas.add(formaPagamentoCriada);
                        }
                    }
                }
            }
        } else {
            RecargaLog.logging(tag, "Nenhum cartão de crédito cadastrado!", null);
        }

        // configurando lista de contas

        if (responseDTO.listaContas != null && responseDTO.listaContas.size() != 0) {

            ConfiguracaoFormaPagamento configuracaoFormaPagamento = null;
            for (Iterator<ConfiguracaoFormaPagamento> iterator1 = responseDTO.listaFormaPagamento.iterator(); iterator1.hasNext();
            ) {
                ConfiguracaoFormaPagamento configuracaoFormaPagamentoAux = iterator1.next();
                if (FormaPagamentoEnum.fromIdGrupo(configuracaoFormaPagamentoAux.idGrupoFormaPagamento).isTransferencia()) {
                    configuracaoFormaPagamento = configuracaoFormaPagamentoAux;
                    break;
                }

            }

            if (configuracaoFormaPagamento != null) {
                for (Iterator<DadosTransfBancariaDTO> iterator1 = responseDTO.listaContas.iterator(); iterator1.hasNext();
                ) {
                    DadosTransfBancariaDTO dadosTransfBancariaDTO = iterator1.next();
                    formaPagamentoCriada = new FormaPagamentoVO();
                    try {
                        formaPagamentoCriada.setIdConta(dadosTransfBancariaDTO.getIdConta());
                        formaPagamentoCriada.setIdBanco(dadosTransfBancariaDTO.getIdBanco());
                        formaPagamentoCriada.setAgencia(dadosTransfBancariaDTO.getAgencia());
                        formaPagamentoCriada.setConta(dadosTransfBancariaDTO.getConta());
                        formaPagamentoCriada.setFavorecido(dadosTransfBancariaDTO.getFavorecido());
                        formaPagamentoCriada.setCpf(dadosTransfBancariaDTO.getCpf());
                        // Marked as already used, the same as saved cards, so the generic transfer
                        // entry added later is still created for this group.
                        formaPagamentoCriada.setFormaPagamentoJaUtilizada(true);

                        FormaPagamentoEnum formaPagamentoEnum = FormaPagamentoEnum.FORMA_PAGTO_TRANSFERENCIA;

                        formaPagamentoCriada.setIdGrupoPagamento(formaPagamentoEnum.getIdGrupo());
                        formaPagamentoCriada.setIdFormaPagamento(configuracaoFormaPagamento.idFormaPagamento);
                        formaPagamentoCriada.setFormaPagamentoEnum(formaPagamentoEnum);
                        formaPagamentoCriada.setValorTaxaConveniencia(configuracaoFormaPagamento.valorTaxaConveniencia);
                        formaPagamentoCriada.setTaxaConvenienciaFaixa(convertTaxas(configuracaoFormaPagamento.taxaConvenienciaFaixa));
                        formaPagamentoCriada.setValorMaximoEstudante(configuracaoFormaPagamento.valorMaximoEstudante);
                        formaPagamentoCriada.setValorMaximoFormaPagamento(configuracaoFormaPagamento.valorMaximo);
                        formaPagamentoCriada.setValorMinimoFormaPagamento(configuracaoFormaPagamento.valorMinimo);
                        formaPagamentoCriada.setEmbutirTaxa(configuracaoFormaPagamento.embutirTaxa);
                    } catch (Exception e) {
                        RecargaLog.logging(tag, "Não foi possível carregar formas de pagamento!", e);
                        throw new RecargaException(e);
                    }
                    formas.add(formaPagamentoCriada);
                }
            }
        } else {
            RecargaLog.logging(tag, "Nenhuma conta cadastrada!", null);
        }
        // configurando formas de pagamento

        for (ConfiguracaoFormaPagamento configuracaoFormaPagamento : responseDTO.listaFormaPagamento) {
            // Every configuration is recorded. A later configuration of the same group replaces
            // the form id stored for that group, while the form-id map keeps one configuration per
            // form id.
            compra.getGrupoPagamentoMap().put(configuracaoFormaPagamento.idGrupoFormaPagamento, configuracaoFormaPagamento.idFormaPagamento);
            compra.getFormaPagamentoMap().put(configuracaoFormaPagamento.idFormaPagamento, configuracaoFormaPagamento);

            try {
                formaPagamentoCriada = new FormaPagamentoVO();
                formaPagamentoCriada.setIdGrupoPagamento(configuracaoFormaPagamento.idGrupoFormaPagamento);
                formaPagamentoCriada.setIdFormaPagamento(configuracaoFormaPagamento.idFormaPagamento);
                formaPagamentoCriada.setValorMinimoFormaPagamento(configuracaoFormaPagamento.valorMinimo);
                formaPagamentoCriada.setValorMaximoFormaPagamento(configuracaoFormaPagamento.valorMaximo);
                formaPagamentoCriada.setValorMaximoEstudante(configuracaoFormaPagamento.valorMaximoEstudante);
                formaPagamentoCriada.setValorTaxaConveniencia(configuracaoFormaPagamento.valorTaxaConveniencia);
                formaPagamentoCriada.setTaxaConvenienciaFaixa(convertTaxas(configuracaoFormaPagamento.taxaConvenienciaFaixa));
                formaPagamentoCriada.setMsgInfo1(configuracaoFormaPagamento.msgInfo1);
                formaPagamentoCriada.setMsgInfo2(configuracaoFormaPagamento.msgInfo2);
                formaPagamentoCriada.setMsgPopup(configuracaoFormaPagamento.msgPopup);

                // The enum decides the ordenacao rank: card groups get 0, pix 1 and transfer 2.
                // Other kinds keep the field's initial value.
                FormaPagamentoEnum formaPagamentoEnum = FormaPagamentoEnum.fromIdGrupo(configuracaoFormaPagamento.idGrupoFormaPagamento);
                formaPagamentoCriada.setFormaPagamentoEnum(formaPagamentoEnum);

                if (formaPagamentoEnum.isCartao()) {
                    formaPagamentoCriada.ordenacao = 0;
                } else if (formaPagamentoEnum.isPix()) {
                    formaPagamentoCriada.ordenacao = 1;
                } else if (formaPagamentoEnum.isTransferencia()) {
                    formaPagamentoCriada.ordenacao = 2;
                }

                formaPagamentoCriada.setFormaPagamentoJaUtilizada(false);
                // Adds at most one generic entry per payment group. An earlier entry of the same
                // group blocks this one only if it is not flagged as used, so saved cards or
                // accounts never block it. For example, two configurations with the same group
                // give one generic entry, but both are still recorded in the maps above.
                boolean formaJaCriada = false;
                for (FormaPagamentoVO formaPagamento : formas) {
                    if (formaPagamento.getIdGrupoPagamento().equals(formaPagamentoCriada.getIdGrupoPagamento())) {
                        if (!formaPagamento.isFormaPagamentoJaUtilizada()) {
                            formaJaCriada = true;
                            break;
                        }
                    }
                }

                if (!formaJaCriada) {
                    // Descriptions, ordering fields and the configuration id are copied only for
                    // entries that will be kept.
                    formaPagamentoCriada.setDescricaoForma(configuracaoFormaPagamento.descricaoForma);
                    formaPagamentoCriada.setDescricaoGrupo(configuracaoFormaPagamento.descricaoGrupo);
                    formaPagamentoCriada.setEmbutirTaxa(configuracaoFormaPagamento.embutirTaxa);
                    formaPagamentoCriada.setMensagemInformativa(configuracaoFormaPagamento.mensagemInformativa);
                    formaPagamentoCriada.setOrdenacaoForma(configuracaoFormaPagamento.ordenacaoForma);
                    formaPagamentoCriada.setOrdenacaoGrupo(configuracaoFormaPagamento.ordenacaoGrupo);

                    formaPagamentoCriada.setIdConfiguracao(configuracaoFormaPagamento.idConfiguracao);
                } else {
                    formaPagamentoCriada = null;
                }
            } catch (Exception e) {
                RecargaLog.logging(tag, "Não foi possível carregar formas de pagamento!", e);
                throw new RecargaException(e);
            }

            if (formaPagamentoCriada != null) {
                formas.add(formaPagamentoCriada);
            }
        }

        // Sorting happens after all three sources are merged. The resumed-order lookup below picks
        // the first match in this sorted order.
        Collections.sort(formas);
        compra.setListFormasPagamento(formas);

        // The bank list is required even though the payment methods are already stored on compra,
        // so a failure here leaves those methods in place.
        if (responseDTO.listaBancos == null || responseDTO.listaBancos.size() == 0) {
            response = new ResponseVO(9900, "Não foi possível carregar configuração de venda! Lista de bancos não carregou os objetos!", -1);
            throw new RecargaException(response);
        }

        Banco banco = null;
        // Each bank is put into compra's map by id, and then the whole option list is rebuilt from
        // the map. With n banks the list is rebuilt n times, and the last pass holds every bank.
        for (Iterator<Banco> iterator = responseDTO.listaBancos.iterator(); iterator.hasNext(); ) {
            banco = iterator.next();
            compra.getBancoMap().put(banco.id, banco);
            if (compra == null) {
                RecargaLog.logging(PurchaseService.class.getSimpleName(), "Não foi possível carregar configuração de venda! Objeto de compra não pode ser nulo!", null);

                response = new ResponseVO(9900, "Não foi possível carregar configuração de venda!", -1);
                throw new RecargaException(response);
            }

            if (compra.getBancoMap() == null || compra.getBancoMap().size() == 0) {
                RecargaLog.logging(PurchaseService.class.getSimpleName(), "Não foi possível carregar configuração de venda! Lista de bancos não pode ser nula!", null);

                response = new ResponseVO(9900, "Não foi possível carregar configuração de venda!", -1);
                throw new RecargaException(response);
            }

            List<OpcaoCompra> bancos = new ArrayList<>();
            for (Iterator<? extends Map.Entry<?, ?>> iterator1 = compra.getBancoMap().entrySet().iterator(); iterator1.hasNext(); ) {
                Map.Entry<?, ?> entry = iterator1.next();
                // Keys are read back through toString and parsed, so each bank id must be numeric
                // text when printed.
                Integer idBanco = Integer.parseInt(entry.getKey().toString());
                BancoEnum bancoEnum = BancoEnum.fromId(idBanco);

                Integer resId;
                String descicao;
                // Banks with no BancoEnum entry get the generic transfer icon and the label "meu
                // banco".
                if (bancoEnum != null) {
                    resId = Integer.valueOf(bancoEnum.getIconeRes());
                    descicao = bancoEnum.getNome();
                } else {
                    resId = Integer.valueOf(R.drawable.ico_transferencia);
                    descicao = "meu banco";
                }

                bancos.add(new OpcaoCompra(ResourcesCompat.getDrawable(application.getResources(), resId.intValue(), null), idBanco.intValue(), descicao));
            }
            compra.setListSourceBanco(bancos);
        }

        // True only when the last order is resumed. It decides between the resume path and the
        // new-purchase path at the end.
        boolean produto2 = false;
        if (responseDTO.ultimoPedido != null) {
            compra.setDetalhePedido(responseDTO.ultimoPedido);
            // If the stored order does not count as a detail (per hasDetalhePedido), it is cleared
            // and the purchase starts fresh.
            if (compra.hasDetalhePedido()) {
                // deixado ao sair sem retomar a última compra (produto de estudante ou professor)
                ultimoPedidoBlock:
                {
                    produto = responseDTO.ultimoPedido.produto;

                    // Other product types skip product selection and go straight to restoring
                    // prices and payment, keeping whatever product is already selected.
                    if (produto instanceof ProdutoTransporteDTO) {

                        /* Lincar o objeto IdProduto do último pedido */
                        final ProdutoTransporteDTO produtoTransporte = (ProdutoTransporteDTO) produto;
                        final ProdutoCompletoDTO prod = new ProdutoCompletoDTO();
                        prod.descricao = produtoTransporte.nomeProduto;
                        prod.id = produtoTransporte.idProduto;
                        // The fallback product is given user type 1 and is used only when compra
                        // has no product list.
                        prod.tipoUsuario = 1;

                        // A missing description, or one containing "Estudante" or "Professor", is
                        // not resumed: the stored order is cleared and the block is left.
                        if (prod.descricao != null
                                && !prod.descricao.contains("Estudante")
                                && !prod.descricao.contains("Professor")) {

                            // The configured product with the same id is selected. If none
                            // matches, the current selection stays as it was.
                            if (compra.getListaProdutoCompleto().size() > 0) {
                                for (ProdutoCompletoDTO productCompleteDTO : compra.getListaProdutoCompleto()) {
                                    if (prod.id != null && prod.id.equals(productCompleteDTO.id)) {
                                        compra.setSelectedProduto(productCompleteDTO);
                                        break;
                                    }
                                }
                            } else {
                                compra.setSelectedProduto(prod);
                            }
                        } else {
                            compra.setDetalhePedido(null);
                            break ultimoPedidoBlock;
                        }
                    }

                    // The order, total and fee values are restored on compra and shown at once in
                    // the static CompraLayout fields, so this must run on the main thread.
                    compra.setValorRecarga(responseDTO.ultimoPedido.valorPedido);
                    CompraLayout.textValorRecarga.setText(RecargaUtils.maskValores(compra.getValorRecarga(), true));
                    compra.setValorTotal(responseDTO.ultimoPedido.valorTotal);
                    CompraLayout.textValorTotal.setText(RecargaUtils.maskValores(compra.getValorTotal(), true));
                    compra.setValorTaxa(responseDTO.ultimoPedido.valorTaxa);
                    CompraLayout.textValorTaxa.setText(RecargaUtils.maskValores(compra.getValorTaxa(), true));

                    // Only the first payment entry in the sorted list whose group matches the last
                    // order's group is selected. Every path inside the loop ends with break.
                    if (responseDTO.ultimoPedido.pagamentoPedido != null
                            && compra.getListFormasPagamento().size() > 0) {

                        PagamentoPedidoDTO pagamentoPedido = responseDTO.ultimoPedido.pagamentoPedido;
                        for (Iterator<FormaPagamentoVO> iterator = compra.getListFormasPagamento().iterator(); iterator.hasNext(); ) {
                            FormaPagamentoVO formaPagamento = iterator.next();

                            if (formaPagamento.getIdGrupoPagamento().equals(responseDTO.ultimoPedido.pagamentoPedido.idGrupoPagamento)) {
                                compra.setSelectedFormaPagamento(formaPagamento);
                                formaPagamento.setFormaPagamentoJaUtilizada(formaPagamento.isFormaPagamentoJaUtilizada());
                                formaPagamento.setIdBanco(formaPagamento.getIdBanco());
                                formaPagamento.setConta(formaPagamento.getConta());
                                formaPagamento.setAgencia(formaPagamento.getAgencia());
                                formaPagamento.setEmbutirTaxa(formaPagamento.isEmbutirTaxa());
                                formaPagamento.setNumeroCartao(formaPagamento.getNumeroCartao());
                                formaPagamento.setIdIcone(formaPagamento.getIdIcone());
                                formaPagamento.setDescricaoForma(formaPagamento.getDescricaoForma());
                                formaPagamento.setIdConfiguracao(formaPagamento.getIdConfiguracao());
                                formaPagamento.setDetalheFormaPagamento(formaPagamento.getDetalheFormaPagamento());
                                formaPagamento.setIdGrupoPagamento(formaPagamento.getIdGrupoPagamento());
                                formaPagamento.setValorMinimoFormaPagamento(formaPagamento.getValorMinimoFormaPagamento());
                                formaPagamento.setValorMaximoFormaPagamento(formaPagamento.getValorMaximoFormaPagamento());
                                formaPagamento.setValorMaximoEstudante(formaPagamento.getValorMaximoEstudante());
                                formaPagamento.setFormaPagamentoEnum(FormaPagamentoEnum.fromIdGrupo(formaPagamento.getIdGrupoPagamento()));
                                // For a logged-in user, the suggested values for this group are
                                // attached. If several suggestions share the group id, the last
                                // one in the list wins.
                                if (usuario.isUsuarioLogado()) {
                                    if (usuario.getDadosUsuarioInicializacao().sugestaoValores != null && usuario.getDadosUsuarioInicializacao().sugestaoValores.size() > 0) {
                                        for (SugestaoValoresCompraDTO sugestaoValoresCompraDTO : usuario.getDadosUsuarioInicializacao().sugestaoValores) {
                                            if (formaPagamento.getIdGrupoPagamento().equals(sugestaoValoresCompraDTO.idFormaPagamento)) {
                                                compra.setSugestaoValoresCompraDTO(sugestaoValoresCompraDTO);
                                            }
                                        }
                                    }
                                }

                                // When the order's masked card number equals this entry's number,
                                // a token-only cardholder object is put on the request. The shown
                                // icon and text always come from the order's brand and card.
                                if (pagamentoPedido instanceof PagamentoCartaoPedidoDTO) {
                                    PagamentoCartaoPedidoDTO pagamentoCartaoPedido = (PagamentoCartaoPedidoDTO) pagamentoPedido;
                                    String numCartao = pagamentoCartaoPedido.cartao;
                                    if (numCartao != null && numCartao.equals(formaPagamento.getNumeroCartao())) {
                                        DadosPortadorLVDTO dadosPortador = new DadosPortadorLVDTO();
                                        dadosPortador.token = compra.getSelectedFormaPagamento().getTokenId().toString();
                                        requestCompra.dadosPortadorDTO = dadosPortador;
                                    }
                                    CardBrand bandeira = CardBrand.fromBandeira(pagamentoCartaoPedido.bandeira);
                                    CompraLayout.imageIcone.setImageResource(bandeira.getIconeRes());
                                    CompraLayout.textFormaPagamento.setText(pagamentoCartaoPedido.cartao);
                                    formaPagamento.setNumeroCartao(pagamentoCartaoPedido.cartao);
                                    break;
                                }

                                // Copies the order's bank, agency and account onto the selected
                                // entry, so a later transfer payment without a chosen bank reuses
                                // them in concluirCompra.
                                if (pagamentoPedido instanceof PagamentoTransfPedidoDTO) {
                                    PagamentoTransfPedidoDTO pagamentoTransfPedidoDTO = (PagamentoTransfPedidoDTO) pagamentoPedido;
                                    formaPagamento.setAgencia(pagamentoTransfPedidoDTO.agencia);
                                    formaPagamento.setConta(pagamentoTransfPedidoDTO.conta);
                                    formaPagamento.setIdBanco(pagamentoTransfPedidoDTO.idBanco);
                                    BancoEnum bancoEnum = BancoEnum.fromId(pagamentoTransfPedidoDTO.idBanco);
                                    CompraLayout.imageIcone.setImageResource(bancoEnum.getIconeRes());
                                    CompraLayout.textFormaPagamento.setText(application.getString(R.string.tipo_pag_transferencia));
                                    break;
                                }

                                if (pagamentoPedido instanceof PagamentoPixPedidoDTO) {
                                    CompraLayout.imageIcone.setImageResource(FormaPagamentoEnum.FORMA_PAGTO_PIX.getIconeRes());
                                    CompraLayout.textFormaPagamento.setText(application.getString(R.string.tipo_pag_pix));
                                    break;
                                }

                                break;
                            }

                        }
                    }
                    // A period type of 1 goes straight to the value step. Any other period type
                    // goes to the period step first. This needs a selected product.
                    CompraLayout.layoutDetalhe.setVisibility(View.VISIBLE);
                    if (compra.getSelectedProduto().tipoPeriodo.intValue() == 1) {
                        CompraActivity.showStep(CompraTela.COMPRA_TELA_VALOR_RECARGA);
                    } else {
                        CompraActivity.showStep(CompraTela.COMPRA_TELA_PERIODO);
                    }
                    produto2 = true;
                }
            } else {
                compra.setDetalhePedido(null);
            }
        }

        if (produto2) {
            /* Ultima compra */
            compra.setSelectedTipoUsuario(compra.getSelectedProduto().tipoUsuario);
            buildPeriodSources();

            compra.setUltimaCompra(true);
        } else {
            /* Compra nova */
            compra.setUltimaCompra(false);

            // Only a new purchase is rejected here for an unknown reply type. A resumed order
            // passes whatever subtype was given.
            if (!carregouProdatas) {
                throw new RecargaException("Não foi possível carregar produtos. Tente novamente!");
            }

            // A new purchase starts at the payment-method step, and the step is also stored on
            // compra.
            compra.setCompraTelaFragmentEnum(CompraTela.COMPRA_TELA_FORMA_PAGTO);
            CompraActivity.showStep(compra.getCompraTelaFragmentEnum());
        }
    }

    /**
     * Needs a logged-in user. The endpoint and request shape are chosen from the nome_aplicacao
     * string resource, and the typed reply is handed to responseCallback, which should pass it on
     * to processConfiguracaoVenda.
     */
    public final void consultarConfiguracoes(final String numeroCartao, final ResponseCallback<ConsultaProdutoCompletoResponseDTO> responseCallback) throws GenerateSignatureException, RecargaException {
        ServerType serverType = ServerType.MOBILE_SERVER;

        if (usuario == null || !usuario.isUsuarioLogado()) {
            ResponseVO responseVO = new ResponseVO(9900, "Não foi possível carregar dados para venda!", -1);
            throw new RecargaException(responseVO);
        }

        // AplicacaoEnum.valueOf throws IllegalArgumentException when the resource text is not an
        // enum constant name, so the resource must match one exactly.
        boolean bu = AplicacaoEnum.BU == AplicacaoEnum.valueOf(activity.getString(R.string.nome_aplicacao));
        boolean maceio = AplicacaoEnum.MACEIO == AplicacaoEnum.valueOf(activity.getString(R.string.nome_aplicacao));
        boolean recife = AplicacaoEnum.RECIFE == AplicacaoEnum.valueOf(activity.getString(R.string.nome_aplicacao));

        if (bu) {
            final ConsultaProdutoCompletoRequestDTO consultaProdutoRequestDTO = new ConsultaProdutoCompletoRequestDTO();
            // The BU request also carries the user id. Its card number is parsed with
            // Long.valueOf, so a non-numeric card number throws NumberFormatException here.
            consultaProdutoRequestDTO.idUsuario = usuario.getDadosUsuarioInicializacao().dadosUsuario.getIdUsuario();
            consultaProdutoRequestDTO.idAplicacao = AplicacaoHelper.getIdAplicacao(aplicacao);
            consultaProdutoRequestDTO.codigoTerminal = application.getIdTerminal();
            consultaProdutoRequestDTO.numeroCartao = Long.valueOf(numeroCartao);
            // Both hash fields are filled from RechargeMobile.gh() and RechargeMobile.ghVU() on
            // every request.
            consultaProdutoRequestDTO.hashSessao = RechargeMobile.gh();
            consultaProdutoRequestDTO.hashValidacaoUsuario = RechargeMobile.ghVU();

            // Asking for the SptransConsultaProdutoCompletoResponseDTO class makes the callback
            // receive the subtype matched by the first instanceof branch of
            // processConfiguracaoVenda.
            new RestClientWS<>(application,
                    SptransConsultaProdutoCompletoResponseDTO.class,
                    consultaProdutoRequestDTO,
                    "/config/consultarConfiguracoesVenda",
                    serverType,
                    responseCallback
            ).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new ConsultaProdutoCompletoRequestDTO[0]);

        } else if (maceio || recife) {
            // The MACEIO and RECIFE request sends the card number as text and sends no user id.
            final ProdataConsultaProdutoCompletoRequestDTO consultaProdutoRequestDTO = new ProdataConsultaProdutoCompletoRequestDTO();
            consultaProdutoRequestDTO.idAplicacao = AplicacaoHelper.getIdAplicacao(aplicacao);
            consultaProdutoRequestDTO.codigoTerminal = application.getIdTerminal();
            consultaProdutoRequestDTO.numeroCartao = numeroCartao;
            consultaProdutoRequestDTO.hashSessao = RechargeMobile.gh();
            consultaProdutoRequestDTO.hashValidacaoUsuario = RechargeMobile.ghVU();

            // Its reply class matches the second instanceof branch of processConfiguracaoVenda,
            // which converts each product.
            new RestClientWS<>(application,
                    ProdataConsultaProdutoCompletoResponseDTO.class,
                    consultaProdutoRequestDTO,
                    "/config/consultarConfiguracoesVendaProdata",
                    serverType,
                    responseCallback
            ).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new ProdataConsultaProdutoCompletoRequestDTO[0]);

        } else {
            // Any other application throws with whatever ResponseVO the response field currently
            // holds.
            throw new RecargaException(response);
        }
    }

    /**
     * Rebuilds the period map and the period options for the selected user type. It returns true
     * only when more than one period exists and the option list was rebuilt. With one period or
     * none, it returns false and leaves the option list and the selected period unchanged.
     */
    public final boolean buildPeriodSources() throws RecargaException {
        if (compra == null) {
            response = new ResponseVO(9900, "Não foi possível carregar configuração de venda!", -1);
            throw new RecargaException(response);
        }

        if (compra.getProdutosMap() == null) {
            response = new ResponseVO(9900, "Não foi possível carregar configuração de venda!", -1);
            throw new RecargaException(response);
        }

        compra.getPeriodoMap().clear();
        for (ProdutoCompletoDTO produto : compra.getListaProdutoCompleto()) {
            // Products of other user types are skipped unless they are fee products. Fee products
            // pass this filter but are kept out of the period map just below.
            if (produto.tipoUsuario.intValue() != compra.getSelectedTipoUsuario() && !produto.taxa) {
                continue;
            }

            if (!produto.taxa) {
                // A description containing "Mensal" or "Diário" marks the purchase as temporal.
                // This method only ever sets that flag to true and never clears it.
                if ((produto.descricao.contains("Mensal"))
                        || (produto.descricao.contains("Diário"))) {
                    compra.setTemporal(true);
                }
                // Keyed by tipoPeriodo, so a later product with the same period replaces an
                // earlier one.
                compra.getPeriodoMap().put(produto.tipoPeriodo, produto);
            }
        }

        HashMap<Integer, ProdutoCompletoDTO> map = compra.getPeriodoMap();
        if (map.size() > 1) {
            OpcaoCompra opcao;
            compra.getListSourcePeriodo().clear();

            // Options are added in a fixed order: Comum, Mensal, Diário, Semanal. Each gets the
            // literal id passed here, whatever value its lookup constant has.
            if (map.containsKey(SendTypeConstants.PERIODO_COMUM)) {
                opcao = new OpcaoCompra(ResourcesCompat.getDrawable(application.getResources(), R.drawable.ico_compra_comum, null),
                        1, "Comum");
                opcao.setDescricao("Recarga unitária");
                compra.getListSourcePeriodo().add(opcao);
            }

            if (map.containsKey(SendTypeConstants.PERIODO_MENSAL)) {
                opcao = new OpcaoCompra(ResourcesCompat.getDrawable(application.getResources(), R.drawable.ico_compra_30, null),
                        4, "Mensal");
                opcao.setDescricao("Até 10 viagens em 24hs por 30 dias");
                compra.getListSourcePeriodo().add(opcao);
            }

            if (map.containsKey(SendTypeConstants.PERIODO_DIARIO)) {
                opcao = new OpcaoCompra(ResourcesCompat.getDrawable(application.getResources(), R.drawable.ico_compra_1, null),
                        2, "Diário");
                opcao.setDescricao("Até 10 viagens por 24hs");
                compra.getListSourcePeriodo().add(opcao);
            }

            if (map.containsKey(SendTypeConstants.PERIODO_SEMANAL)) {
                opcao = new OpcaoCompra(ResourcesCompat.getDrawable(application.getResources(), R.drawable.ico_compra_7, null),
                        3, "Semanal");
                opcao.setDescricao("Até 10 viagens por 24hs, por 7 dias");
                compra.getListSourcePeriodo().add(opcao);
            }

            // The selected period is whichever key the HashMap yields first. This need not be the
            // first option shown in the list.
            compra.setSelectedTipoPeriodo(map.keySet().iterator().next());

            // A fee product matching the selected user type and period becomes the selected
            // product. If the previous selection was also a fee product, its valor is first copied
            // as the recharge value. This needs a non-null current selection.
            for (ProdutoCompletoDTO produto : compra.getListaProdutoCompleto()) {
                if (produto.tipoUsuario.intValue() == compra.getSelectedTipoUsuario()
                        && produto.tipoPeriodo.intValue() == compra.getSelectedTipoPeriodo() && produto.taxa) {
                    if (compra.getSelectedProduto().taxa) {
                        compra.setValorRecarga(produto.valor);
                    }
                    compra.setSelectedProduto(produto);
                }
            }

            // Period 1 allows no quantity choice, so quantity is reset to 1.
            if (compra.getSelectedTipoPeriodo() == 1) {
                compra.setQuantidade(1);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds one option per user-type entry in the product map, matched against the app's student,
     * professor, common and alternative type codes. Keys matching none of them get no option, and
     * the list follows the HashMap's iteration order.
     */
    public final void buildProdutoSources() throws RecargaException {
        if (compra == null) {
            response = new ResponseVO(9900, "Não foi possível carregar configuração de venda!", -1);
            throw new RecargaException(response);
        }

        OpcaoCompra opcao;
        List<OpcaoCompra> list = new ArrayList<>();

        for (Iterator<Map.Entry<Integer, ProdutoCompletoDTO>> iterator = compra.getProdutosMap().entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<Integer, ProdutoCompletoDTO> entry = iterator.next();
            if (entry.getKey().equals(aplicacao.getTipoAplicacaoEnum().getTipoUsuarioEstudante())) {
                br.com.solsaza.ecommerce.sptrans.dto.ProdutoDTO produtoDTO = entry.getValue();

                // The student option is labelled "Taxa" only when its product has a description
                // and the taxa flag. Otherwise it is labelled "Estudante".
                String descricaoEstudante = produtoDTO != null && StringUtils.hasText(produtoDTO.descricao) && produtoDTO.taxa
                        ? "Taxa" : "Estudante";

                opcao = new OpcaoCompra(ResourcesCompat.getDrawable(application.getResources(), R.drawable.ico_compra_estudante, null),
                        aplicacao.getTipoAplicacaoEnum().getTipoUsuarioEstudante(), descricaoEstudante);
                list.add(opcao);
            } else if (entry.getKey().equals(aplicacao.getTipoAplicacaoEnum().getTipoUsuarioProfessor())) {
                opcao = new OpcaoCompra(ResourcesCompat.getDrawable(application.getResources(), R.drawable.ico_compra_professor, null),
                        aplicacao.getTipoAplicacaoEnum().getTipoUsuarioProfessor(), "Professor");
                list.add(opcao);
            } else if (entry.getKey().equals(aplicacao.getTipoAplicacaoEnum().getTipoUsuarioComum()) ||
                    entry.getKey().equals(aplicacao.getTipoAplicacaoEnum().getTipoUsuarioAlternativo())) {

                // The alternative type is shown under the common type's id, so picking it selects
                // the common type. MACEIO labels this option "Cidadão" and all other apps label it
                // "Comum".
                if (aplicacao.getTipoAplicacaoEnum() == AplicacaoEnum.MACEIO) {
                    opcao = new OpcaoCompra(ResourcesCompat.getDrawable(application.getResources(), R.drawable.ico_compra_comum, null),
                            aplicacao.getTipoAplicacaoEnum().getTipoUsuarioComum(), "Cidadão");
                } else {
                    opcao = new OpcaoCompra(ResourcesCompat.getDrawable(application.getResources(), R.drawable.ico_compra_comum, null),
                            aplicacao.getTipoAplicacaoEnum().getTipoUsuarioComum(), "Comum");
                }

                list.add(opcao);
            }
        }

        compra.setListSourceProduto(list);
    }

    /**
     * Validates the app, purchase, product, user, card, request and activity, then fills the
     * request from the current selections, records the order hash in preferences and sends the
     * payment. Only the missing-product check uses a different error code, and a credit-card
     * payment additionally needs a SIM card.
     */
    public final void concluirCompra(ResponseCallback<ResponseDetalhePedidoDTO> responseCallback) throws GenerateSignatureException, RecargaException, SimCardException {
        if (aplicacao == null) {
            response = new ResponseVO(9900, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(response);
        }

        if (compra == null) {
            response = new ResponseVO(9900, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(response);
        }

        if (compra.getSelectedProduto() == null) {
            response = new ResponseVO(9918, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(response);
        }

        if (usuario == null || !usuario.isUsuarioLogado()) {
            response = new ResponseVO(9900, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(response);
        }

        if (bilhete == null) {
            response = new ResponseVO(9900, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(response);
        }

        if (requestCompra == null) {
            response = new ResponseVO(9900, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(response);
        }

        if (!RecargaUtils.isActivityValid(aplicacao.getActivity())) {
            response = new ResponseVO(9900, "Não foi possível realizar a compra! Tente novamente!", -1);
            throw new RecargaException(response);
        }

        // Location goes into the request only when both coordinates are non-zero. Otherwise the
        // request keeps its previous values. Both getters must return non-null Doubles.
        Double longitude = application.getLongitude();
        Double latitude = application.getLatitude();
        if (!(longitude.doubleValue() == 0.0D || latitude.doubleValue() == 0.0D)
                && !String.valueOf(longitude).equalsIgnoreCase("0.0")
                && !String.valueOf(latitude).equalsIgnoreCase("0.0")) {
            requestCompra.latitude = String.valueOf(longitude);
            requestCompra.longitude = String.valueOf(latitude);
        }

        ((RequestLojaVirtualDTO) requestCompra).codigoTerminal = application.getIdTerminal();
        requestCompra.idAplicacao = AplicacaoHelper.getIdAplicacao(aplicacao);
        requestCompra.cartaoDigitado = "S";
        requestCompra.hashSessao = RechargeMobile.gh();
        requestCompra.hash = "";
        requestCompra.hashValidacaoUsuario = RechargeMobile.ghVU();

        requestCompra.validarViaNFC = application.isAtivoNfc();

        String hashPedido = null;

        // One Date instance feeds the order date, the hash input and both preference timestamps,
        // so all of them name the same instant.
        Date now = new Date();
        compra.setDataPedido(dateFormat.format(now));
        // The order id is hashed from the 14-digit time-and-date text joined to SecurityRPC.gTC().
        // It is stored under STATUS_ACK_COMPRA_HASH next to the stored time and date.
        hashPedido = hashDateFormat.format(now) + SecurityRPC.gTC();
        try {
            PersistenceService service = new PersistenceService();
            service.setPreferences("STATUS_ACK_COMPRA_HORA", timeFormat.format(now));
            service.setPreferences("STATUS_ACK_COMPRA_DATA", dateFormat.format(now));
        } catch (PersistenceException e) {
            throw new RecargaException(e);
        }

        requestCompra.hashPedido = SecurityUtil.generateHash(hashPedido);
        try {
            PersistenceService service = new PersistenceService();
            service.setPreferences("STATUS_ACK_COMPRA_HASH", requestCompra.hashPedido);
        } catch (PersistenceException e) {
            throw new RecargaException(e);
        }

        if (compra.getSelectedFormaPagamento().getFormaPagamentoEnum().isBoleto()) {
            requestCompra.idBanco = 5;
        }

        // Payment form, fee, value, product and quantity are all read from compra, so the screens
        // must have set them before this call.
        requestCompra.idFormaPagamento = compra.getSelectedFormaPagamento().getIdFormaPagamento();
        requestCompra.valorTaxaConveniencia = compra.getValorTaxa();
        requestCompra.valor = compra.getValorRecarga();
        requestCompra.salvarObjetoCompra = "S";
        requestCompra.compraRapida = "N";
        requestCompra.idProduto = compra.getSelectedProduto().id;
        requestCompra.quantidade = compra.getQuantidade();
        requestCompra.cpfUsuario = usuario.getDadosUsuarioInicializacao().dadosUsuario.getCpf();
        requestCompra.nomeFavorecido = compra.getNomeFavorecido();

        String celular = usuario.getDadosUsuarioInicializacao().dadosUsuario.getCelular();
        // An 11-character number splits into a 2-character ddd and a 9-character celular. Any
        // other length is sent whole as celular with an empty ddd.
        requestCompra.ddd = celular.length() == 11 ? celular.substring(0, 2) : "";
        requestCompra.celular = celular.length() == 11 ? celular.substring(2, 11) : celular;

        requestCompra.cpfFavorecido = compra.getCpfCnpjFavorecido();

        // A card not yet saved sends the cardholder data collected on screen. A saved card sends
        // only its token, which getTokenId must supply.
        if (compra.getSelectedFormaPagamento().getFormaPagamentoEnum().isCartaoCredito()) {
            if (!compra.getSelectedFormaPagamento().isFormaPagamentoJaUtilizada()) {
                requestCompra.dadosPortadorDTO = compra.getSelectedCartao();
            } else {
                DadosPortadorLVDTO dadosPortador = new DadosPortadorLVDTO();
                dadosPortador.token = compra.getSelectedFormaPagamento().getTokenId().toString();
                requestCompra.dadosPortadorDTO = dadosPortador;
            }
        } else if (compra.getSelectedFormaPagamento().getFormaPagamentoEnum().isTransferencia()) {
            if (compra.getSelectedBanco() != null) {
                requestCompra.idBanco = compra.getSelectedBanco().id;
                requestCompra.agencia = compra.getSelectedBanco().agencia;
                requestCompra.conta = compra.getSelectedBanco().conta;
            } else if (compra.getSelectedFormaPagamento() != null) {
                requestCompra.idBanco = compra.getSelectedFormaPagamento().getIdBanco();
                requestCompra.agencia = compra.getSelectedFormaPagamento().getAgencia();
                requestCompra.conta = compra.getSelectedFormaPagamento().getConta();
            }
        }

        requestCompra.numeroCartao = bilhete.getNumeroCartao();

        // idTipoCartao is set only when the card type text is present. Non-numeric text throws
        // NumberFormatException from parseInt.
        if (StringUtils.hasText(bilhete.getIdTipoCartao())) {
            requestCompra.idTipoCartao = Integer.parseInt(bilhete.getIdTipoCartao());
        }

        if (compra.getSelectedFormaPagamento().getFormaPagamentoEnum().isCartaoCredito()) {
            if (!compra.getSelectedFormaPagamento().isFormaPagamentoJaUtilizada()) {
                requestCompra.dadosPortadorDTO = compra.getSelectedCartao();
            } else {
                DadosPortadorLVDTO dadosPortador = new DadosPortadorLVDTO();
                dadosPortador.token = compra.getSelectedFormaPagamento().getTokenId().toString();
                requestCompra.dadosPortadorDTO = dadosPortador;
            }
        }

        // Credit-card payments stop with code 9923 and the insert-SIM message when hasSimCard
        // reports no SIM. Every other payment kind goes to sendPayment without that check.
        if (compra.getSelectedFormaPagamento().getFormaPagamentoEnum().isCartaoCredito()) {
            if (!simCardChecker.hasSimCard()) {
                response = new ResponseVO(9923, application.getString(R.string.msg_por_favor_insira_um_simcard), -1);
                throw new RecargaException(response);
            }
            sendPayment(responseCallback);
        } else {
            sendPayment(responseCallback);
        }
    }
}
