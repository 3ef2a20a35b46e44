package br.com.solsaza.rpc.android.core.data.vo;

/**
 * Lazily created shared instance with no state. The check is not synchronised.
 */
public class ProdutoVO {
    private static ProdutoVO produtoVO;

    /**
     * Método singleton para um objeto do tipo ProdutoVO
     *
     * @return - instância única do tipo ProdutoVO
     */
    public static ProdutoVO getInstance() {
        if (produtoVO == null) {
            produtoVO = new ProdutoVO();
        }
        return produtoVO;
    }
}
