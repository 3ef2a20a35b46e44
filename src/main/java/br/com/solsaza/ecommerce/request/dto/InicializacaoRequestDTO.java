/*
 * Bean-validated device start-up request: each field carries javax.validation or Hibernate
 * Validator constraints, with getters and setters, and the checksum is inherited from Request.
 */
package br.com.solsaza.ecommerce.request.dto;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Email;
import org.hibernate.validator.constraints.Length;

public class InicializacaoRequestDTO extends Request {

	@NotNull 
	private String gcmID;
	@NotNull 
	private Integer idSistemaOperacional;
	@NotNull 
	@Min(value = 5)
	private String modeloComercial;
	@NotNull 
	@Min(value = 5)
	private String modeloDispositivo;
	@NotNull 
	@Min(value = 2)
	private String nomeOperadora;
	@NotNull 
	@Min(value = 5)
	private String simCardSerialNumber;
	@NotNull 
	@Min(value = 3)
	private String versaoAPP;
	@NotNull 
	@Min(value = 3)
	private String versaoDLL;
	@NotNull 
	@Min(value = 3)
	private String versaoOS;
	@NotNull
	@Min(value = 8)
	private String imei;
	
	@Email
    public String email;
	
	@NotNull
	@Min(value = 1)
	@Max(value = 100)
	private Integer idAplicacao;

	public String getEmail() {
		return email;
	}

	public String getGcmID() {
		return gcmID;
	}

	public Integer getIdAplicacao() {
		return idAplicacao;
	}

	public Integer getIdSistemaOperacional() {
		return idSistemaOperacional;
	}

	public String getImei() {
		return imei;
	}

	public String getModeloComercial() {
		return modeloComercial;
	}

	public String getModeloDispositivo() {
		return modeloDispositivo;
	}

	public String getNomeOperadora() {
		return nomeOperadora;
	}

	public String getSerialTerminal() {
		return serialTerminal;
	}
	
	public String getSimCardSerialNumber() {
		return simCardSerialNumber;
	}
	
	public String getVersaoAPP() {
		return versaoAPP;
	}

	public String getVersaoDLL() {
		return versaoDLL;
	}

	public String getVersaoOS() {
		return versaoOS;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGcmID(String gcmID) {
		this.gcmID = gcmID;
	}

	public void setIdAplicacao(Integer idAplicacao) {
		this.idAplicacao = idAplicacao;
	}

	public void setIdSistemaOperacional(Integer idSistemaOperacional) {
		this.idSistemaOperacional = idSistemaOperacional;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setModeloComercial(String modeloComercial) {
		this.modeloComercial = modeloComercial;
	}

	public void setModeloDispositivo(String modeloDispositivo) {
		this.modeloDispositivo = modeloDispositivo;
	}

	public void setNomeOperadora(String nomeOperadora) {
		this.nomeOperadora = nomeOperadora;
	}

	public void setSerialTerminal(String serialTerminal) {
		this.serialTerminal = serialTerminal;
	}

	public void setSimCardSerialNumber(String simCardSerialNumber) {
		this.simCardSerialNumber = simCardSerialNumber;
	}

	public void setVersaoAPP(String versaoAPP) {
		this.versaoAPP = versaoAPP;
	}

	public void setVersaoDLL(String versaoDLL) {
		this.versaoDLL = versaoDLL;
	}

	public void setVersaoOS(String versaoOS) {
		this.versaoOS = versaoOS;
	}
	
	/**
	 * Lists every field, serialTerminal included, but not the inherited checksum.
	 */
	@Override
	public String toString() {
		return "InicializacaoRequestDTO [gcmID=" + gcmID	+ ", idSistemaOperacional=" + idSistemaOperacional
				+ ", modeloComercial=" + modeloComercial	+ ", modeloDispositivo=" + modeloDispositivo
				+ ", nomeOperadora=" + nomeOperadora	+ ", serialTerminal="
				+ serialTerminal + ", simCardSerialNumber=" + simCardSerialNumber	+ ", versaoAPP=" + versaoAPP
				+ ", versaoDLL=" + versaoDLL	+ ", versaoOS=" + versaoOS + ", imei=" + imei + ", email="
				+ email + ", idAplicacao=" + idAplicacao + "]";
	}

	@NotNull 
	@Length(max =6, min = 6)
	public String serialTerminal;
}
