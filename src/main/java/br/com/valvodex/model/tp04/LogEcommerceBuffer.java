/*
 * Maps one row of LOG_ECOMMERCE_BUFFER through JPA, holding the full text payloads of an
 * e-commerce operation and its acknowledgement: incoming, sent, returned and outgoing messages
 * plus stack traces. The key uses the same id_log_ecommerce column name as LogEcommerce and has no
 * generator, so the caller assigns it before persisting. Only the incoming message and, by
 * default, the sent message pass through LimpaTextoHelper before they are stored. Every other
 * setter keeps the text as given.
 */
package br.com.valvodex.model.tp04;

import br.com.valvodex.model.tp04.utils.LimpaTextoHelper;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Definicao Entidade LOG_ECOMMERCE_BUFFER
 */
@Entity
@Table(name = "LOG_ECOMMERCE_BUFFER")
public class LogEcommerceBuffer implements Serializable {

    private static final long serialVersionUID = 2279492472140525060L;

    @Id
    @Column(name = "id_log_ecommerce")
    public Long id;

    @Column(name = "ds_entrada")
    public String mensagemEntrada;

    @Column(name = "ds_envio")
    public String mensagemEnvio;

    @Column(name = "ds_retorno")
    public String mensagemRetorno;

    @Column(name = "ds_stacktrace")
    public String stackTrace;

    @Column(name = "ds_saida")
    public String mensagemSaida;

    @Column(name = "ds_entrada_ack")
    public String mensagemEntradaAck;

    @Column(name = "ds_saida_ack")
    public String mensagemSaidaAck;

    @Column(name = "ds_stacktrace_ack")
    public String stackTraceAck;

    @Column(name = "ds_retorno_ack")
    public String mensagemRetornoAck;

    @Column(name = "ds_envio_ack")
    public String mensagemEnvioAck;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMensagemEntrada() {
        return mensagemEntrada;
    }

    /**
     * Stores the text returned by LimpaTextoHelper.limpaMensagemEntrada rather than the argument
     * itself; the ack counterpart is stored without that step.
     */
    public void setMensagemEntrada(String mensagem) {
        this.mensagemEntrada = LimpaTextoHelper.limpaMensagemEntrada(mensagem);
    }

    public String getMensagemSaida() {
        return mensagemSaida;
    }

    public void setMensagemSaida(String mensagemSaida) {
        this.mensagemSaida = mensagemSaida;
    }

    public String getMensagemEnvio() {
        return mensagemEnvio;
    }

    /**
     * Defaults to cleaning by delegating to the two-argument form with limpar = true.
     */
    public void setMensagemEnvio(String mensagem) {
        setMensagemEnvio(mensagem, true);
    }

    /**
     * With limpar false the text is stored exactly as received, skipping
     * LimpaTextoHelper.limpaMensagemEnvio.
     */
    public void setMensagemEnvio(String mensagem, boolean limpar) {
        this.mensagemEnvio = limpar ? LimpaTextoHelper.limpaMensagemEnvio(mensagem) : mensagem;
    }

    public String getMensagemRetorno() {
        return mensagemRetorno;
    }

    public void setMensagemRetorno(String mensagemRetorno) {
        this.mensagemRetorno = mensagemRetorno;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public String getMensagemEntradaAck() {
        return mensagemEntradaAck;
    }

    public void setMensagemEntradaAck(String mensagemEntradaAck) {
        this.mensagemEntradaAck = mensagemEntradaAck;
    }

    public String getMensagemSaidaAck() {
        return mensagemSaidaAck;
    }

    public void setMensagemSaidaAck(String mensagemSaidaAck) {
        this.mensagemSaidaAck = mensagemSaidaAck;
    }

    public String getMensagemEnvioAck() {
        return mensagemEnvioAck;
    }

    public void setMensagemEnvioAck(String mensagemEnvioAck) {
        this.mensagemEnvioAck = mensagemEnvioAck;
    }

    public String getMensagemRetornoAck() {
        return mensagemRetornoAck;
    }

    public void setMensagemRetornoAck(String mensagemRetornoAck) {
        this.mensagemRetornoAck = mensagemRetornoAck;
    }

    public String getStackTraceAck() {
        return stackTraceAck;
    }

    public void setStackTraceAck(String stackTraceAck) {
        this.stackTraceAck = stackTraceAck;
    }


    /**
     * Standalone entry point that removes the card element from a sample transaction XML and
     * prints the rest.
     */
    public static void main(String[] args) {
        final StringBuilder builder = new StringBuilder("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>\n" +
                "<transacao id=\"bd93cd87cfb65a992846ea9368d3c2cc\" versao=\"1.1.0\">\n" +
                "<dados-ec>\n" +
                "<numero>1001734898</numero>\n" +
                "<chave>...</chave>\n" +
                "</dados-ec>\n" +
                "<dados-pedido>\n" +
                "<numero>215839</numero>\n" +
                "<valor>3000</valor>\n" +
                "<moeda>986</moeda>\n" +
                "<data-hora>2015-08-05T18:03:34</data-hora>\n" +
                "<idioma>PT</idioma>\n" +
                "</dados-pedido>\n" +
                "<forma-pagamento>\n" +
                "<cartao>242345345234565</cartao><bandeira>visa</bandeira>\n" +
                "<produto>A</produto>\n" +
                "<parcelas>1</parcelas>\n" +
                "</forma-pagamento>\n" +
                "<url-retorno>http://staging.example/recargaOnline_dev/index.php/recargaOnline/pagamentoCielo?pid=215839</url-retorno>\n" +
                "<autorizar>1</autorizar>\n" +
                "<capturar>true</capturar>\n" +
                "</transacao>");

        // The end index adds 9, the length of </cartao>, so the closing tag is removed too: if
        // <cartao> starts at index s and </cartao> at e, characters s through e + 8 go. Without a
        // <cartao> element, indexOf returns -1 and delete throws StringIndexOutOfBoundsException.
        final StringBuilder delete = builder.delete(builder.indexOf("<cartao>"), (builder.indexOf("</cartao>") + 9));
        System.out.println(delete);
    }
}
