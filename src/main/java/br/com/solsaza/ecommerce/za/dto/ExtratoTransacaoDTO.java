/*
 * Base statement entry for one transaction. It holds ids, type and descriptions, product and
 * status, day and hour as strings, payment method, card count, and unit, total and discount
 * values.
 */
package br.com.solsaza.ecommerce.za.dto;

public class ExtratoTransacaoDTO {
    public long idTransacao;
    public long tipoTransacao;
    public String descricaoTransacao;
    public String produto;
    public String status;
    public String dia;
    public String hora;
    public String formaPagamento;
    public long quantidadeCartoes;
    /**
     * Money values here are doubles, while the activation and balance DTOs carry them as longs.
     */
    public double valorUnitario;
    public double valorTotal;
    public String codigoAutorizacao;
    public String statusPedido;
    public Long idTransacaoPagamento;
    public double valorDesconto;

    /**
     * Prints the core fields; product, order status, payment transaction id and discount are left
     * out.
     */
    @Override
    public String toString() {
        return "ExtratoTransacaoDTO [idTransacao=" + idTransacao + ", tipoTransacao=" + tipoTransacao + ", descricaoTransacao="
                + descricaoTransacao + ", status=" + status + ", dia=" + dia + ", hora=" + hora + ", formaPagamento=" + formaPagamento
                + ", quantidadeCartoes=" + quantidadeCartoes + ", valorUnitario=" + valorUnitario + ", valorTotal=" + valorTotal + ", codigoAutenticacao="
                + codigoAutorizacao + "]";
    }
}
