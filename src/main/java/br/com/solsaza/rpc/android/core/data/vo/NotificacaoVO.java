/*
 * Carries one notification's ids, texts, type, action, read flag and date as a plain bean, with
 * getters and setters that store values unchanged. Implementing Serializable lets it be written
 * with Java serialization. No serialVersionUID is declared, so Java derives one from the class
 * shape, and changing the fields stops earlier serialized copies from being read back.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import java.io.Serializable;

public class NotificacaoVO implements Serializable {
    /**
     * Two separate long ids, idNotificacao and cdNotificacao, are kept side by side and both
     * default to 0; nothing here links them.
     */
    private long idNotificacao;
    private long cdNotificacao;
    private String titulo;
    private String subtitulo;
    private String tipo;
    private String acao;
    private boolean lida;
    private String mensagem;
    /**
     * Kept as a String rather than a date type, so no parsing or format check happens when it is
     * set.
     */
    private String data;

    @Override
    public String toString() {
        // Builds a one-line dump of every field by concatenation; null strings print as the word
        // null.
        return "NotificacaoVO{" +
                "idNotificacao=" + idNotificacao +
                ", cdNotificacao=" + cdNotificacao +
                ", titulo='" + titulo + '\'' +
                ", subtitulo='" + subtitulo + '\'' +
                ", tipo='" + tipo + '\'' +
                ", acao='" + acao + '\'' +
                ", lida=" + lida + '\'' +
                ", mensagem='" + mensagem + '\'' +
                ", data=" + data +
                '}';
    }

    public String getAcao() {
        return acao;
    }

    public long getCdNotificacao() {
        return cdNotificacao;
    }

    public String getData() {
        return data;
    }

    public long getIdNotificacao() {
        return idNotificacao;
    }

    public String getMensagem() {
        return mensagem;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public String getTipo() {
        return tipo;
    }

    public String getTitulo() {
        return titulo;
    }

    public boolean isLida() {
        return lida;
    }

    public void setAcao(String acao) {
        this.acao = acao;
    }

    public void setCdNotificacao(long cdNotificacao) {
        this.cdNotificacao = cdNotificacao;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIdNotificacao(long idNotificacao) {
        this.idNotificacao = idNotificacao;
    }

    public void setLida(boolean lida) {
        this.lida = lida;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public void setSubtitulo(String subtitulo) {
        this.subtitulo = subtitulo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }
}
