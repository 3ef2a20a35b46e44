/*
 * Describes a product offered for purchase: its id, description, icon id and a quantity that
 * defaults to 1.
 */
package br.com.solsaza.rpc.android.core.data.vo;

public class CompraProdutoVO {

    private Integer quantidade = 1;
    private String descricao;
    private Integer idIcone;
    /**
     * Boxed, unlike CompraPeriodoVO's long idProduto, so it stays null until set and unboxing it
     * before then throws NullPointerException.
     */
    private Integer idProduto;

    public String getDescricao() {
        return descricao;
    }

    public Integer getIdIcone() {
        return idIcone;
    }

    public Integer getIdProduto() {
        return idProduto;
    }

    public Integer getQuantidade() {
        return quantidade;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setIdIcone(Integer idIcone) {
        this.idIcone = idIcone;
    }

    public void setIdProduto(Integer idProduto) {
        this.idProduto = idProduto;
    }

    public void setQuantidade(Integer quantidade) {
        this.quantidade = quantidade;
    }
}
