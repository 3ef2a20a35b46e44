/*
 * Maps a mobile registration record holding card, CPF, e-mail, phone, password, device, push-id,
 * terminal and last-update fields, keyed by an id the caller must supply because no generator is
 * declared. No table is named, so JPA uses its default table for the entity name. BUSCA_USUARIO is
 * a separate native query that selects every column of SPTRANS_CADASTRO_MOBILE. The NFC success
 * flag is stored as "S"/"N" text but exposed as a Boolean. No equals or hashCode is defined, so
 * instances compare by identity.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class UsuarioAtendimento {

	/**
	 * Takes two positional parameters: the first must match ID_TERMINAL exactly; the second goes
	 * through nvl, so binding null compares the column with itself and drops the application
	 * filter, while a non-null value limits rows to that application id.
	 */
	public static String BUSCA_USUARIO = " Select * from SPTRANS_CADASTRO_MOBILE  ss"
	                                   + "\n where ss.ID_TERMINAL = ? and ss.id_android_application = nvl(?, ss.id_android_application)";

	@Transient
	private static final long serialVersionUID = -1896246163531783372L;

	@Column(name= "ds_cartao")
	private String cartao;
	
	@Column(name= "id_terminal")
	private Integer codigoTerminal;

	@Column(name= "ds_cpf")
	private String cpf;

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Column(name = "dt_ult_atualizacao")
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date dataUltimaAtualizacao;

	@Column(name= "ds_email")
	private String email;
	
	@Column(name = "fl_sucesso_nfc")
	private String flagSucessoNFC;
	
	@Column(name= "ds_gcm_id")
	private String gcmID;
	
	/**
	 * No generator is declared, so setId must be called before the entity is persisted.
	 */
	@Id
	@Column(name= "ID_SPTRANS_CADASTRO_MOBILE")
	private Integer id;
	
	@Column(name="id_mobile_modelo")
	private Integer idModeloDispositivo;

	@Column(name= "ds_modelo_dispositivo")
	private String modeloDispositivo;
	
	@Column(name= "ds_operadora")
	private String operadoraDispositivo;
	
	@Column(name = "ds_senha")
	private String senha;
	
	@Column(name = "ds_telefone")
	private String telefone;
	

	public UsuarioAtendimento() {
		super();
	}
	
	public String getOperadoraDispositivo() {
		return operadoraDispositivo;
	}

	public void setOperadoraDispositivo(String operadoraDispositivo) {
		this.operadoraDispositivo = operadoraDispositivo;
	}

	public String getModeloDispositivo() {
		return modeloDispositivo;
	}

	public void setModeloDispositivo(String idModeloDispositivo) {
		this.modeloDispositivo = idModeloDispositivo;
	}

	public String getGcmID() {
		return gcmID;
	}

	public void setGcmID(String gcmID) {
		this.gcmID = gcmID;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
	
	public Integer getCodigoTerminal() {
		return codigoTerminal;
	}

	public void setCodigoTerminal(Integer terminal) {
		this.codigoTerminal = terminal;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getCartao() {
		return cartao;
	}

	public void setCartao(String cartao) {
		this.cartao = cartao;
	}

	public Integer getIdModeloDispositivo() {
		return idModeloDispositivo;
	}

	public void setIdModeloDispositivo(Integer idModeloDispositivo) {
		this.idModeloDispositivo = idModeloDispositivo;
	}

	/**
	 * The match is case-insensitive, so "S" and "s" give true, while "N", any other text or a null
	 * column give false; this getter never returns null.
	 */
	public Boolean getFlagSucessoNFC() {
		return "S".equalsIgnoreCase(flagSucessoNFC);

	}

	/**
	 * Maps true to "S" and false to "N"; a null argument throws NullPointerException when the
	 * ternary unboxes it.
	 */
	public void setFlagSucessoNFC(Boolean flagSucessoNFC) {
		this.flagSucessoNFC = (flagSucessoNFC ? "S" : "N");
	}

	public java.util.Date getDataUltimaAtualizacao() {
		return dataUltimaAtualizacao;
	}

	public void setDataUltimaAtualizacao(java.util.Date dataUltimaAtualizacao) {
		this.dataUltimaAtualizacao = dataUltimaAtualizacao;
	}

}
