package br.com.solsaza.rpc.android.core.data.vo;

/**
 * Immutable triple of Integers de, ate and valorTaxaConveniencia, fixed at construction. The
 * constructor does not check their order or reject nulls, so getters may return null.
 */
public class TaxaConvenienciaFaixaVO {

    private final Integer de;
    private final Integer ate;
    private final Integer valorTaxaConveniencia;

    public TaxaConvenienciaFaixaVO(final Integer de, final Integer ate, final Integer valorTaxaConveniencia) {
        this.de = de;
        this.ate = ate;
        this.valorTaxaConveniencia = valorTaxaConveniencia;
    }

    public Integer getDe() {
        return de;
    }

    public Integer getAte() {
        return ate;
    }

    public Integer getValorTaxaConveniencia() {
        return valorTaxaConveniencia;
    }
}
