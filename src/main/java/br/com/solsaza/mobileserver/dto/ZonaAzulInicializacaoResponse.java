/*
 * Serializable reply to terminal initialization. Its public fields hold the terminal id and
 * sequence, an active flag, the app version and registration id, three credential flags, two NFC
 * flags, the status and error text, and terminal, validation and asset codes. toString prints
 * every field for logging.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class ZonaAzulInicializacaoResponse implements Serializable {

	private static final long serialVersionUID = -3707737732088894610L;
	
	public int idTerminal;
	public int sequencial;	
	public boolean ativo;
	public String versaoAPP;
	public String gcmRegistrationId;
	/**
	 * The three credential flags start false, so a reply that never sets them prints false for
	 * each.
	 */
	public boolean flagCredenciadoSelecionado = false;
	public boolean flagCredenciadoAceito = false;
	public boolean flagCredenciadoAtivo = false;
	/**
	 * Error text starts as an empty string rather than null, and the status starts at zero.
	 */
	public String descricaoErro = "";
	public int statusTransacao = 0;
	/**
	 * The NFC flags are ints rather than booleans, and they start at 0.
	 */
	public int flagPossuiNFC = 0;
	public int flagNFCCompativel = 0;
	public String codigoTerminal;
	public boolean flagNecessitaLogin;
	public String codigoValidacao;
    public String codigoPatrimonio;
	
	@Override
	public String toString() {
		return "ZonaAzulInicializacaoResponse [idTerminal=" + idTerminal
				+ ", sequencial=" + sequencial + ", ativo=" + ativo
				+ ", versaoAPP=" + versaoAPP + ", gcmRegistrationId="
				+ gcmRegistrationId + ", flagCredenciadoSelecionado="
				+ flagCredenciadoSelecionado + ", flagCredenciadoAceito="
				+ flagCredenciadoAceito + ", flagCredenciadoAtivo="
				+ flagCredenciadoAtivo + ", descricaoErro=" + descricaoErro
				+ ", statusTransacao=" + statusTransacao + ", flagPossuiNFC="
				+ flagPossuiNFC + ", flagNFCCompativel=" + flagNFCCompativel
                + ", codigoTerminal=" + codigoTerminal
				+ ", flagNecessitaLogin=" + flagNecessitaLogin
                + ", codigoValidacao="+ codigoValidacao
                + ", codigoPatrimonio="+ codigoPatrimonio
                + "]";
	}
	
}
