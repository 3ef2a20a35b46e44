/*
 * Maps TERMINAL to a JPA entity describing one terminal. It holds serial numbers, software
 * version, flag and password strings, an attempt counter, type, status, default function, user,
 * operator card, operator, GSM signal, chip phone number, PIC number and stock location.
 * References to other tables are kept as raw integer ids rather than relationships, so loading a
 * terminal fetches nothing else and no referential rule is checked in Java. The provider uses
 * field access because @Id is on a field.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TERMINAL")
public class TTerminal implements Serializable {
	
	/**
	 * idTerminal must be assigned by the application before persist, because no generator is
	 * declared. TTerminalMovimento refers to it through the same column name, ID_TERMIN_TER.
	 */
	@Id
	@Column(name = "ID_TERMIN_TER")
	private Integer idTerminal;
	@Column(name = "CD_SERIET_TER")
	private String numeroSerie;
	/**
	 * debug and possuiLogin are flags stored as Strings. Their allowed values are not restricted
	 * here, so comparisons must match the stored text exactly.
	 */
	@Column(name = "FL_DEBUGT_TER")
	private String debug;
	@Column(name = "CD_VERPRO_TER")
	private String versaoProducao;
	/**
	 * senhas is a plain String column with no converter, so it is stored and read exactly as set.
	 */
	@Column(name = "CD_SENHAS_TER")
	private String senhas;
	@Column(name = "CD_TENTAT_TER")
	private Integer numeroTentativas;
	@Column(name = "ID_TIPTER_TTR")
	private Integer idTipoTerminal;
	/**
	 * JPQL refers to this attribute as idStatusTeminal, while TTerminalMovimento names its status
	 * attribute idStatusTerminal. Both map to ID_STATUS_STR.
	 */
	@Column(name = "ID_STATUS_STR")
	private Integer idStatusTeminal;
	@Column(name = "ID_FUNCAO_FDF")
	private Integer idFuncaoPadrao;
	@Column(name = "ID_USUARI_USU")
	private Integer idUsuario;
	@Column(name = "FL_LOGINT_TER")
	private String possuiLogin;
	@Column(name = "ID_CARTAO_CRT")
	private Integer idCartaoOperador;
	@Column(name = "ID_OPERAD_OPE")
	private Integer codigoOperadora;
	@Column(name = "CD_SINGSM_TER")
	private Integer sinalGSM;
	@Column(name = "CD_NUMTEL_TER")
	private String numeroTelefoneChip;
	@Column(name = "CD_NUMPIC_TER")
	private Long numeroPic;
	/**
	 * idLocalEstoque uses the same column name, ID_ESTLOC_ELC, as TTerminalEstoqueDiario.
	 */
	@Column(name = "ID_ESTLOC_ELC")
	private Integer idLocalEstoque;
	/**
	 * serial, numeroSerie and numeroSerieHardware are three separate columns, and setting one
	 * never updates the others.
	 */
	@Column(name = "ID_SERIAL_TER")
	private String serial;
	@Column(name = "CD_SERHAR_TER")
	private String numeroSerieHardware;
	
	public Integer getIdTerminal() {
		return idTerminal;
	}
	public void setIdTerminal(Integer idTerminal) {
		this.idTerminal = idTerminal;
	}
	public String getNumeroSerie() {
		return numeroSerie;
	}
	public void setNumeroSerie(String numeroSerie) {
		this.numeroSerie = numeroSerie;
	}
	public String getDebug() {
		return debug;
	}
	public void setDebug(String debug) {
		this.debug = debug;
	}
	public String getVersaoProducao() {
		return versaoProducao;
	}
	public void setVersaoProducao(String versaoProducao) {
		this.versaoProducao = versaoProducao;
	}
	public String getSenhas() {
		return senhas;
	}
	public void setSenhas(String senhas) {
		this.senhas = senhas;
	}
	public Integer getNumeroTentativas() {
		return numeroTentativas;
	}
	public void setNumeroTentativas(Integer numeroTentativas) {
		this.numeroTentativas = numeroTentativas;
	}
	public Integer getIdTipoTerminal() {
		return idTipoTerminal;
	}
	public void setIdTipoTerminal(Integer idTipoTerminal) {
		this.idTipoTerminal = idTipoTerminal;
	}
	public Integer getIdStatusTeminal() {
		return idStatusTeminal;
	}
	public void setIdStatusTeminal(Integer idStatusTeminal) {
		this.idStatusTeminal = idStatusTeminal;
	}
	public Integer getIdFuncaoPadrao() {
		return idFuncaoPadrao;
	}
	public void setIdFuncaoPadrao(Integer idFuncaoPadrao) {
		this.idFuncaoPadrao = idFuncaoPadrao;
	}
	public Integer getIdUsuario() {
		return idUsuario;
	}
	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}
	public String getPossuiLogin() {
		return possuiLogin;
	}
	public void setPossuiLogin(String possuiLogin) {
		this.possuiLogin = possuiLogin;
	}
	public Integer getIdCartaoOperador() {
		return idCartaoOperador;
	}
	public void setIdCartaoOperador(Integer idCartaoOperador) {
		this.idCartaoOperador = idCartaoOperador;
	}
	public void setCodigoOperadora(Integer codigoOperadora) {
		this.codigoOperadora = codigoOperadora;
	}
	public Integer getCodigoOperadora() {
		return codigoOperadora;
	}
	public void setSinalGSM(Integer sinalGSM) {
		this.sinalGSM = sinalGSM;
	}
	public Integer getSinalGSM() {
		return sinalGSM;
	}
	public void setNumeroTelefoneChip(String numeroTelefoneChip) {
		this.numeroTelefoneChip = numeroTelefoneChip;
	}
	public String getNumeroTelefoneChip() {
		return numeroTelefoneChip;
	}
	public void setNumeroPic(Long numeroPic) {
		this.numeroPic = numeroPic;
	}
	public Long getNumeroPic() {
		return numeroPic;
	}
	public void setIdLocalEstoque(Integer idLocalEstoque) {
		this.idLocalEstoque = idLocalEstoque;
	}
	public Integer getIdLocalEstoque() {
		return idLocalEstoque;
	}
	public String getSerial() {
		return serial;
	}
	public void setSerial(String serial) {
		this.serial = serial;
	}
	public String getNumeroSerieHardware() {
		return numeroSerieHardware;
	}
	public void setNumeroSerieHardware(String numeroSerieHardware) {
		this.numeroSerieHardware = numeroSerieHardware;
	}
}
