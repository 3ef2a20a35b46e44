/*
 * Holds one order's data: product and card, payment method with fields such as linhaDigitavel and
 * chavePIX, status, amounts, phone top-up and gift card details, and display messages and flags.
 * Most members are plain accessors. The only logic is in hasMotivoCancel and the three isProduto
 * checks, which classify the order from the free-text tipoProduto. Ids and amounts are boxed and
 * null until set, so unboxing one before its setter runs throws NullPointerException.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import br.com.solsaza.rpc.android.core.data.enums.FormaPagamentoEnum;
import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import org.apache.commons.lang.StringUtils;

public class CompraHistoricoVO {

    private String descricaoProduto;
    /**
     * The Long and Integer ids stay null until their setters are called.
     */
    private Long idPedido;
    private Integer idBanco;
    private Integer numeroBanco;
    /**
     * linhaDigitavel, chavePIX and the message, QR code and URL fields below start as explicit
     * nulls, so readers must treat null as absent.
     */
    private String linhaDigitavel = null;
    private String chavePIX = null;
    private FormaPagamentoEnum formaPagamento;
    private String numeroBilhete;
    private String numeroCartao;
    private String apelidoBilhete;
    private String dataPedido;
    private String motivoCancel;
    private StatusPedidoEnum statusPedido;
    /**
     * valorTotal, valorTaxa and valorPedido are stored independently; no method here derives the
     * total from the other two.
     */
    private Integer valorTotal;
    private Integer valorTaxa;
    private Integer valorPedido;
    private String tipoProduto;
    private String operadoraTelefonia;
    private String numeroCelularTelefonia;
    private String mensagemOperadoraTelefonia;
    /**
     * Public and read or written directly without an accessor; false by default.
     */
    public boolean operacaoCaixa;
    private String nomeProdutoGiftCard;
    private String pin;
    private String codigoNSU;

    private String msgPopup = null;
    private String msgInfo1 = null;
    private String msgInfo2 = null;
    private String qrcode = null;
    private String urlpix = null;

    /**
     * alterValMax and alterValMin start at 0 rather than null, and alterarPedido starts at false;
     * the class stores them without checks.
     */
    private Integer alterValMax = 0;
    private Integer alterValMin = 0;

    private boolean alterarPedido = false;

    /**
     * Defaults to true. setShowAdMod writes it and getShoeAdMod reads it, and their names differ
     * from the field's, so search for the accessors rather than for exibeAd.
     */
    private boolean exibeAd = true;

    public void setShowAdMod(boolean show) {
        exibeAd = show;
    }

    public boolean getShoeAdMod() {
        return exibeAd;
    }

    public String getMsgPopup() {
        return msgPopup;
    }

    public void setMsgPopup(String msgPopup) {
        this.msgPopup = msgPopup;
    }

    public String getMsgInfo1() {
        return msgInfo1;
    }

    public void setMsgInfo1(String msgInfo1) {
        this.msgInfo1 = msgInfo1;
    }

    public String getMsgInfo2() {
        return msgInfo2;
    }

    public void setMsgInfo2(String msgInfo2) {
        this.msgInfo2 = msgInfo2;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getUrlpix() {
        return urlpix;
    }

    public void setUrlpix(String urlpix) {
        this.urlpix = urlpix;
    }

    /**
     * True only when motivoCancel is neither null nor empty. A single space still counts as a
     * reason, because StringUtils.isNotEmpty does not trim.
     */
    public boolean hasMotivoCancel() {
        return StringUtils.isNotEmpty(motivoCancel);
    }

    public Long getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(Long idPedido) {
        this.idPedido = idPedido;
    }

    public StatusPedidoEnum getStatusPedido() {
        return statusPedido;
    }

    public void setStatusPedido(StatusPedidoEnum statusPedido) {
        this.statusPedido = statusPedido;
    }

    public FormaPagamentoEnum getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(FormaPagamentoEnum formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    public String getLinhaDigitavel() {
        return linhaDigitavel;
    }

    public void setLinhaDigitavel(String linhaDigitavel) {
        this.linhaDigitavel = linhaDigitavel;
    }

    public Integer getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Integer valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Integer getValorPedido() {
        return valorPedido;
    }

    public void setValorPedido(Integer valorPedido) {
        this.valorPedido = valorPedido;
    }

    public Integer getValorTaxa() {
        return valorTaxa;
    }

    public void setValorTaxa(Integer valorTaxa) {
        this.valorTaxa = valorTaxa;
    }

    public Integer getIdBanco() {
        return idBanco;
    }

    public void setIdBanco(Integer idBanco) {
        this.idBanco = idBanco;
    }

    public String getNumeroBilhete() {
        return numeroBilhete;
    }

    public void setNumeroBilhete(String numeroBilhete) {
        this.numeroBilhete = numeroBilhete;
    }

    public String getDescricaoProduto() {
        return descricaoProduto;
    }

    public void setDescricaoProduto(String descricaoProduto) {
        this.descricaoProduto = descricaoProduto;
    }

    public String getDataPedido() {
        return dataPedido;
    }

    public void setDataPedido(String dataPedido) {
        this.dataPedido = dataPedido;
    }

    public String getApelidoBilhete() {
        return apelidoBilhete;
    }

    public void setApelidoBilhete(String apelidoBilhete) {
        this.apelidoBilhete = apelidoBilhete;
    }

    public Integer getNumeroBanco() {
        return numeroBanco;
    }

    public void setNumeroBanco(Integer numeroBanco) {
        this.numeroBanco = numeroBanco;
    }

    public String getNumeroCartao() {
        return numeroCartao;
    }

    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    public String getMotivoCancel() {
        return motivoCancel;
    }

    public void setMotivoCancel(String motivoCancel) {
        this.motivoCancel = motivoCancel;
    }

    public String getTipoProduto() {
        return tipoProduto;
    }

    public void setTipoProduto(String tipoProduto) {
        this.tipoProduto = tipoProduto;
    }

    public String getOperadoraTelefonia() {
        return operadoraTelefonia;
    }

    public void setOperadoraTelefonia(String operadoraTelefonia) {
        this.operadoraTelefonia = operadoraTelefonia;
    }

    public String getNumeroCelularTelefonia() {
        return numeroCelularTelefonia;
    }

    public void setNumeroCelularTelefonia(String numeroCelularTelefonia) {
        this.numeroCelularTelefonia = numeroCelularTelefonia;
    }

    public String getMensagemOperadoraTelefonia() {
        return mensagemOperadoraTelefonia;
    }

    public void setMensagemOperadoraTelefonia(String mensagemOperadoraTelefonia) {
        this.mensagemOperadoraTelefonia = mensagemOperadoraTelefonia;
    }

    /**
     * Compares tipoProduto with "Transporte" ignoring case, so "TRANSPORTE" matches. A null
     * tipoProduto throws NullPointerException, which the catch hands to RecargaLog with the class
     * name before the method returns false, so an unset type reads as not transport instead of
     * failing.
     */
    public boolean isProdutoTransporte() {
        try {
            if (tipoProduto.equalsIgnoreCase("Transporte")) {
                return true;

            }
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
        }
        return false;
    }

    /**
     * Follows the same pattern against "Telefonia". The three literals differ even ignoring case,
     * so at most one of the three checks is true for a given tipoProduto.
     */
    public boolean isProdutoTelefonia() {
        try {
            if (tipoProduto.equalsIgnoreCase("Telefonia")) {
                return true;
            }
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
        }
        return false;
    }

    /**
     * Matches "GiftCard" ignoring case, so "giftcard" matches but "Gift Card" with a space does
     * not. A null type again is logged and gives false.
     */
    public boolean isProdutoGiftCard() {
        try {
            if (tipoProduto.equalsIgnoreCase("GiftCard")) {
                return true;
            }
        } catch (Exception e) {
            RecargaLog.logging(this.getClass().getSimpleName(), "ERRO: " + e.getMessage(), e);
        }
        return false;
    }

    public String getCodigoNSU() {
        return codigoNSU;
    }

    public void setCodigoNSU(String codigoNSU) {
        this.codigoNSU = codigoNSU;
    }

    public String getNomeProdutoGiftCard() {
        return nomeProdutoGiftCard;
    }

    public void setNomeProdutoGiftCard(String nomeProdutoGiftCard) {
        this.nomeProdutoGiftCard = nomeProdutoGiftCard;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getChavePIX() {
        return chavePIX;
    }

    public void setChavePIX(String chavePIX) {
        this.chavePIX = chavePIX;
    }

    public boolean isAlterarPedido() {
        return alterarPedido;
    }

    public void setAlterarPedido(boolean alterarPedido) {
        this.alterarPedido = alterarPedido;
    }

    public Integer getAlterValMin() {
        return alterValMin;
    }

    /**
     * Stores null as given, which replaces the 0 default.
     */
    public void setAlterValMin(Integer alterValMin) {
        this.alterValMin = alterValMin;
    }

    public Integer getAlterValMax() {
        return alterValMax;
    }

    public void setAlterValMax(Integer alterValMax) {
        this.alterValMax = alterValMax;
    }
}
