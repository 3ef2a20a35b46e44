package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.Valid;
import javax.validation.constraints.Email;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

/**
 * Web user ids come from SQ_USUARIO_WEB. This class declares "stringToBoolean" again so its flag
 * columns can be mapped on their own.
 */
@Entity
@SequenceGenerator(name = "SQ_USUARIO_WEB", sequenceName = "SQ_USUARIO_WEB", allocationSize = 1)
@Table(name = "USUARIO_WEB")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class UsuarioWeb extends AbstractEntidade {

	/**
	 * This serialVersionUID has the same value as in Usuario, UsuarioWebCliente and
	 * UsuarioWebDono.
	 */
	private static final long serialVersionUID = -7195959353919274909L;

	@Column(name = "FL_ATIVOS_USW")
	@Type(type = "stringToBoolean",
    	parameters = {
			@Parameter(
				name = "flagLanguage",
				value = "pt_BR"
			)
		})
	private Boolean ativo;
	
	@Column(name = "NM_CHAVER_USW", length = 200)
	@Length(max = 200)
	private String chave;
	
	/**
	 * The contact is optional, so no join column constraint is declared.
	 */
	@JoinColumn(name = "ID_CONTAT_CNT")
	@ManyToOne
	private Contato contato;

	@Column(name = "DT_NASCIM_USW")
	private LocalDate dataNascimento;
	
	@Column(name = "DT_EXPIRA_USW")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar expiraEm;
	
	/**
	 * The reminder is limited to 20 characters here, while Usuario allows 30 for the same concept.
	 */
	@Column(name = "DS_LEMBRE_USW", length = 20)
	@NotBlank
	@NotEmpty
	@Length(max = 20)
	private String lembreteSenha;

	@Column(name = "FL_LIBERA_USW")
	@Type(type = "stringToBoolean",
    	parameters = {
			@Parameter(
				name = "flagLanguage",
				value = "pt_BR"
			)
		})
	private Boolean libera;

	@Column(name = "DT_ULTLOG_USW")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar ultimoLogin;

	@JoinColumn(name = "ID_USUWEB_PAI")
	@ManyToOne
	@Valid
	private UsuarioWeb usuarioPai;

	@Column(name = "ID_USUWEB_USW", nullable = false)
	@GeneratedValue(generator = "SQ_USUARIO_WEB", strategy = GenerationType.SEQUENCE)
	@Id
	@NotNull
	private Integer id;

	@Column(name = "NM_USUWEB_USW", length = 80, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 80)
	private String nome;
	
	@Column(name = "DS_EMAILS_USW", length = 150, nullable = false)
	@NotNull
	@Length(max = 150)
	@Email
	private String email;
	
	@Column(name = "DS_SENHAS_USW", length = 20, nullable = false)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 20)
	private String senha;

	@Column(name = "CD_SEXOMF_USW", length = 1, nullable = false)
	private char sexo;

	/** 
	 * @deprecated construtor de uso exclusivo da biblioteca JPA.
	 */
	@SuppressWarnings("unused")
	UsuarioWeb() {}

	/**
	 * @param id identificador do usuário.
	 * @param nome nome do usuário.
	 * @param email email do usuário.
	 * @param senha senha do usuário.
	 * @param sexo sexo do usuário.
	 */
	public UsuarioWeb(Integer id, String nome, String email, String senha, char sexo) {
		// The constructor may receive an explicit id, which takes part in equals and hashCode
		// immediately.
		super();
		this.id = id;
		this.nome = nome;
		this.email = email;
		this.senha = senha;
		this.sexo = sexo;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		UsuarioWeb outra = (UsuarioWeb) entidade;
		// Without an id on both sides, two web users are never equal.
		if ((id == null) || (outra.getId() == null)) {
			return false;
		}
		return id.equals(outra.getId());
	}
	
	@Override
	public int hashCode() {
		// The hash is base hash * 31 + id, with 0 added when the id is null.
		return super.hashCode() * 31 + (id == null ? 0 : id.intValue());
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return UsuarioWeb.class;
	}

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * @return the nome
	 */
	public String getNome() {
		return nome;
	}

	/**
	 * @param nome the nome to set
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * @return the dataNascimento
	 */
	public LocalDate getDataNascimento() {
		return dataNascimento;
	}

	/**
	 * @param dataNascimento the dataNascimento to set
	 */
	public void setDataNascimento(LocalDate dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the senha
	 */
	public String getSenha() {
		return senha;
	}

	/**
	 * @param senha the senha to set
	 */
	public void setSenha(String senha) {
		this.senha = senha;
	}

	/**
	 * @return the lembreteSenha
	 */
	public String getLembreteSenha() {
		return lembreteSenha;
	}

	/**
	 * @param lembreteSenha the lembreteSenha to set
	 */
	public void setLembreteSenha(String lembreteSenha) {
		this.lembreteSenha = lembreteSenha;
	}

	/**
	 * @return the contato
	 */
	public Contato getContato() {
		return contato;
	}

	/**
	 * @param contato the contato to set
	 */
	public void setContato(Contato contato) {
		this.contato = contato;
	}

	/**
	 * Recupera o sexo do cliente.
	 * @return sexo do cliente.
	 */
	public char getSexo() {
		return sexo;
	}

	/**
	 * Define o novo sexo do cliente.
	 * @param sexo novo sexo do cliente.
	 */
	public void setSexo(char sexo) {
		this.sexo = sexo;
	}

	/**
	 * Recupera o ativo do cliente.
	 * @return ativo do cliente.
	 */
	public Boolean getAtivo() {
		return ativo;
	}

	/**
	 * Define o novo ativo do cliente.
	 * @param ativo novo ativo do cliente.
	 */
	public void setAtivo(Boolean ativo) {
		this.ativo = ativo;
	}

	/**
	 * Recupera o expira em do cliente.
	 * @return expiraEm expira em do cliente.
	 */
	public Calendar getExpiraEm() {
		return expiraEm;
	}

	/**
	 * Define o novo expira em do cliente.
	 * @param expiraEm novo expira em do cliente.
	 */
	public void setExpiraEm(Calendar expiraEm) {
		this.expiraEm = expiraEm;
	}

	/**
	 * Recupera o ultimo login do cliente.
	 * @return ultimoLogin ultimo login do cliente.
	 */
	public Calendar getUltimoLogin() {
		return ultimoLogin;
	}

	/**
	 * Define o novo ultimo login do cliente.
	 * @param ultimoLogin novo ultimo login do cliente.
	 */
	public void setUltimoLogin(Calendar ultimoLogin) {
		this.ultimoLogin = ultimoLogin;
	}

	/**
	 * Recupera o libera do cliente.
	 * @return libera libera do cliente.
	 */
	public Boolean getLibera() {
		return libera;
	}

	/**
	 * Define o novo libera do cliente.
	 * @param libera novo libera do cliente.
	 */
	public void setLibera(Boolean libera) {
		this.libera = libera;
	}

	/**
	 * Recupera o chave do cliente.
	 * @return chave chave do cliente.
	 */
	public String getChave() {
		return chave;
	}

	/**
	 * Define o novo chave do cliente.
	 * @param chave novo chave do cliente.
	 */
	public void setChave(String chave) {
		this.chave = chave;
	}

	/**
	 * @return the usuarioPai
	 */
	public UsuarioWeb getUsuarioPai() {
		return usuarioPai;
	}

	/**
	 * @param usuarioPai the usuarioPai to set
	 */
	public void setUsuarioPai(UsuarioWeb usuarioPai) {
		this.usuarioPai = usuarioPai;
	}

	@Override
	public List<?> getIdentidade() {
		// The identity is the id text plus the name. A null id appears as "null".
		return Arrays.asList(String.valueOf(id), nome);
	}

}
