/*
 * Holds the values of a Taxa Estudante purchase and builds its confirmation text. Amounts are kept
 * as integers and pass through RecargaUtils.maskValores whenever they are exposed as text. Apart
 * from that, the class is plain getters and setters, and toString dumps the raw fields.
 */
package br.com.solsaza.rpc.android.core.view;

import br.com.solsaza.rpc.android.core.utils.RecargaUtils;

import org.apache.commons.lang.StringUtils;

public class DadosTaxaEstudante {

    /**
     * Raw integer amount; getValorTaxa returns it masked, so the getter and setter do not share a
     * type.
     */
    private Integer valorTaxa;
    private String apelido;
    /**
     * Stored and exposed, but not part of getMensageCompleta's text.
     */
    private Integer taxaConveniencia;
    private String formaPagamentoDesc;
    private String numeroCartao;


    public DadosTaxaEstudante(Integer valorTaxa, String apelido, Integer taxaConveniencia, String formaPagamentoDesc, String numeroCartao) {
        this.valorTaxa = valorTaxa;
        this.apelido = apelido;
        this.taxaConveniencia = taxaConveniencia;
        this.formaPagamentoDesc = formaPagamentoDesc;
        this.numeroCartao = numeroCartao;
    }

    /**
     * Fills the fixed template with the masked fee, apelido and payment description. A null or
     * empty card number becomes "", so the sentence then ends in "pagamento com X ." with a space
     * before the period. A null apelido prints as "null".
     */
    public String getMensageCompleta() {


        return String.format("Tudo certo com a compra?\n\nTaxa Estudante de %s para o %s, pagamento com %s %s.",

                RecargaUtils.maskValores(valorTaxa, true), apelido, formaPagamentoDesc, StringUtils.isNotEmpty(numeroCartao) ? numeroCartao : "");
    }

    public String getValorTaxa() {
        return RecargaUtils.maskValores(valorTaxa, true);
    }

    public void setValorTaxa(Integer valorTaxa) {
        this.valorTaxa = valorTaxa;
    }

    public String getApelido() {
        return apelido;
    }

    public void setApelido(String apelido) {
        this.apelido = apelido;
    }

    public Integer getTaxaConveniencia() {
        return taxaConveniencia;
    }

    public void setTaxaConveniencia(Integer taxaConveniencia) {
        this.taxaConveniencia = taxaConveniencia;
    }

    public String getFormaPagamentoDesc() {
        return formaPagamentoDesc;
    }

    public void setFormaPagamentoDesc(String formaPagamentoDesc) {
        this.formaPagamentoDesc = formaPagamentoDesc;
    }

    public String getNumeroCartao() {
        return numeroCartao;
    }

    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    /**
     * Prints the unmasked fields, including numeroCartao.
     */
    @Override
    public String toString() {
        return "DadosTaxaEstudante{" +
                "valorTaxa=" + valorTaxa +
                ", apelido='" + apelido + '\'' +
                ", taxaConveniencia=" + taxaConveniencia +
                ", formaPagamentoDesc='" + formaPagamentoDesc + '\'' +
                ", numeroCartao='" + numeroCartao + '\'' +
                '}';
    }
}
