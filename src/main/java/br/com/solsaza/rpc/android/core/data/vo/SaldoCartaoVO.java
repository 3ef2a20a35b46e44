/*
 * Extends ProdataConsultaDadosCartaoMobileResponseDTO with saldo, numeroExternoCartao, infoCartao,
 * reciboTransacao, sequencialRecarga and a fixed aplicacao. aplicacao is final and set only by the
 * single constructor, so each instance must be created with its TipoAplicacaoEnum and keeps it for
 * its whole life. The other added fields have plain getters and setters with no checks.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import br.com.solsaza.ecommerce.prodata.dto.ProdataConsultaDadosCartaoMobileResponseDTO;
import br.com.solsaza.rpc.android.core.data.enums.TipoAplicacaoEnum;
import br.com.solsaza.rpc.android.core.domain.InfoCartao;

public class SaldoCartaoVO extends ProdataConsultaDadosCartaoMobileResponseDTO {

    /**
     * saldo is an Integer with no initial value, so getSaldo returns null until it is set.
     */
    private Integer saldo;
    private String numeroExternoCartao;
    private InfoCartao infoCartao;
    private String reciboTransacao = null;
    /**
     * sequencialRecarga starts at 0 rather than null, unlike saldo, although
     * setSequencialRecarga(null) can still make it null.
     */
    private Integer sequencialRecarga = 0;
    /**
     * There is no setter for aplicacao, and the constructor accepts null without complaint.
     */
    private final TipoAplicacaoEnum aplicacao;

    public SaldoCartaoVO(final TipoAplicacaoEnum aplicacao) {
        this.aplicacao = aplicacao;
    }

    public Integer getSaldo() {
        return saldo;
    }

    public void setSaldo(Integer saldo) {
        this.saldo = saldo;
    }

    public String getNumeroExternoCartao() {
        return numeroExternoCartao;
    }

    public void setNumeroExternoCartao(String numeroExternoCartao) {
        this.numeroExternoCartao = numeroExternoCartao;
    }

    public InfoCartao getInfoCartao() {
        return infoCartao;
    }

    public void setInfoCartao(InfoCartao infoCartao) {
        this.infoCartao = infoCartao;
    }

    public TipoAplicacaoEnum getAplicacao() {
        return aplicacao;
    }

    public String getReciboTransacao() {
        return reciboTransacao;
    }

    public void setReciboTransacao(String reciboTransacao) {
        this.reciboTransacao = reciboTransacao;
    }

    public Integer getSequencialRecarga() {
        return sequencialRecarga;
    }

    public void setSequencialRecarga(Integer sequencialRecarga) {
        this.sequencialRecarga = sequencialRecarga;
    }
}
