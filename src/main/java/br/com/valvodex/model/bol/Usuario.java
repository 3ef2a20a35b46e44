package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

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
 * Each user row takes its id from the SQUSUARIO sequence, one value per insert because
 * allocationSize is 1. The "stringToBoolean" type declared here converts the character flag
 * columns to Boolean.
 */
@Entity
@SequenceGenerator(name = "SQUSUARIO", sequenceName = "SQUSUARIO", allocationSize = 1)
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
@Table(name = "USUARIO")
public class Usuario extends AbstractEntidade {

	private static final long serialVersionUID = -7195959353919274909L;
	
	@Column(name = "NM_CARGOS_USU", length = 25)
	@Length(max = 25)
	@NotBlank
	@NotEmpty
	private String cargo;
	
	@Column(name = "DT_CADAST_USU")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar dataCadastro;

	@Column(name = "DS_EMAILS_USU", length = 150)
	@Length(max = 150)
	@Email
	private String email;

	@JoinColumn(name = "ID_EQUIPE_EQP")
	@ManyToOne
	@Valid
	private Equipe equipe;

	@Column(name = "DT_EXPIRA_USU")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar expiraEm;

	/**
	 * The id is null until the sequence assigns it on persist. equals and hashCode below depend on
	 * it, so they behave differently before and after the first save.
	 */
	@Column(name = "ID_USUARI_USU", nullable = false)
	@GeneratedValue(generator = "SQUSUARIO", strategy = GenerationType.SEQUENCE)
	@Id
	private Integer id;

	/**
	 * This flag is stored as a character and read through CharToBooleanType with the "pt_BR" flag
	 * language. The column allows null, so the field can be null.
	 */
	@Column(name = "FL_INATMP_USU")
	@Type(type = "stringToBoolean",
    	parameters = {
			@Parameter(
				name = "flagLanguage",
				value = "pt_BR"
			)
		})
	private Boolean inativaTemporariamente;
	
	@Column(name = "DS_LEMBRE_USU", length = 30)
	@Length(max = 30)
	@NotBlank
	@NotEmpty
	private String lembreteSenha;

	@Column(name = "NM_NOMCOM_USU", length = 40)
	@Length(max = 40)
	@NotBlank
	@NotEmpty
	private String nome;

	/**
	 * The column holds at most 16 characters, so whatever is stored here must fit in 16.
	 */
	@Column(name = "NM_SENHAS_USU", length = 16)
	@Length(max = 16)
	@NotBlank
	@NotEmpty
	private String senha;

	@Column(name = "CD_SEXOMF_USU", length = 1)
	@Length(max = 1)
	private Character sexo;

	@JoinColumn(name = "ID_USUWEB_USW")
	@ManyToOne
	@Valid
	private UsuarioWeb usuarioWeb;

	@JoinColumn(name = "ID_DEPART_DEP", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private Departamento departamento;

	/**
	 * The network login is required and limited to 20 characters. Together with the id, it forms
	 * the identity list returned by getIdentidade.
	 */
	@Column(name = "NM_REDEUS_USU", length = 20, nullable = false)
	@Length(max = 20)
	@NotBlank
	@NotEmpty
	@NotNull
	private String usuarioRede;

	/**
	 * The active flag is non-null both in the column and in validation. isAtivo still maps a null
	 * value to false for instances whose flag has not been set.
	 */
	@Column(name = "FL_ATIVOS_USU", nullable = false)
	@Type(type = "stringToBoolean",
    	parameters = {
			@Parameter(
				name = "flagLanguage",
				value = "pt_BR"
			)
		})
	@NotNull
	private Boolean ativo;

	/** 
	 * @deprecated construtor de uso exclusivo da biblioteca JPA.
	 */
	@SuppressWarnings("unused")
	Usuario() {}

	/**
	 * Construtor padrão.
	 * @param departamento
	 * @param usuarioRede
	 * @param ativo
	 */
	public Usuario(Departamento departamento, String usuarioRede, Boolean ativo) {
		// Only department, network login and active flag are set here. Every other field stays
		// null until its setter is called.
		super();
		this.departamento = departamento;
		this.usuarioRede = usuarioRede;
		this.ativo = ativo;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		// The cast relies on the base class comparing only objects of the class returned by
		// doGetClassForEquals.
		Usuario outra = (Usuario) entidade;
		// An entity without an id equals no other entity, including another unsaved one with
		// identical fields.
		if ((id == null) || (outra.getId() == null)) {
			return false;
		}
		return id.equals(outra.getId());
	}
	
	@Override
	public int hashCode() {
		// The id is added to the base hash, for example a base hash of 7 with id 3 gives 7*31+3 =
		// 220. A null id contributes 0, so the hash changes once the sequence assigns an id.
		return super.hashCode() * 31 + (id == null ? 0 : id.intValue());
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Usuario.class;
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
	 * @return the departamento
	 */
	public Departamento getDepartamento() {
		return departamento;
	}

	/**
	 * @param departamento the departamento to set
	 */
	public void setDepartamento(Departamento departamento) {
		this.departamento = departamento;
	}

	/**
	 * @return the usuarioRede
	 */
	public String getUsuarioRede() {
		return usuarioRede;
	}

	/**
	 * @param usuarioRede the usuarioRede to set
	 */
	public void setUsuarioRede(String usuarioRede) {
		this.usuarioRede = usuarioRede;
	}

	/**
	 * @return the cargo
	 */
	public String getCargo() {
		return cargo;
	}

	/**
	 * @param cargo the cargo to set
	 */
	public void setCargo(String cargo) {
		this.cargo = cargo;
	}

	/**
	 * @return the equipe
	 */
	public Equipe getEquipe() {
		return equipe;
	}

	/**
	 * @param equipe the equipe to set
	 */
	public void setEquipe(Equipe equipe) {
		this.equipe = equipe;
	}

	/**
	 * @return the dataCadastro
	 */
	public Calendar getDataCadastro() {
		return dataCadastro;
	}

	/**
	 * @param dataCadastro the dataCadastro to set
	 */
	public void setDataCadastro(Calendar dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	/**
	 * @return the usuarioWeb
	 */
	public UsuarioWeb getUsuarioWeb() {
		return usuarioWeb;
	}

	/**
	 * @param usuarioWeb the usuarioWeb to set
	 */
	public void setUsuarioWeb(UsuarioWeb usuarioWeb) {
		this.usuarioWeb = usuarioWeb;
	}

	/**
	 * @return the inativaTemporariamente
	 */
	public Boolean getInativaTemporariamente() {
		return inativaTemporariamente;
	}

	/**
	 * @param inativaTemporariamente the inativaTemporariamente to set
	 */
	public void setInativaTemporariamente(Boolean inativaTemporariamente) {
		this.inativaTemporariamente = inativaTemporariamente;
	}

	/**
	 * Define o sexo do usuário.
	 * @param sexo caracter representando o sexo do usuário.
	 */
	public void setSexo(Character sexo) {
		this.sexo = sexo;
	}

	/**
	 * Recupera o sexo do usuário.
	 * @return sexo do usuário.
	 */
	public char getSexo() {
		return sexo;
	}

	/**
	 * Define o sexo do usuário.
	 * @param sexo caracter representando o sexo do usuário.
	 */
	public void setSexo(char sexo) {
		this.sexo = sexo;
	}

	/**
	 * Recupera o ativo do usuário.
	 * @return ativo do usuário.
	 */
	public boolean isAtivo() {
		// A null flag is reported as inactive instead of throwing on unboxing.
		return ativo == null ? false : ativo; 
	}

	/**
	 * Define o ativo do usuário.
	 * @param ativo novo ativo do usuário.
	 */
	public void setAtivo(Boolean ativo) {
		this.ativo = ativo;
	}

	/**
	 * Recupera o expira em do usuário.
	 * @return expira em do usuário.
	 */
	public Calendar getExpiraEm() {
		return expiraEm;
	}

	/**
	 * @param expiraEm the expiraEm to set
	 */
	public void setExpiraEm(Calendar expiraEm) {
		this.expiraEm = expiraEm;
	}

	@Override
	public List<?> getIdentidade() {
		// String.valueOf turns a null id into the text "null", so an unsaved user still yields a
		// two-element list.
		return Arrays.asList(String.valueOf(id), usuarioRede);
	}
	
	@Override
	public String toString() {
		return String.format("[%s, %s, %s]", getId(), getNome(), getUsuarioRede());
	}

}
