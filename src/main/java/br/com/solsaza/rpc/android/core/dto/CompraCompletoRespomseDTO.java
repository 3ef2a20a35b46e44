/*
 * Public-field reply to a purchase carrying status, message, order and error ids and related
 * payment fields; idPedido is a boxed Long and may be null.
 */
package br.com.solsaza.rpc.android.core.dto;

public class CompraCompletoRespomseDTO {

    public int statusTransacao = 0;
    public String mensagem;
    public String linhaDigitavelBoleto;
    public String emailUsuario;
    public String statusPedido;
    public int idStatusPedido;
    public Long idPedido;
    public int idErro;
    public int enviouSms;
    public String urlAutenticacao;
    public String tid;
    public int idSistema;

}
