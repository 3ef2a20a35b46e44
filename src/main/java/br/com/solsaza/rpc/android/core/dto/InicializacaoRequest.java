/*
 * Bundles the terminal query, the terminal-parameter query and inicializaAtendimentoWhatsApp with
 * two hashes, a checksum and versaoZaLocalizacao into one startup request, which getJsonInit turns
 * into JSON.
 */
package br.com.solsaza.rpc.android.core.dto;

import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRequestInicializacao;
import br.com.solsaza.mobileserver.dto.ConsultaParametroTerminalRequest;

import com.google.gson.Gson;

public class InicializacaoRequest {

    private static final long serialVersionUID = 1L;

    public String hash;

    public String hashValidacaoUsuario;

    public String checksum;

    public Long versaoZaLocalizacao;

    public ConsultaTerminalRequest consultaTerminalRequest;

    public ConsultaParametroTerminalRequest consultaParametroTerminalRequest;

    public AtendimentoRequestInicializacao inicializaAtendimentoWhatsApp;

    /**
     * Leaves every field null; Gson can use this constructor reflectively despite its protected
     * access.
     */
    protected InicializacaoRequest(){}

    /**
     * Sets only the three nested requests; hashes, checksum and versaoZaLocalizacao stay null
     * until assigned.
     */
    public InicializacaoRequest(ConsultaTerminalRequest consultaTerminalRequest, ConsultaParametroTerminalRequest consultaParametroTerminalRequest, AtendimentoRequestInicializacao inicializaAtendimentoWhatsApp) {
        this.consultaTerminalRequest = consultaTerminalRequest;
        this.consultaParametroTerminalRequest = consultaParametroTerminalRequest;
        this.inicializaAtendimentoWhatsApp = inicializaAtendimentoWhatsApp;
    }

    @Override
    public String toString() {
        return "InicializacaoRequest [consultaTerminalRequest=" + consultaTerminalRequest.toString() + ", consultaParametroTerminalRequest=" + consultaParametroTerminalRequest.toString() + ", checksum=" + checksum +
                "]";
    }

    /**
     * A fresh Gson with default settings writes the public fields, leaving out nulls and the
     * static serialVersionUID.
     */
    public String getJsonInit() {

        return new Gson().toJson(this);
    }
}
