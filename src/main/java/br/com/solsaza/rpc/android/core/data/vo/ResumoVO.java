/*
 * Mutable holder for one order summary: a Long idPedido, a StatusPedidoEnum statusPedido, and a
 * set of String values for titles, amounts, payment description, date, cancel reason and operator
 * message. Every field other than idPedido and statusPedido is a String, so amounts like total and
 * taxaDeServico are stored exactly as given. The class does no parsing, formatting or arithmetic.
 * All fields start null, and each getter returns exactly the reference its setter stored.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import br.com.solsaza.rpc.android.core.data.enums.StatusPedidoEnum;

public class ResumoVO {

	/**
	 * codigoNSU and idPedido are the two fields left out of toString, so logged output of this
	 * object never shows them.
	 */
	private String codigoNSU;
	private Long idPedido;
	private String tipoProduto;
	private String descricao;
	private String numero;
	/**
	 * statusPagamento is free text kept apart from statusPedido, and nothing here keeps the two in
	 * agreement.
	 */
	private String statusPagamento;
	/**
	 * taxaDeServico, total, valorProduto and valorFormaPagamentoPedido are Strings, so a caller
	 * that wants to add or compare amounts has to parse them itself.
	 */
	private String taxaDeServico;
	private String total;
	
	private String mensagemStatus;
	private String tituloStatusPedido;
	private String tituloPedido;
	private String valorProduto;
	private String descFormaPagamentoPedido;
	private String valorFormaPagamentoPedido;
	private String dataPedido;
	private String motivoCancel;
	private String mensagemOperadora;
    /**
     * This is the only typed status field, and it stays null until setStatusPedido is called. A
     * switch on getStatusPedido() therefore needs a null check first, or it throws
     * NullPointerException.
     */
    private StatusPedidoEnum statusPedido;

	public Long getIdPedido() {
		return idPedido;
	}

	public void setIdPedido(Long idPedido) {
		this.idPedido = idPedido;
	}

	public String getDataPedido() {
		return dataPedido;
	}

	public void setDataPedido(String dataPedido) {
		this.dataPedido = dataPedido;
	}

	public String getTipoProduto() {
		return tipoProduto;
	}

	public void setTipoProduto(String tipoProduto) {
		this.tipoProduto = tipoProduto;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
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

	public String getDescFormaPagamentoPedido() {
		return descFormaPagamentoPedido;
	}

	public void setDescFormaPagamentoPedido(String descFormaPagamentoPedido) {
		this.descFormaPagamentoPedido = descFormaPagamentoPedido;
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

	public String getTituloPedido() {
		return tituloPedido;
	}

	public void setTituloPedido(String tituloPedido) {
		this.tituloPedido = tituloPedido;
	}

	public String getValorProduto() {
		return valorProduto;
	}

	public void setValorProduto(String valorProduto) {
		this.valorProduto = valorProduto;
	}

    public StatusPedidoEnum getStatusPedido() {
        return statusPedido;
    }

    public void setStatusPedido(StatusPedidoEnum statusPedido) {
        this.statusPedido = statusPedido;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getValorFormaPagamentoPedido() {
        return valorFormaPagamentoPedido;
    }

    public void setValorFormaPagamentoPedido(String valorFormaPagamentoPedido) {
        this.valorFormaPagamentoPedido = valorFormaPagamentoPedido;
    }

    public String getMotivoCancel() {
        return motivoCancel;
    }

    public void setMotivoCancel(String motivoCancel) {
        this.motivoCancel = motivoCancel;
    }

    /**
     * Builds text from every field except codigoNSU and idPedido, quoting each String value and
     * leaving statusPedido unquoted. Unset values print as the word null, for example
     * tipoProduto='null', total='null'.
     */
    @Override
    public String toString() {
        return "ResumoVO{" +
                "tipoProduto='" + tipoProduto + '\'' +
                ", descricao='" + descricao + '\'' +
                ", numero='" + numero + '\'' +
                ", statusPagamento='" + statusPagamento + '\'' +
                ", taxaDeServico='" + taxaDeServico + '\'' +
                ", total='" + total + '\'' +
                ", mensagemStatus='" + mensagemStatus + '\'' +
                ", tituloStatusPedido='" + tituloStatusPedido + '\'' +
                ", tituloPedido='" + tituloPedido + '\'' +
                ", valorProduto='" + valorProduto + '\'' +
                ", descFormaPagamentoPedido='" + descFormaPagamentoPedido + '\'' +
                ", valorFormaPagamentoPedido='" + valorFormaPagamentoPedido + '\'' +
                ", dataPedido='" + dataPedido + '\'' +
                ", motivoCancel='" + motivoCancel + '\'' +
                ", mensagemOperadora='" + mensagemOperadora + '\'' +
                ", statusPedido=" + statusPedido +
                '}';
    }

	/**
	 * These accessors for mensagemOperadora and codigoNSU come after toString, but they store and
	 * return the field just as the earlier ones do.
	 */
	public String getMensagemOperadora() {
		return mensagemOperadora;
	}

	public void setMensagemOperadora(String mensagemOperadora) {
		this.mensagemOperadora = mensagemOperadora;
	}

	public String getCodigoNSU() {
		return codigoNSU;
	}

	public void setCodigoNSU(String codigoNSU) {
		this.codigoNSU = codigoNSU;
	}
}
