package br.com.valvodex.model.tp04;

import br.com.valvodex.model.tp04.utils.LogFase;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.StringUtils;

/**
 * JPA entity mapped to LOG_ECOMMERCE_SPTRANS. It has the same log fields as LogEcommerceSCOM plus
 * order, card, credit and cancel-ack columns. The id must be set by the caller, because no
 * generator is declared.
 */
@Entity
@Table(name = "LOG_ECOMMERCE_SPTRANS")
public class LogEcommerceSptrans implements Serializable {

    private static final long serialVersionUID = -7963627821540105361L;

    /**
     * Private and written only through setFase, so it holds a LogFase code or null.
     */
    @Column(name = "cd_fase")
    private Integer codigoFase;

    @Column(name = "cd_pedido_sptrans")
    public Long codigoPedidoSptrans;

    @Column(name = "cd_produto_sptrans")
    public Integer codigoProdutoSptrans;

    @Column(name = "cd_retorno")
    public Integer codigoRetorno;

    @Column(name = "cd_retorno_ack")
    public Integer codigoRetornoAck;

    /**
     * The cancel-ack fields are private, unlike most fields here, so they are reached only through
     * their accessors.
     */
    @Column(name = "cd_canc_retorno_ack")
    private Integer codigoRetornoCancAck;

    @Column(name = "dt_ack")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataAck;

    @Column(name = "dt_canc_ack")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCancAck;

    @Column(name = "dt_envio")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataEnvio;

    @Column(name = "dt_retorno")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataRetorno;

    @Column(name = "dt_retorno_ack")
    @Temporal(TemporalType.TIMESTAMP)
    public Date dataRetornoAck;

    @Column(name = "dt_canc_retorno_ack")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRetornoCancAck;

    @Id
    @Column(name = "id_log_ecommerce")
    public Long id;

    @Column(name = "ds_canc_mensagem_ack")
    private String mensagemCancInformativaAck;

    @Column(name = "ds_mensagem")
    private String mensagemInformativa;

    @Column(name = "ds_mensagem_ack")
    private String mensagemInformativaAck;

    @Column(name = "cd_numero_cartao")
    public Long numeroCartao;

    @Column(name = "cd_quantidade")
    public Integer quantidade;

    @Column(name = "cd_status_ack")
    public Integer statusAck;

    @Column(name = "cd_tipo_credito")
    public Integer tipoCredito;

    /**
     * Stored as a Double, so credit amounts carry binary floating-point rounding. For example, 0.1
     * + 0.2 does not equal exactly 0.3.
     */
    @Column(name = "vl_credito")
    public Double valor;

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return the dataEnvio
     */
    public Date getDataEnvio() {
        return dataEnvio;
    }

    /**
     * @param dataEnvio the dataEnvio to set
     */
    public void setDataEnvio(Date dataEnvio) {
        this.dataEnvio = dataEnvio;
    }

    /**
     * @return the dataRetorno
     */
    public Date getDataRetorno() {
        return dataRetorno;
    }

    /**
     * @param dataRetorno the dataRetorno to set
     */
    public void setDataRetorno(Date dataRetorno) {
        this.dataRetorno = dataRetorno;
    }

    /**
     * @return the codigoRetorno
     */
    public Integer getCodigoRetorno() {
        return codigoRetorno;
    }

    /**
     * @param codigoRetorno the codigoRetorno to set
     */
    public void setCodigoRetorno(Integer codigoRetorno) {
        this.codigoRetorno = codigoRetorno;
    }

    /**
     * @return the dataAck
     */
    public Date getDataAck() {
        return dataAck;
    }

    /**
     * @param dataAck the dataAck to set
     */
    public void setDataAck(Date dataAck) {
        this.dataAck = dataAck;
    }

    /**
     * @return the dataRetornoAck
     */
    public Date getDataRetornoAck() {
        return dataRetornoAck;
    }

    /**
     * @param dataRetornoAck the dataRetornoAck to set
     */
    public void setDataRetornoAck(Date dataRetornoAck) {
        this.dataRetornoAck = dataRetornoAck;
    }

    /**
     * @return the codigoRetornoAck
     */
    public Integer getCodigoRetornoAck() {
        return codigoRetornoAck;
    }

    /**
     * @param codigoRetornoAck the codigoRetornoAck to set
     */
    public void setCodigoRetornoAck(Integer codigoRetornoAck) {
        this.codigoRetornoAck = codigoRetornoAck;
    }

    /**
     * @return the statusAck
     */
    public Integer getStatusAck() {
        return statusAck;
    }

    /**
     * @param statusAck the statusAck to set
     */
    public void setStatusAck(Integer statusAck) {
        this.statusAck = statusAck;
    }

    /**
     * @return the mensagemInformativa
     */
    public String getMensagemInformativa() {
        return mensagemInformativa;
    }

    /**
     * @return the mensagemInformativaAck
     */
    public String getMensagemInformativaAck() {
        return mensagemInformativaAck;
    }

    /**
     * @param mensagem the mensagemInformativa to set
     */
    public void setMensagemInformativa(String mensagem) {
        // Unlike LogEcommerceSCOM, null, empty or whitespace-only input is ignored and the
        // previous value is kept. Once this field is set, it cannot be cleared through this
        // setter.
        if (StringUtils.isNotBlank(mensagem)) {
            // Text longer than 500 characters is cut to 500. Text of exactly 500 is kept whole.
            this.mensagemInformativa = getTextoMax(mensagem, 500);
        }
    }

    /**
     * @param mensagem the mensagemInformativaAck to set
     */
    public void setMensagemInformativaAck(String mensagem) {
        // Blank input leaves the current ack message unchanged, as in setMensagemInformativa.
        if (StringUtils.isNotBlank(mensagem)) {
            this.mensagemInformativaAck = getTextoMax(mensagem, 500);
        }
    }

    /**
     * Returns the first tamanhoMaximo characters when texto is longer than that, and otherwise
     * returns texto as given. For example, with a limit of 500, a 501-character text becomes 500
     * characters. Blank or null input is returned unchanged.
     */
    private String getTextoMax(String texto, int tamanhoMaximo) {
        return StringUtils.isNotBlank(texto) && (texto.length() > tamanhoMaximo)
                ? texto.substring(0, tamanhoMaximo)
                : texto;
    }

    /**
     * @return the numeroCartao
     */
    public Long getNumeroCartao() {
        return numeroCartao;
    }

    /**
     * @param numeroCartao the numeroCartao to set
     */
    public void setNumeroCartao(Long numeroCartao) {
        this.numeroCartao = numeroCartao;
    }

    /**
     * @return the codigoProdutoSptrans
     */
    public Integer getCodigoProdutoSptrans() {
        return codigoProdutoSptrans;
    }

    /**
     * @param codigoProdutoSptrans the codigoProdutoSptrans to set
     */
    public void setCodigoProdutoSptrans(Integer codigoProdutoSptrans) {
        this.codigoProdutoSptrans = codigoProdutoSptrans;
    }

    /**
     * @return the tipoCredito
     */
    public Integer getTipoCredito() {
        return tipoCredito;
    }

    /**
     * @param tipoCredito the tipoCredito to set
     */
    public void setTipoCredito(Integer tipoCredito) {
        this.tipoCredito = tipoCredito;
    }

    /**
     * @return the quantidade
     */
    public Integer getQuantidade() {
        return quantidade;
    }

    /**
     * @param quantidade the quantidade to set
     */
    public void setQuantidade(Integer quantidade) {
        this.quantidade = quantidade;
    }

    /**
     * @return the dataCancAck
     */
    public Date getDataCancAck() {
        return dataCancAck;
    }

    /**
     * @param dataCancAck the dataCancAck to set
     */
    public void setDataCancAck(Date dataCancAck) {
        this.dataCancAck = dataCancAck;
    }

    /**
     * @return the dataRetornoCancAck
     */
    public Date getDataRetornoCancAck() {
        return dataRetornoCancAck;
    }

    /**
     * @param dataRetornoCancAck the dataRetornoCancAck to set
     */
    public void setDataRetornoCancAck(Date dataRetornoCancAck) {
        this.dataRetornoCancAck = dataRetornoCancAck;
    }

    /**
     * @return the codigoRetornoCancAck
     */
    public Integer getCodigoRetornoCancAck() {
        return codigoRetornoCancAck;
    }

    /**
     * @param codigoRetornoCancAck the codigoRetornoCancAck to set
     */
    public void setCodigoRetornoCancAck(Integer codigoRetornoCancAck) {
        this.codigoRetornoCancAck = codigoRetornoCancAck;
    }

    /**
     * @return the mensagemCancInformativaAck
     */
    public String getMensagemCancInformativaAck() {
        return mensagemCancInformativaAck;
    }

    /**
     * @param mensagem the mensagemCancInformativaAck to set
     */
    public void setMensagemCancInformativaAck(String mensagem) {
        // Follows the same rule as the other message setters: blank input is ignored and longer
        // text is cut to 500 characters.
        if (StringUtils.isNotBlank(mensagem)) {
            this.mensagemCancInformativaAck = getTextoMax(mensagem, 500);
        }
    }

    /**
     * @return the valor
     */
    public Double getValor() {
        return valor;
    }

    /**
     * @param valor the valor to set
     */
    public void setValor(Double valor) {
        this.valor = valor;
    }

    /**
     * @param fase the fase to set
     */
    public void setFase(LogFase fase) {
        // Throws NullPointerException when fase is null.
        this.codigoFase = fase.getCodigoFase();
    }

    /**
     * @return the fase
     */
    public LogFase getFase() {
        // A null code maps to INDEFINIDO, so getFase never returns null for an unset phase.
        if (this.codigoFase != null) {
            return LogFase.valueOf(this.codigoFase.intValue());
        } else {
            return LogFase.INDEFINIDO;
        }
    }
}
