/*
 * Terminal data the server returns inside InicializacaoResponse: ids, status and error text,
 * serial control code, codigoPatrimonio, version, sequence, and int and boolean flags.
 */
package br.com.solsaza.rpc.android.core.dto;

/**
 * Objeto de resposta de Consulta do Terminal do Servidor para Aplicacao Mobile
 * 
 * 
 */
public class ConsultaTerminalResponse {
	
	private static final long serialVersionUID = 5185864481060201735L;
	
	/**
	 * Named value 1 for statusTransacao, which itself starts at 0.
	 */
	public static final int ERRO_TERMINAL_NAO_EXISTE = 1;

    public int idTerminal;
	
	public String gcmRegistrationId;
	
	public String descricaoErro = "";
	
	public int statusTransacao = 0;
	
	public int codigoControleSerial;
	
	public String codigoPatrimonio;
	
	public int statusAtualizacao;
	
	public String versaoAPP;
	
	public String codigoTerminal;
	
	public int sequencial;
	
	public int ativo;
	
	/**
	 * These NFC flags are ints defaulting to 0, whereas the request's flagPossuiNFC is a boolean.
	 */
	public int flagPossuiNFC = 0;
	
	public int flagNFCCompativel = 0;
	
	public boolean flagNecessitaLogin;
	
	public String codigoValidacao;
	
	public boolean flagCredenciadoSelecionado = false;
	
	public boolean flagCredenciadoAceito = false;
	
	public boolean flagCredenciadoAtivo = false;
	
	@Override
	public String toString() {
		return "ConsultaTerminalResponse [idTerminal=" + idTerminal + ", gcmRegistrationId=" + gcmRegistrationId
				+ ", descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + "]";
	}

}
