/*
 * Wraps one AtendimentoRespInicializacao under inicializaAtendimentoWhatsApp, with an empty and a
 * filling constructor plus a getter and a setter.
 */
package br.com.solsaza.mobileserver.dto;

import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRespInicializacao;

import java.io.Serializable;

public class InicializacaoAtendimentoResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	public AtendimentoRespInicializacao inicializaAtendimentoWhatsApp;
	
	public InicializacaoAtendimentoResponse() {
    }
	
	public InicializacaoAtendimentoResponse(final AtendimentoRespInicializacao inicializaAtendimentoWhatsApp) {
		this.inicializaAtendimentoWhatsApp = inicializaAtendimentoWhatsApp;
	}

	public AtendimentoRespInicializacao getInicializaAtendimentoWhatsApp() {
		return inicializaAtendimentoWhatsApp;
	}

	public void setInicializaAtendimentoWhatsApp(AtendimentoRespInicializacao inicializaAtendimentoWhatsApp) {
		this.inicializaAtendimentoWhatsApp = inicializaAtendimentoWhatsApp;
	} 
	
	/**
	 * Embeds the wrapped object's multi-line text with its actions and responses, so the result
	 * spans several lines; a null field prints as the word null.
	 */
	@Override
    public String toString() {
		return "InicializacaoAtendimentoResponse [inicializaAtendimentoWhatsApp=" + inicializaAtendimentoWhatsApp + "]";
	}

}
