/*
 * Public-field terminal description nested in InicializacaoRequest: terminal code, old and current
 * serial, checksum, app, OS and versaoDLL versions, device model and brand, nomeOperadora, NFC
 * presence, gcmID, serial control code and operating-system id.
 */
package br.com.solsaza.rpc.android.core.dto;

/**
 * Objeto de requisicao de Consulta do Terminal para o Servidor
 * 
 * 
 */
public class ConsultaTerminalRequest {

    private static final long serialVersionUID = 1L;

    public int codigoTerminal;

    public String serialTerminalAntigo;

	public String serialTerminal;

	public String checksum;

	public String versaoAPP;

	public String versaoOS;

	public String versaoDLL;

	/**
	 * Only the two model strings default to empty; the other strings start null, and the boxed
	 * Integers may stay null.
	 */
	public String modeloDispositivo = "";

    public String modeloComercial = "";

	public String nomeOperadora;

    public boolean flagPossuiNFC;
    
    public String gcmID;

    public Integer codigoControleSerial;
    
    public Integer idSistemaOperacional;
	
	@Override
	public String toString() {
		return "ConsultaTerminalRequest [codigoTerminal=" + codigoTerminal + ", serialTerminalAntigo="
				+ serialTerminalAntigo + ", serialTerminal=" + serialTerminal + ", checksum=" + checksum
				+ ", versaoAPP=" + versaoAPP + ", versaoOS=" + versaoOS + ", versaoDLL=" + versaoDLL
				+ ", modeloDispositivo=" + modeloDispositivo + ", nomeOperadora=" + nomeOperadora
				+ ", flagPossuiNFC=" + flagPossuiNFC + ", gcmID=" + gcmID+",idSistemaOperacional=" +idSistemaOperacional+ "]";
	}
    

}
