/*
 * Holds the mutable state of one purchase flow: the chosen product, user, period and usage types,
 * the payment form, bank and card, the computed amounts, the lookup maps and adapter lists behind
 * the selection grids, and the request and response DTOs and order status. setValorPedido turns a
 * typed amount into order, fee and total through RecargaUtils, stores them, and writes them into
 * static text views of CompraViewHolder; setSelectedProduto writes the product description there
 * the same way. The amount calculation and the min and max rules read the selected product and
 * payment form, so set those first. Most other members are plain accessors over the shared fields.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import br.com.solsaza.ecommerce.dto.SugestaoValoresCompraDTO;
import br.com.solsaza.ecommerce.dto.UsuarioCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.DadosTransfBancariaDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DetalhePedidoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseAckLojaVirtualDTO;
import br.com.solsaza.ecommerce.sptrans.dto.Banco;
import br.com.solsaza.ecommerce.sptrans.dto.ConfiguracaoFormaPagamento;
import br.com.solsaza.ecommerce.sptrans.dto.ProdutoCompletoDTO;
import br.com.solsaza.ecommerce.sptrans.dto.SptransConsultaProdutoCompletoResponseDTO;
import br.com.solsaza.rpc.android.core.data.dto.RequestConsultaPedidoEcommerceDTO;
import br.com.solsaza.rpc.android.core.data.enums.AtivacaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoAplicacaoEnum;
import br.com.solsaza.rpc.android.core.data.enums.TipoBancoEnum;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.compra.CompraAdapterImageSelectGridView;
import br.com.solsaza.rpc.android.core.view.compra.CompraViewHolder;
import br.com.solsaza.rpc.android.core.view.compra.fragments.forma_pagto.FormaPagtoAdapterSelectGridView;
import br.com.valvodex.model.tp05.dto.DadosPortadorLVDTO;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class CompraVO {

    /**
     * The three amounts below are written together by setValorPedido from one RecargaUtils
     * calculation, so they stay consistent only when set through it.
     */
    private TipoBancoEnum tipoBancoEnum;
    private Long idPedido;
    private Banco selectedBanco;
    private int valorRecarga;
    private int valorTaxa;
    private int valorTotal;
    private String tipoCartao;
    /**
     * Public and also reachable through getReciboTransacao and setReciboTransacao; both paths read
     * and write the same field.
     */
    public String reciboTransacao = null;
    private String compraTipoPagamento;
    private String compraBandeiraCartao;
    private String compraBanco;
    private boolean isTemporal;
    private boolean isPagamentoTransferenciaPJ;

    private AtivacaoEnum ativacaoEnum;
    private DetalhePedidoDTO detalhePedido;
    public Set<AtivacaoVO> ativacoes;
    /**
     * The lookup maps start empty and are keyed by Integer. periodoMap, bancoMap and
     * grupoPagamentoMap have getters but no setters, so callers fill them by mutating the returned
     * instance.
     */
    private HashMap<Integer, ProdutoCompletoDTO> usuariosMap = new HashMap<>();
    private HashMap<Integer, ProdutoCompletoDTO> utilizacaoMap = new HashMap<>();
    private HashMap<Integer, ProdutoCompletoDTO> periodoMap = new HashMap<>();
    private HashMap<Integer, ProdutoCompletoDTO> produtosMap = new HashMap<>();

    private HashMap<Integer, DadosTransfBancariaDTO> contasMap = new HashMap<>();
    private HashMap<Integer, UsuarioCartaoDTO> cartoesMap = new HashMap<>();

    private HashMap<Integer, Banco> bancoMap = new HashMap<>();
    private HashMap<Integer, Integer> grupoPagamentoMap = new HashMap<>();
    private HashMap<Integer, ConfiguracaoFormaPagamento> formaPagamentoMap = new HashMap<>();
    private ProdutoCompletoDTO selectedProduto;

    private String cpfCnpjFavorecido;
    private String linhaDigitavel;
    private String nomeFavorecido;

    private int selectedTipoUsuario;
    private int selectedTipoPeriodo;
    private int selectedTipoUtilizacao;
    /**
     * Log tag taken from the runtime class name, so a subclass logs under its own name.
     */
    private String TAG = this.getClass().getSimpleName();

    /**
     * Data sources for the selection grids; each starts as an empty list and can be swapped whole
     * through its setter.
     */
    private List<CompraAdapterImageSelectGridView> listSourceProduto = new ArrayList<CompraAdapterImageSelectGridView>();
    private List<CompraAdapterImageSelectGridView> listSourcePeriodo = new ArrayList<CompraAdapterImageSelectGridView>();
    private List<CompraAdapterImageSelectGridView> listSourceUtilizacao = new ArrayList<CompraAdapterImageSelectGridView>();
    private List<FormaPagtoAdapterSelectGridView> listSourceFormaPagamento = new ArrayList<FormaPagtoAdapterSelectGridView>();
    private List<CompraAdapterImageSelectGridView> listSourceBanco = new ArrayList<CompraAdapterImageSelectGridView>();
    private List<CompraAdapterImageSelectGridView> listSourceBandeira = new ArrayList<CompraAdapterImageSelectGridView>();
    private List<ProdutoCompletoDTO> listaProdutoCompleto;
    private List<FormaPagamentoVO> listFormasPagamento;
    private SugestaoValoresCompraDTO sugestaoValoresCompraDTO;
    private DadosPortadorLVDTO selectedCartao;
    private FormaPagamentoVO selectedFormaPagamento;
    /**
     * Defaults to one unit until a caller sets otherwise.
     */
    private Integer quantidade = 1;

    /**
     * Creates the request DTO lazily on first access, so this getter never returns null unless a
     * caller stored null through the setter, and every later call returns the same instance.
     */
    public RequestCompraPedidoEcommerceDTO getRequestCompraPedidoEcommerceDTO() {
        if (requestCompraPedidoEcommerceDTO == null)
            requestCompraPedidoEcommerceDTO = new RequestCompraPedidoEcommerceDTO();
        return requestCompraPedidoEcommerceDTO;
    }

    public void setRequestCompraPedidoEcommerceDTO(RequestCompraPedidoEcommerceDTO requestCompraPedidoEcommerceDTO) {
        this.requestCompraPedidoEcommerceDTO = requestCompraPedidoEcommerceDTO;
    }

    private SptransConsultaProdutoCompletoResponseDTO sptransConsultaProdutoCompletoResponseDTO;

    /**
     * Package-private cache of the last result of regraValidacaoMin; other callers see only what
     * the most recent call computed.
     */
    String qtdeValorMinima;
    private int codigoInsumo;
    private int codigoInsumoWeb;
    private byte possuiListaRecarga;
    private int codigoAplicacaoLista;
    private FirebaseAnalytics mFirebaseAnalytics;
    public ResponseAckLojaVirtualDTO responseAckLojaVirtualDTO;

    private StatusPedidoEnum statusPedidoEnum;
    private String dataPedido;
    private String motivoCancel;

    private ProdutoCompletoDTO produtoCompletoDTO;
    private RequestCompraPedidoEcommerceDTO requestCompraPedidoEcommerceDTO;

    /**
     * Public, and also exposed through its getter and setter.
     */
    public CompraTelaFragmentEnum compraTelaFragmentEnum;

    RequestConsultaPedidoEcommerceDTO requestConsultaPedido;
    private boolean isUltimaCompra = false;


    /**
     * Only the consultation request is created up front; the purchase request is built lazily by
     * its getter.
     */
    public CompraVO() {
        requestConsultaPedido = new RequestConsultaPedidoEcommerceDTO();
    }

    /**
     * True only when the cancellation reason is neither null nor empty, per
     * StringUtils.isNotEmpty.
     */
    public boolean hasMotivoCancel() {
        return StringUtils.isNotEmpty(motivoCancel);
    }

    /**
     * Returns false when no product is selected, its user type is null, or its description is null
     * or empty. Otherwise returns true if the user type equals the student or teacher ticket id of
     * TipoAplicacaoEnum.BU, or if the description contains "Estudante" or "Professor". That text
     * match is case-sensitive. The aplicacao argument is not read.
     */
    public boolean isProdSelecionadoEstudanteOuProfessor(AplicacaoVO aplicacao) {
        if (selectedProduto == null || selectedProduto.tipoUsuario == null
                || StringUtils.isEmpty(selectedProduto.descricao)) {
            return false;
        }

        return selectedProduto.tipoUsuario.equals(TipoAplicacaoEnum.BU.getIdBilheteEstudante())
                || selectedProduto.tipoUsuario.equals(TipoAplicacaoEnum.BU.getIdBilheteProfessor())
                || selectedProduto.descricao.contains("Estudante") || selectedProduto.descricao.contains("Professor");
    }

    /**
     * The fee is embedded only when the selected product allows it and the selected payment form
     * asks for it; a missing product or form yields false.
     */
    public boolean isTaxaEmbutida() {
        return getSelectedProduto() != null && getSelectedProduto().taxaEmbutida
                && getSelectedFormaPagamento() != null && getSelectedFormaPagamento().isEmbutirTaxa();
    }

    /**
     * Parses the masked amount text into an integer, computes order value, fee and total through
     * RecargaUtils, shows them in the static view holder, and stores them. A null amount is
     * treated as "0". A selected payment form is required, because its fee bracket is read
     * unconditionally.
     */
    public void setValorPedido(String valorPedido, boolean isForecast) throws RecargaException {

        // Strips the mask before parsing, so the remaining text must fit Integer.parseInt.
        valorPedido = RecargaUtils.unmaskNumber((valorPedido == null) ? "0" : valorPedido);

        Integer valorTotal = 0;
        Integer valorRecarga = 0;
        Integer valorTaxa = 0;
        Integer vPedido = Integer.parseInt(valorPedido);

        // A forecast amount is used as parsed and must not be zero. A non-forecast amount is
        // scaled by 100, so an unmasked "5" becomes 500 before the calculation.
        if (isForecast) {
            if (vPedido == 0) {
                throw new RecargaException("Valor da recarga n\u00e3o pode ser R$ 0,00");
            }
        } else {
            vPedido = vPedido * 100;
        }

        // The second argument is passed as 0. isTaxaEmbutida decides whether the fee is carved out
        // of the amount or added on top of it inside RecargaUtils.
        HashMap<String, Integer> mapCalculoValores = RecargaUtils.getValoresPedidoCalculandoTaxaEmbutida(vPedido, 0,
                getSelectedFormaPagamento().getTaxaConvenienciaFaixa(), isTaxaEmbutida());

        // Reads the three results by the fixed keys that the RecargaUtils map provides.
        valorRecarga = mapCalculoValores.get("VALOR_PEDIDO");
        valorTotal = mapCalculoValores.get("VALOR_TOTAL");
        valorTaxa = mapCalculoValores.get("VALOR_TAXA");

        // The static views may be absent when no purchase screen is bound. Any failure here is
        // only logged, so the amounts below are still stored.
        try {
            CompraViewHolder.tvValorPedido.setText(RecargaUtils.maskValores(valorRecarga, true));
            CompraViewHolder.tvValorTaxaPedido.setText(RecargaUtils.maskValores(valorTaxa, true));
            CompraViewHolder.tvValorTotalPedido.setText(RecargaUtils.maskValores(valorTotal, true));
        } catch (Exception ex) {
            RecargaLog.logging(TAG, ex.getMessage(), ex);
        }

        // Stores the amounts after the display attempt, so the fields match the calculation even
        // when the screen update failed.
        setValorRecarga(valorRecarga);
        setValorTaxa(valorTaxa);
        setValorTotal(valorTotal);
    }

    public int getCodigoInsumo() {
        return codigoInsumo;
    }

    public void setCodigoInsumo(int codigoInsumo) {
        this.codigoInsumo = codigoInsumo;
    }

    public int getCodigoInsumoWeb() {
        return codigoInsumoWeb;
    }

    public void setCodigoInsumoWeb(int codigoInsumoWeb) {
        this.codigoInsumoWeb = codigoInsumoWeb;
    }

    public int getValorRecarga() {
        return valorRecarga;
    }

    public void setValorRecarga(int valorRecarga) {
        this.valorRecarga = valorRecarga;
    }

    public String getReciboTransacao() {
        return reciboTransacao;
    }

    public void setReciboTransacao(String reciboTransacao) {
        this.reciboTransacao = reciboTransacao;
    }

    public String getTipoCartao() {
        return tipoCartao;
    }

    public void setTipoCartao(String tipoCartao) {
        this.tipoCartao = tipoCartao;
    }

    public String getCompraTipoPagamento() {
        return compraTipoPagamento;
    }

    public void setCompraTipoPagamento(String compraTipoPagamento) {
        this.compraTipoPagamento = compraTipoPagamento;
    }

    public String getCompraBanco() {
        return compraBanco;
    }

    public void setCompraBanco(String compraBanco) {
        this.compraBanco = compraBanco;
    }

    public String getCompraBandeiraCartao() {
        return compraBandeiraCartao;
    }

    public void setCompraBandeiraCartao(String compraBandeiraCartao) {
        this.compraBandeiraCartao = compraBandeiraCartao;
    }

    public boolean isPagamentoTransferenciaPJ() {
        return isPagamentoTransferenciaPJ;
    }

    public void setPagamentoTransferenciaPJ(boolean pagamentoTransferenciaPJ) {
        this.isPagamentoTransferenciaPJ = pagamentoTransferenciaPJ;
    }

    public byte getPossuiListaRecarga() {
        return possuiListaRecarga;
    }

    public void setPossuiListaRecarga(byte possuiListaRecarga) {
        this.possuiListaRecarga = possuiListaRecarga;
    }

    public int getCodigoAplicacaoLista() {
        return codigoAplicacaoLista;
    }

    public void setCodigoAplicacaoLista(int codigoAplicacaoLista) {
        this.codigoAplicacaoLista = codigoAplicacaoLista;
    }

    public CompraTelaFragmentEnum getCompraTelaFragmentEnum() {
        return compraTelaFragmentEnum;
    }

    public void setCompraTelaFragmentEnum(CompraTelaFragmentEnum compraTelaFragmentEnum) {
        this.compraTelaFragmentEnum = compraTelaFragmentEnum;
    }

    public FirebaseAnalytics getmFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    public void setmFirebaseAnalytics(FirebaseAnalytics mFirebaseAnalytics) {
        this.mFirebaseAnalytics = mFirebaseAnalytics;
    }

    public SptransConsultaProdutoCompletoResponseDTO getSptransConsultaProdutoCompletoResponseDTO() {
        return sptransConsultaProdutoCompletoResponseDTO;
    }

    public void setSptransConsultaProdutoCompletoResponseDTO(
            SptransConsultaProdutoCompletoResponseDTO sptransConsultaProdutoCompletoResponseDTO) {
        this.sptransConsultaProdutoCompletoResponseDTO = sptransConsultaProdutoCompletoResponseDTO;
    }

    public ProdutoCompletoDTO getProdutoCompletoDTO() {
        return produtoCompletoDTO;
    }

    public void setProdutoCompletoDTO(ProdutoCompletoDTO produtoCompletoDTO) {
        this.produtoCompletoDTO = produtoCompletoDTO;
    }

    public ResponseAckLojaVirtualDTO getResponseAckLojaVirtualDTO() {
        return responseAckLojaVirtualDTO;
    }

    public void setResponseAckLojaVirtualDTO(ResponseAckLojaVirtualDTO responseAckLojaVirtualDTO) {
        this.responseAckLojaVirtualDTO = responseAckLojaVirtualDTO;
    }

    public TipoBancoEnum getTipoBancoEnum() {
        return tipoBancoEnum;
    }

    public void setTipoBancoEnum(TipoBancoEnum tipoBancoEnum) {
        this.tipoBancoEnum = tipoBancoEnum;
    }

    public Set<AtivacaoVO> getAtivacoes() {
        return ativacoes;
    }

    public void setAtivacoes(Set<AtivacaoVO> ativacoes) {
        this.ativacoes = ativacoes;
    }

    public HashMap<Integer, ProdutoCompletoDTO> getUsuariosMap() {
        return usuariosMap;
    }

    public void setUsuariosMap(HashMap<Integer, ProdutoCompletoDTO> usuariosMap) {
        this.usuariosMap = usuariosMap;
    }

    public HashMap<Integer, ProdutoCompletoDTO> getUtilizacaoMap() {
        return utilizacaoMap;
    }

    public void setUtilizacaoMap(HashMap<Integer, ProdutoCompletoDTO> utilizacaoMap) {
        this.utilizacaoMap = utilizacaoMap;
    }

    public HashMap<Integer, ProdutoCompletoDTO> getProdutosMap() {
        return produtosMap;
    }

    public void setProdutosMap(HashMap<Integer, ProdutoCompletoDTO> produtosMap) {
        this.produtosMap = produtosMap;
    }

    public HashMap<Integer, Banco> getBancoMap() {
        return bancoMap;
    }

    public HashMap<Integer, Integer> getGrupoPagamentoMap() {
        return grupoPagamentoMap;
    }

    public HashMap<Integer, ConfiguracaoFormaPagamento> getFormaPagamentoMap() {
        return formaPagamentoMap;
    }

    public void setFormaPagamentoMap(HashMap<Integer, ConfiguracaoFormaPagamento> formaPagamentoMap) {
        this.formaPagamentoMap = formaPagamentoMap;
    }

    public RequestConsultaPedidoEcommerceDTO getRequestConsultaPedido() {
        return requestConsultaPedido;
    }

    public void setRequestConsultaPedido(RequestConsultaPedidoEcommerceDTO requestConsultaPedido) {
        this.requestConsultaPedido = requestConsultaPedido;
    }

    public Banco getSelectedBanco() {
        return selectedBanco;
    }

    public void setSelectedBanco(Banco selectedBanco) {
        this.selectedBanco = selectedBanco;
    }

    public int getSelectedTipoUsuario() {
        return selectedTipoUsuario;
    }

    public void setSelectedTipoUsuario(int selectedTipoUsuario) {
        this.selectedTipoUsuario = selectedTipoUsuario;
    }

    public int getSelectedTipoPeriodo() {
        return selectedTipoPeriodo;
    }

    public void setSelectedTipoPeriodo(int selectedTipoPeriodo) {
        this.selectedTipoPeriodo = selectedTipoPeriodo;
    }

    public int getSelectedTipoUtilizacao() {
        return selectedTipoUtilizacao;
    }

    public void setSelectedTipoUtilizacao(int selectedTipoUtilizacao) {
        this.selectedTipoUtilizacao = selectedTipoUtilizacao;
    }

    public ProdutoCompletoDTO getSelectedProduto() {
        return selectedProduto;
    }

    /**
     * Shows the product description on the purchase screen, then stores the product. A null
     * product or an unbound view makes the display step throw, which is logged, and the assignment
     * still happens, so null is stored as given.
     */
    public void setSelectedProduto(ProdutoCompletoDTO selectedProduto) {

        try {
            CompraViewHolder.tvProdutoPedido.setText(selectedProduto.descricao);
        } catch (Exception ex) {
            RecargaLog.logging(TAG, ex.getMessage(), ex);
        }
        this.selectedProduto = selectedProduto;
    }

    public AtivacaoEnum getAtivacaoEnum() {
        return ativacaoEnum;
    }

    public void setAtivacaoEnum(AtivacaoEnum ativacaoEnum) {
        this.ativacaoEnum = ativacaoEnum;
    }

    public int getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(int valorTotal) {
        this.valorTotal = valorTotal;
    }

    public List<CompraAdapterImageSelectGridView> getListSourceProduto() {
        return listSourceProduto;
    }

    public void setListSourceProduto(List<CompraAdapterImageSelectGridView> listSourceAplicacao) {
        this.listSourceProduto = listSourceAplicacao;
    }

    public List<CompraAdapterImageSelectGridView> getListSourcePeriodo() {
        return listSourcePeriodo;
    }

    public void setListSourcePeriodo(List<CompraAdapterImageSelectGridView> listSourcePeriodo) {
        this.listSourcePeriodo = listSourcePeriodo;
    }

    /**
     * Same backing field as getListSourceUtilizacao and setListSourceUtilizacao; either pair reads
     * or replaces the one list.
     */
    public List<CompraAdapterImageSelectGridView> getListUtilizacao() {
        return listSourceUtilizacao;
    }

    public void setListUtilizacao(List<CompraAdapterImageSelectGridView> listSourceUtilizacao) {
        this.listSourceUtilizacao = listSourceUtilizacao;
    }

    public List<FormaPagtoAdapterSelectGridView> getListSourceFormaPagamento() {
        return listSourceFormaPagamento;
    }

    public void setListSourceFormaPagamento(List<FormaPagtoAdapterSelectGridView> listSourceFormaPagamento) {
        this.listSourceFormaPagamento = listSourceFormaPagamento;
    }

    public List<CompraAdapterImageSelectGridView> getListSourceBanco() {
        return listSourceBanco;
    }

    public void setListSourceBanco(List<CompraAdapterImageSelectGridView> listSourceBanco) {
        this.listSourceBanco = listSourceBanco;
    }

    public List<CompraAdapterImageSelectGridView> getListSourceBandeira() {
        return listSourceBandeira;
    }

    public void setListSourceBandeira(List<CompraAdapterImageSelectGridView> listSourceBandeira) {
        this.listSourceBandeira = listSourceBandeira;
    }

    /**
     * Returns the order id as decimal text, or null when no id is set yet, never the string
     * "null".
     */
    public String getIdPedidoText() {
        if (getIdPedido() != null) {
            return String.valueOf(getIdPedido());
        } else {
            return null;
        }
    }

    public Long getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(Long idPedido) {
        this.idPedido = idPedido;
    }

    public int getValorTaxa() {
        return valorTaxa;
    }

    public void setValorTaxa(int valorTaxa) {
        this.valorTaxa = valorTaxa;
    }

    public StatusPedidoEnum getStatusPedidoEnum() {
        return statusPedidoEnum;
    }

    public void setStatusPedidoEnum(StatusPedidoEnum statusPedidoEnum) {
        this.statusPedidoEnum = statusPedidoEnum;
    }

    public String getDataPedido() {
        return this.dataPedido;
    }

    public void setDataPedido(String dataPedido) {
        this.dataPedido = dataPedido;
    }

    public HashMap<Integer, DadosTransfBancariaDTO> getContasMap() {
        return contasMap;
    }

    public void setContasMap(HashMap<Integer, DadosTransfBancariaDTO> contasMap) {
        this.contasMap = contasMap;
    }

    public HashMap<Integer, UsuarioCartaoDTO> getCartoesMap() {
        return cartoesMap;
    }

    public void setCartoesMap(HashMap<Integer, UsuarioCartaoDTO> cartoesMap) {
        this.cartoesMap = cartoesMap;
    }

    public String getLinhaDigitavel() {
        return linhaDigitavel;
    }

    public void setLinhaDigitavel(String linhaDigitavel) {
        this.linhaDigitavel = linhaDigitavel;
    }

    public HashMap<Integer, ProdutoCompletoDTO> getPeriodoMap() {
        return periodoMap;
    }

    public List<CompraAdapterImageSelectGridView> getListSourceUtilizacao() {
        return listSourceUtilizacao;
    }

    public void setListSourceUtilizacao(List<CompraAdapterImageSelectGridView> listSourceUtilizacao) {
        this.listSourceUtilizacao = listSourceUtilizacao;
    }

    public List<ProdutoCompletoDTO> getListaProdutoCompleto() {
        return listaProdutoCompleto;
    }

    public void setListaProdutoCompleto(List<ProdutoCompletoDTO> listaProdutoCompleto) {
        this.listaProdutoCompleto = listaProdutoCompleto;
    }

    public SugestaoValoresCompraDTO getSugestaoValoresCompraDTO() {
        return sugestaoValoresCompraDTO;
    }

    public void setSugestaoValoresCompraDTO(SugestaoValoresCompraDTO sugestaoValoresCompraDTO) {
        this.sugestaoValoresCompraDTO = sugestaoValoresCompraDTO;
    }

    public List<FormaPagamentoVO> getListFormasPagamento() {
        return listFormasPagamento;
    }

    public void setListFormasPagamento(List<FormaPagamentoVO> listFormasPagamento) {
        this.listFormasPagamento = listFormasPagamento;
    }

    public DadosPortadorLVDTO getSelectedCartao() {
        return selectedCartao;
    }

    public void setSelectedCartao(DadosPortadorLVDTO selectedCartao) {
        this.selectedCartao = selectedCartao;
    }

    public FormaPagamentoVO getSelectedFormaPagamento() {
        return selectedFormaPagamento;
    }

    public void setSelectedFormaPagamento(FormaPagamentoVO selectedFormaPagamento) {
        this.selectedFormaPagamento = selectedFormaPagamento;
    }

    public Integer getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Integer quantidade) {
        this.quantidade = quantidade;
    }

    /**
     * Works out the minimum purchase value from the selected product and payment form and caches
     * it in qtdeValorMinima. The product minimum is first scaled so that values below 100 are
     * multiplied by 100: 5 becomes 500, while 150 stays 150.
     */
    public String regraValidacaoMin() {

        final ProdutoCompletoDTO produtoCompletoDTO = this.getSelectedProduto();
        final FormaPagamentoVO formaPagamentoVO = this.getSelectedFormaPagamento();
        Integer valorMinimoFormacompr;
        Integer valorTotalMinimo;
        Integer qtdTotalMinimo = 0;

        if (produtoCompletoDTO != null && produtoCompletoDTO.quantidadeMinima != null) {

            qtdTotalMinimo = (produtoCompletoDTO.quantidadeMinima < 100)
                    ? (produtoCompletoDTO.quantidadeMinima * 100) : produtoCompletoDTO.quantidadeMinima;
        }
        // First branch: with no product but a payment form that has a minimum, the form's minimum
        // is the result.
        if (produtoCompletoDTO == null && formaPagamentoVO != null
                && formaPagamentoVO.getValorMinimoFormaPagamento() != null) {
            valorMinimoFormacompr = formaPagamentoVO.getValorMinimoFormaPagamento();
            qtdeValorMinima = String.valueOf(valorMinimoFormacompr);
        } else if (produtoCompletoDTO != null && qtdTotalMinimo != 0 && formaPagamentoVO == null) {
            qtdeValorMinima = String.valueOf(qtdTotalMinimo);
        } else {
            valorMinimoFormacompr = formaPagamentoVO.getValorMinimoFormaPagamento();
            valorTotalMinimo = qtdTotalMinimo;
            if (valorMinimoFormacompr >= valorTotalMinimo) {
                qtdeValorMinima = String.valueOf(getSelectedFormaPagamento().getValorMinimoFormaPagamento());
            } else {
                qtdeValorMinima = String.valueOf(getSelectedProduto().quantidadeMinima);
            }
        }
        return qtdeValorMinima;
    }

    /**
     * Works out the maximum purchase value with the same scaling as the minimum: values below 100
     * are multiplied by 100, so 50 becomes 5000. Unlike regraValidacaoMin, the result is returned
     * without being cached in a field.
     */
    public String regraValidacaoMax() {

        final ProdutoCompletoDTO produtoCompletoDTO = this.getSelectedProduto();
        final FormaPagamentoVO formaPagamentoVO = this.getSelectedFormaPagamento();
        Integer valorMaximoFormacompr;
        Integer qtdTotalMaximo = 0;

        if (produtoCompletoDTO != null && produtoCompletoDTO.quantidadeMaxima != null) {

            qtdTotalMaximo = (produtoCompletoDTO.quantidadeMaxima < 100)
                    ? (produtoCompletoDTO.quantidadeMaxima * 100) : produtoCompletoDTO.quantidadeMaxima;
        }
        // With no product but a payment form that has a maximum, the form's maximum is returned;
        // with a product whose scaled maximum is non-zero and no form, the scaled maximum is
        // returned.
        if (produtoCompletoDTO == null && formaPagamentoVO != null
                && formaPagamentoVO.getValorMaximoFormaPagamento() != null) {
            valorMaximoFormacompr = formaPagamentoVO.getValorMaximoFormaPagamento();
            return String.valueOf(valorMaximoFormacompr);
        } else if (produtoCompletoDTO != null && qtdTotalMaximo != 0 && formaPagamentoVO == null) {
            return String.valueOf(qtdTotalMaximo);
        } else if (qtdTotalMaximo != 0 && formaPagamentoVO.getValorMaximoFormaPagamento() > qtdTotalMaximo) {
            return String.valueOf(getSelectedProduto().quantidadeMaxima);
        } else {
            return String.valueOf(getSelectedFormaPagamento().getValorMaximoFormaPagamento());
        }
    }

    public boolean isTemporal() {
        return this.isTemporal;
    }

    public void setTemporal(boolean isTemporal) {
        this.isTemporal = isTemporal;
    }

    public DetalhePedidoDTO getDetalhePedido() {
        return detalhePedido;
    }

    public void setDetalhePedido(DetalhePedidoDTO detalhePedido) {
        this.detalhePedido = detalhePedido;
    }

    /**
     * True only when the order detail and every field the summary reads are present: total, order
     * value, fee, payment block and its payment group id. Any null gives false.
     */
    public boolean hasDetalhePedido() {
        return detalhePedido != null
                && (detalhePedido != null && detalhePedido.valorTotal != null && detalhePedido.valorPedido != null
                && detalhePedido.valorTaxa != null && detalhePedido.pagamentoPedido != null
                && detalhePedido.pagamentoPedido.idGrupoPagamento != null);
    }

    public String getCpfCnpjFavorecido() {
        return cpfCnpjFavorecido;
    }

    public void setCpfCnpjFavorecido(String cpfFavorecido) {
        this.cpfCnpjFavorecido = cpfFavorecido;
    }

    /**
     * Resets the amounts by running the full calculation on "R$ 0,00" outside forecast mode, so
     * the zero check is skipped and zero times 100 stays zero. Order, fee and total end up as
     * whatever RecargaUtils computes for a zero order, and the screen is refreshed. Only
     * RecargaException is caught and logged, and a selected payment form is still required.
     */
    public void limparValoresCompra() {
        try {
            this.setValorPedido("R$ 0,00", false);
        } catch (RecargaException e) {
            RecargaLog.logging(TAG, e.getMessage(), e);
        }
    }

    public String getMotivoCancel() {
        return motivoCancel;
    }

    public void setMotivoCancel(String motivoCancel) {
        this.motivoCancel = motivoCancel;
    }

    public void setNomeFavorecido(String nomeFavorecido) {
        this.nomeFavorecido = nomeFavorecido;
    }

    public String getNomeFavorecido() {
        return this.nomeFavorecido;
    }

    public boolean isUltimaCompra() {
        return isUltimaCompra;
    }

    /**
     * Plain flag with a false default; nothing in this class reads it besides its getter.
     */
    public void setUltimaCompra(boolean ultimaCompra) {
        isUltimaCompra = ultimaCompra;
    }
}
