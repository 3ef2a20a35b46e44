/*
 * Request for one chat upload: the file as a String, plus the room id, checksum, terminal code,
 * terminal serial and application id. It is built either all at once with the six-argument
 * constructor, or empty and then filled through the setters. No field is checked or given a
 * default, so anything not passed or set stays null.
 */
package br.com.solsaza.mobileserver.dto;

public class UploadChatRequest {
	
	private String file;
	private Integer idSala;
	/**
	 * Unlike the other fields, checksum is public, so code can read or write it directly as well
	 * as through getChecksum and setChecksum.
	 */
	public String checksum;
	private Long codigoTerminal;
	private String serialTerminal;
	private Integer idAplicacao;

	
	public UploadChatRequest() {
		super();
	}

	public UploadChatRequest(String file, Integer idSala, String checksum,
			Long codigoTerminal, String serialTerminal, Integer idAplicacao) {
		super();
		this.file = file;
		this.idSala = idSala;
		this.checksum = checksum;
		this.codigoTerminal = codigoTerminal;
		this.serialTerminal = serialTerminal;
		this.idAplicacao = idAplicacao;
	}


	public String getFile() {
		return file;
	}
	public void setFile(String file) {
		this.file = file;
	}
	public Integer getIdSala() {
		return idSala;
	}
	public void setIdSala(Integer idSala) {
		this.idSala = idSala;
	}
	public String getChecksum() {
		return checksum;
	}
	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}
	public Long getCodigoTerminal() {
		return codigoTerminal;
	}
	public void setCodigoTerminal(Long codigoTerminal) {
		this.codigoTerminal = codigoTerminal;
	}
	
	public Integer getIdAplicacao() {
		return idAplicacao;
	}
	public void setIdAplicacao(Integer idAplicacao) {
		this.idAplicacao = idAplicacao;
	}
	
	public String getSerialTerminal() {
		return serialTerminal;
	}
	public void setSerialTerminal(String serialTerminal) {
		this.serialTerminal = serialTerminal;
	}	
	
}
