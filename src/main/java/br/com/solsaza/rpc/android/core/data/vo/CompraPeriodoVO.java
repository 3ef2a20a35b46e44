/*
 * Pairs a product id with a quantity for a purchase. quantidade defaults to 1, while idProduto is
 * a primitive long that reads 0 until set.
 */
package br.com.solsaza.rpc.android.core.data.vo;

public class CompraPeriodoVO {

    private Integer quantidade = 1;
    private long idProduto;

    public long getIdProduto() {
        return idProduto;
    }

    public Integer getQuantidade() {
        return quantidade;
    }

    public void setIdProduto(long idProduto) {
        this.idProduto = idProduto;
    }

    public void setQuantidade(Integer quantidade) {
        this.quantidade = quantidade;
    }
}
