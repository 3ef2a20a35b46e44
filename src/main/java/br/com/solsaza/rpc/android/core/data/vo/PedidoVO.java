/*
 * Holds order data for display: a list of online-store transaction DTOs plus text fields for
 * product type, ticket number, payment status, fee, total, date, status messages and titles, and a
 * StatusPedidoEnum. getInstance lazily creates one shared instance in a static field and, when
 * RecargaUtils reports an emulated app, refills its list with PedidoMock orders. The public
 * constructors still allow separate instances that do not share this state.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import br.com.solsaza.ecommerce.lojavirtual.dto.response.ResponseTransacaoLojaVirtualDTO;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.data.mock.PedidoMock;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;

import java.util.ArrayList;
import java.util.List;

public class PedidoVO {
    /**
     * Public and also reachable through getListPedidos and setListPedidos, so callers may replace
     * or mutate it directly; it starts as an empty list and is null only if a caller sets null.
     */
    public List<ResponseTransacaoLojaVirtualDTO> listPedidos = new ArrayList<>();
    private String tipoProduto;
    private String numeroBilhete;
    private String statusPagamento;
    /**
     * Money and date values are kept as text, and nothing here parses or formats them.
     */
    private String taxaDeServico;
    private String total;
    private String data;
    private String mensagemStatus;
    private String tituloStatusPedido;
    private String tituloResumo;
    private String valorProduto;
    private StatusPedidoEnum statusPedidoEnum;
    /**
     * Shared instance used by getInstance; it is null until the first getInstance call.
     */
    private static PedidoVO pedidoVO;

    /**
     * Assigns all eleven fields in parameter order, and the list keeps its empty default.
     */
    public PedidoVO(String tipoProduto, String numeroBilhete, String statusPagamento, String taxaDeServico, String total, String data, String mensagemStatus, String tituloStatusPedido, String tituloResumo, String valorProduto, StatusPedidoEnum statusPedidoEnum) {
        this.tipoProduto = tipoProduto;
        this.numeroBilhete = numeroBilhete;
        this.statusPagamento = statusPagamento;
        this.taxaDeServico = taxaDeServico;
        this.total = total;
        this.data = data;
        this.mensagemStatus = mensagemStatus;
        this.tituloStatusPedido = tituloStatusPedido;
        this.tituloResumo = tituloResumo;
        this.valorProduto = valorProduto;
        this.statusPedidoEnum = statusPedidoEnum;
    }

    public PedidoVO() {
    }

    /**
     * Método singleton que cria um objeto do tipo PedidoVO; em ambiente emulado, preenche a
     * lista de pedidos com pedidos simulados.
     */
    public static PedidoVO getInstance() {
        if (pedidoVO == null) {
            pedidoVO = new PedidoVO();
        }

        // Checked on every call, not just on creation, so in emulated mode each getInstance
        // discards any list set in between and rebuilds it.
        if (RecargaUtils.isAppEmulated()) {
            pedidoVO.listPedidos = new ArrayList<>();
            // Six mock entries in fixed order: paid, cancelled, awaiting payment, paid, awaiting
            // payment, cancelled.
            pedidoVO.listPedidos.add(PedidoMock.getPedidoPago());
            pedidoVO.listPedidos.add(PedidoMock.getPedidoCancelado());
            pedidoVO.listPedidos.add(PedidoMock.getPedidoAguardandoPagamento());
            pedidoVO.listPedidos.add(PedidoMock.getPedidoPago());
            pedidoVO.listPedidos.add(PedidoMock.getPedidoAguardandoPagamento());
            pedidoVO.listPedidos.add(PedidoMock.getPedidoCancelado());
        }


        // Returns the same object every time, so a list or field set through one caller is seen by
        // all others using getInstance.
        return pedidoVO;
    }

    public List<ResponseTransacaoLojaVirtualDTO> getListPedidos() {
        return listPedidos;
    }

    /**
     * Replaces the list reference itself; outside emulated mode getInstance keeps whatever list
     * was set here.
     */
    public void setListPedidos(List<ResponseTransacaoLojaVirtualDTO> listPedidos) {
        this.listPedidos = listPedidos;
    }

    public String getTipoProduto() {
        return tipoProduto;
    }

    public void setTipoProduto(String tipoProduto) {
        this.tipoProduto = tipoProduto;
    }

    public String getNumeroBilhete() {
        return numeroBilhete;
    }

    public void setNumeroBilhete(String numeroBilhete) {
        this.numeroBilhete = numeroBilhete;
    }

    public String getStatusPagamento() {
        return statusPagamento;
    }

    public void setStatusPagamento(String statusPagamento) {
        this.statusPagamento = statusPagamento;
    }

    public String getTaxaDeServico() {
        return taxaDeServico;
    }

    public void setTaxaDeServico(String taxaDeServico) {
        this.taxaDeServico = taxaDeServico;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMensagemStatus() {
        return mensagemStatus;
    }

    public void setMensagemStatus(String mensagemStatus) {
        this.mensagemStatus = mensagemStatus;
    }

    public String getTituloStatusPedido() {
        return tituloStatusPedido;
    }

    public void setTituloStatusPedido(String tituloStatusPedido) {
        this.tituloStatusPedido = tituloStatusPedido;
    }

    public String getTituloResumo() {
        return tituloResumo;
    }

    public void setTituloResumo(String tituloResumo) {
        this.tituloResumo = tituloResumo;
    }

    public String getValorProduto() {
        return valorProduto;
    }

    public void setValorProduto(String valorProduto) {
        this.valorProduto = valorProduto;
    }

    public StatusPedidoEnum getStatusPedidoEnum() {
        return statusPedidoEnum;
    }

    public void setStatusPedidoEnum(StatusPedidoEnum statusPedidoEnum) {
        this.statusPedidoEnum = statusPedidoEnum;
    }
}
