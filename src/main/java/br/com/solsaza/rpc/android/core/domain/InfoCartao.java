package br.com.solsaza.rpc.android.core.domain;

import java.io.Serializable;

/**
 * Plain holder with public mutable fields filled by the full constructor; the no-arg constructor
 * leaves every int at 0, which lidoComSucesso reads as a successful read.
 */
public class InfoCartao implements Serializable {

	private static final long serialVersionUID = -7141056505486650044L;

	private static final int LEITURA_SUCESSO = 0;
	private static final int DLL_MIFARE_ERROR_JNI_CALL = 20;	//Erro no DLL Mifare: Java Native Interface
	private static final int DLL_MIFARE_ERROR_INVALID_KEY = 21;	//Erro no DLL Mifare: Chave de autenticação inválida
	private static final int DLL_MIFARE_ERROR_AUTHENTIC = 22;	//Erro no DLL Mifare: Não foi possível autenticar o bloco da memória mifare
	private static final int DLL_MIFARE_ERROR_READ = 23;		//Erro no DLL Mifare: Não foi possível ler o cartão mifare
	private static final int DLL_MIFARE_ERROR_LENGTH_READ = 24;	//Erro no DLL Mifare: A leitura do cartão mifare não está completa
	private static final int DLL_MIFARE_ERROR_DISCONNECTED = 25;
	
	
	public int uid;
	public int numeroLogico;
	public int tipoCartao;
	public int saldoCarteira1;
	public int saldoCarteira2;
	public int saldoCarteira3;
	public int saldoT1;
	public int saldoT2;
	
	public int tipoBeneficioT1;
	public int tipoBeneficioT2;
	
	public int qtdeCotaAdquiridaT1;
	public int qtdeCotaUtilizadaT1;
	
	public int dataPrimeiraViagemT1;
	public int qtdeCotaAdquiridaT2;
	public int qtdeCotaUtilizadaT2;
	
	public int dataPrimeiraViagemT2;
	public int tipoTemporal;
	public byte[] content;
	public int statusError;
	
	public InfoCartao() {
		
	}
	
	public InfoCartao(int uid, int numeroLogico, int tipoCartao, int saldoCarteira1, int saldoCarteira2, int saldoCarteira3,
						int saldoT1, int saldoT2, int tipoBeneficioT1, int qtdeCotaAdquiridaT1, int qtdeCotaUtilizadaT1, int dataPrimeiraViagemT1, 
						int tipoBeneficioT2, int qtdeCotaAdquiridaT2, int qtdeCotaUtilizadaT2, int dataPrimeiraViagemT2, 
						int tipoTemporal, byte[] content, int statusError) {
		
		this.uid = uid;
		this.numeroLogico = numeroLogico;
		this.tipoCartao = tipoCartao;
		this.saldoCarteira1 = saldoCarteira1;
		this.saldoCarteira2 = saldoCarteira2;
		this.saldoCarteira3 = saldoCarteira3;
		this.saldoT1 = saldoT1;
		this.saldoT2 = saldoT2;
		this.tipoBeneficioT1 = tipoBeneficioT1;
		this.tipoBeneficioT2 = tipoBeneficioT2;
		this.qtdeCotaAdquiridaT1 = qtdeCotaAdquiridaT1;
		this.qtdeCotaUtilizadaT1 = qtdeCotaUtilizadaT1;
		this.dataPrimeiraViagemT1 = dataPrimeiraViagemT1;
		this.qtdeCotaAdquiridaT2 = qtdeCotaAdquiridaT2;
		this.qtdeCotaUtilizadaT2 = qtdeCotaUtilizadaT2;
		this.dataPrimeiraViagemT2 = dataPrimeiraViagemT2;
		this.tipoTemporal = tipoTemporal;
		// The array reference is kept as given, so later changes by the caller show through here.
		this.content = content;
		this.statusError = statusError;
	}
	
	/**
	 * <p>Verifica se a leitura do cartão foi efetuada com sucesso.</p>
	 * @return <b>true</b> se foi lido com sucesso e <b>false</b> se houve algum erro.
	 */
	public boolean lidoComSucesso() {
		return (this.statusError == LEITURA_SUCESSO);
	}
	
	/**
	 * Maps raw status to a compact code: 20..25 become status - 19 (20→1, 21→2, 24→5, 25→6), any
	 * other nonzero value becomes 6, and 0 stays 0.
	 */
	public int getErrorCode() {
		if (statusError >= DLL_MIFARE_ERROR_JNI_CALL &&
			statusError <= DLL_MIFARE_ERROR_DISCONNECTED) {
			// Written as - 21 + 2 rather than - 19; the constants must stay consecutive for this
			// range arithmetic to hold.
			return statusError - DLL_MIFARE_ERROR_INVALID_KEY + 2;
		}
		// Codes outside 20..25 all collapse to 6, the same value produced for status 25.
		if (statusError != LEITURA_SUCESSO) {
			return 6;
		}

		return statusError;
	}
	
	/**
	 * Returns 5, which equals the mapped code for status 24.
	 */
	static public int getGenericError() {
		return 5;
	}

	@Override
	public String toString() {
		// content is left out of the text, so a byte array never ends up in logs through this
		// method.
		return "InfoCartao ["
				+ "uid=" + uid
				+ ", numeroLogico=" + numeroLogico 
				+ ", tipoCartaoEnum=" + tipoCartao
				+ ", saldoCarteira1=" + saldoCarteira1
				+ ", saldoCarteira2=" + saldoCarteira2
				+ ", saldoCarteira3=" + saldoCarteira3 
				+ ", saldoT1=" + saldoT1 
				+ ", saldoT2=" + saldoT2
				+ ", tipoBeneficioT1=" + tipoBeneficioT1
				+ ", tipoBeneficioT2=" + tipoBeneficioT2
				+ ", qtdeCotaAdquiridaT1=" + qtdeCotaAdquiridaT1
				+ ", qtdeCotaUtilizadaT1=" + qtdeCotaUtilizadaT1
				+ ", dataPrimeiraViagemT1=" + dataPrimeiraViagemT1
				+ ", qtdeCotaAdquiridaT2=" + qtdeCotaAdquiridaT2
				+ ", qtdeCotaUtilizadaT2=" + qtdeCotaUtilizadaT2
				+ ", dataPrimeiraViagemT2=" + dataPrimeiraViagemT2
				+ ", tipoTemporal=" + tipoTemporal
				+ "]";
	}
}
