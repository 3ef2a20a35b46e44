package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Classe que mapeia a Tabela METRORIO_DADO_ADICIONAL.
 */

@Entity
@NamedQueries(
        {
                // Filters only on nsuEmbryo; if the column is not unique, getSingleResult may
                // throw NonUniqueResultException, so a result list is the reliable form.
                @NamedQuery(
                        name = TMetroRioDadoAdicional.FIND_BY_NSU_EMBRYO
                        , query = "SELECT OBJECT(o) FROM TMetroRioDadoAdicional o " +
                        "WHERE o.nsuEmbryo = :nsuEmbryo"
                )
        }
)
@Table(name = "METRORIO_DADO_ADICIONAL")
public class TMetroRioDadoAdicional implements Serializable {
    
    // Must remain unique among every named query in the persistence unit.
    public static final String FIND_BY_NSU_EMBRYO = "RPCMetroRioDadoAdicional.findByNsuEmbryo";
    // Key assigned by the caller, since no generator is declared; it must be set before persist.
    @Id
    @Column(name = "ID_DADO_ADICIONAL")
    private Integer codigoDadoAdicional;
    // Long here while the other identifiers in this class are Integer; the database column must
    // accept 64-bit values.
    @Column(name = "ID_TRANSACAO_ITEM")
    private Long codigoItem;
    @Column(name = "CODIGO_BARRAS")
    private String codigoBarras;
    @Column(name = "CODIGO_RESPOSTA")
    private String codigoResposta;
    @Column(name = "NSU_METRORIO")
    private Integer nsuMetroRio;
    @Column(name = "NSU_EMBRYO")
    private Integer nsuEmbryo;
    // Card number and bar code are kept as text so leading zeros survive.
    @Column(name = "NUMERO_CARTAO")
    private String numeroCartao;
    // Balance and the residual, discount and card amounts are Double and nullable; compare them
    // with a tolerance, not with equals.
    @Column(name = "SALDO_CARTAO")
    private Double saldoCartao;
    @Column(name = "VALOR_RESIDUAL")
    private Double valorResidual;
    @Column(name = "VALOR_DESCONTO")
    private Double valorDesconto;
    @Column(name = "VALOR_CARTAO")
    private Double valorCartao;

    /**
     * @return the codigoBarras
     */
    public String getCodigoBarras() {
        return this.codigoBarras;
    }

    /**
     * @param codigoBarras the codigoBarras to set
     */
    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    /**
     * @return the codigoResposta
     */
    public String getCodigoResposta() {
        return this.codigoResposta;
    }

    /**
     * @param codigoResposta the codigoResposta to set
     */
    public void setCodigoResposta(String codigoResposta) {
        this.codigoResposta = codigoResposta;
    }

    /**
     * @return the nsuMetroRio
     */
    public Integer getNsuMetroRio() {
        return this.nsuMetroRio;
    }

    /**
     * @param nsuMetroRio the nsuMetroRio to set
     */
    public void setNsuMetroRio(Integer nsuMetroRio) {
        this.nsuMetroRio = nsuMetroRio;
    }

    /**
     * @return the nsuEmbryo
     */
    public Integer getNsuEmbryo() {
        return this.nsuEmbryo;
    }

    /**
     * @param nsuEmbryo the nsuEmbryo to set
     */
    public void setNsuEmbryo(Integer nsuEmbryo) {
        this.nsuEmbryo = nsuEmbryo;
    }

    /**
     * @return the numeroCartao
     */
    public String getNumeroCartao() {
        return this.numeroCartao;
    }

    /**
     * @param numeroCartao the numeroCartao to set
     */
    public void setNumeroCartao(String numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    /**
     * @return the codigoDadoAdicional
     */
    public Integer getCodigoDadoAdicional() {
        return this.codigoDadoAdicional;
    }

    /**
     * @param codigoDadoAdicional the codigoDadoAdicional to set
     */
    public void setCodigoDadoAdicional(Integer codigoDadoAdicional) {
        this.codigoDadoAdicional = codigoDadoAdicional;
    }

    /**
     * @return the codigoItem
     */
    public Long getCodigoItem() {
        return this.codigoItem;
    }

    /**
     * @param codigoItem the codigoItem to set
     */
    public void setCodigoItem(Long codigoItem) {
        this.codigoItem = codigoItem;
    }

    /**
     * @return the saldoCartao
     */
    public Double getSaldoCartao() {
        return saldoCartao;
    }

    /**
     * @param saldoCartao the saldoCartao to set
     */
    public void setSaldoCartao(Double saldoCartao) {
        this.saldoCartao = saldoCartao;
    }

    /**
     * @return the valorResidual
     */
    public Double getValorResidual() {
        return valorResidual;
    }

    /**
     * @param valorResidual the valorResidual to set
     */
    public void setValorResidual(Double valorResidual) {
        this.valorResidual = valorResidual;
    }

    /**
     * @return the valorDesconto
     */
    public Double getValorDesconto() {
        return valorDesconto;
    }

    /**
     * @param valorDesconto the valorDesconto to set
     */
    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    /**
     * @return the valorCartao
     */
    public Double getValorCartao() {
        return valorCartao;
    }

    /**
     * @param valorCartao the valorCartao to set
     */
    public void setValorCartao(Double valorCartao) {
        this.valorCartao = valorCartao;
    }
}
