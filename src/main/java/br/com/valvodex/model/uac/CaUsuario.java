/*
 * JPA entity for one row of CA_USUARIO, with the user's queries declared as named queries whose
 * names are the string constants below. The stored active flag is a string but is read and written
 * as a Boolean. The department id is taken from the linked cell when it has one, and otherwise
 * from the user's own department. Roles and external settings are loaded lazily through join
 * tables, and equality depends only on the id.
 */
package br.com.valvodex.model.uac;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;

@Entity
@Table(name="CA_USUARIO")
@NamedNativeQueries({
	// Uppercases both sides and TRANSLATEs accented letters to plain ones, so the name match
	// ignores case and accents. The single positional parameter is used as the LIKE pattern, so
	// the caller must add any wildcards. Rows with id_departamento 15 are left out.
	@NamedNativeQuery(name = CaUsuario.FIND_ALL_BY_NOME, query = 
		"SELECT * FROM CA_USUARIO t "
		+ "WHERE t.id_departamento <> 15 "
		+ "AND UPPER(TRANSLATE(t.NOME,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÚ', 'aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) "
		+ "LIKE UPPER(TRANSLATE(?,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÚ','aoAOuUaeiouAEIOUcAaaeiouCAEIOU'))", resultClass=CaUsuario.class)
})
@NamedQueries({
	@NamedQuery(name=CaUsuario.FIND_USUARIO_BY_CPF,
			query="SELECT c FROM CaUsuario c WHERE c.cpf = :cpf"),
	
	
	@NamedQuery(name=CaUsuario.MAX_ID, 
			query = "SELECT        new java.lang.Integer(MAX(c.idUsuario)) From CaUsuario c"),

	@NamedQuery(name=CaUsuario.FIND_BY_DESCRICAO_DEPARTAMENTO, 
			query = "SELECT DISTINCT(c) From CaUsuario c WHERE " +
					"((c.departamento.idDepartamento=:departamento)AND(c.nome like :descricao))"),

	@NamedQuery(name=CaUsuario.FIND_ALL_USUARIO_LOGIN_SENHA, 
			query = "SELECT DISTINCT(us) FROM CaUsuario AS us "+
			"WHERE ((UPPER(us.login)=UPPER(:login))and(us.senha=:senha))"),

	@NamedQuery(name=CaUsuario.FIND_USUARIO_BY_LOGIN,
			query = "SELECT us FROM CaUsuario AS us WHERE us.login= :login"),	
	
	@NamedQuery(name=CaUsuario.FIND_USUARIO_LOGIN_ATIVO,
			query = "SELECT us FROM CaUsuario AS us WHERE us.login = :login AND us.flagAtivo='A'"),	
	
})
public class CaUsuario implements Serializable,Comparable<CaUsuario> {
	
	// These constants are the names callers pass to look up the queries, so each must match the
	// name in its annotation above.
	public static final String FIND_ALL_BY_NOME = "CaUsuario.findAllByNome";
	
	public static final String FIND_BY_DESCRICAO_DEPARTAMENTO = "CaUsuario.findByDescricaoDepartamento";
	
	public static final String FIND_ALL_USUARIO_LOGIN_SENHA = "CaUsuario.findUsuarioDtoByLoginSenha";

	public static final String FIND_USUARIO_BY_CPF = "CaUsuario.findUsuarioByCpf";
	
	public static final String FIND_USUARIO_BY_LOGIN = "CaUsuario.findUsuarioByLogin";
	
	public static final String FIND_USUARIO_LOGIN_ATIVO = "CaUsuario.findUsuarioAtivo";
	
	public static final String MAX_ID = "CaUsuario.maxID";
	
	private static final long serialVersionUID = 6078178899077098792L;

    // No generator is declared, so the id must be set before the entity is persisted.
    @Id
	@Column(name="ID_USUARIO", nullable=false)
	private Integer  idUsuario;
    
    @JoinColumn(name="ID_CELULA", referencedColumnName="ID_CELULA")
    @ManyToOne(fetch=FetchType.LAZY)
    private CaCelula celula;
	
	// The column is unique, and setLogin trims the value, so logins that differ only by
	// surrounding spaces end up the same.
	@Column(name="LOGIN", unique=true)
	private String login;
	
	@Column(name="NOME")
	private String nome;
	
	@Column(name="CPF")
	private String cpf;
	
	@JoinColumn(name="ID_DEPARTAMENTO", referencedColumnName="ID_DEPARTAMENTO")
    @ManyToOne
	private CaDepartamento departamento;
	
	@Column(name="FLAG_ATIVO")
	private String flagAtivo;

	@Column(name="SENHA")
	private String senha;
	
	@Column(name="VALIDADE")
	private Date validade;
	
	@Column(name="E_MAIL")
	private String email;
	
	@Column(name="SEXO")
	private String sexo;
	
	@Column(name="DATA_NASCIMENTO")
	private Date dataNascimento;
	
	@Column(name="TELEFONE")
	private String telefone;
	
	@Column(name="CARGO")
	private String cargo;

	// The join columns are marked non-insertable and non-updatable, and the only cascade is
	// REFRESH.
	@ManyToMany(fetch=FetchType.LAZY, cascade=CascadeType.REFRESH)
	@JoinTable(joinColumns=@JoinColumn(name="ID_USUARIO", insertable = false, updatable = false),
		inverseJoinColumns=@JoinColumn(name="ID_PAPEL", insertable = false, updatable = false), 
		name="CA_USUARIO_PAPEL")
	private List<CaPapel> papeis;

	@ManyToMany(fetch=FetchType.LAZY, cascade=CascadeType.REFRESH)
	@JoinTable(joinColumns=@JoinColumn(name="ID_USUARIO"),
		inverseJoinColumns=@JoinColumn(name="ID_CONFIG_EXTERNA"), 
		name="CA_USUARIO_CONFIG_EXTERNA")
	private List<CaConfigExterna> configsExternas;
	
	// Inverse side, owned by the idUsuario field of CaUsuarioPapel. The rows come back sorted by
	// idPapel.
	@OneToMany(fetch=FetchType.LAZY,mappedBy="idUsuario", cascade=CascadeType.REFRESH)
	@OrderBy("idPapel")
	private List<CaUsuarioPapel> usuarioPapeis;
	
	public CaUsuario() {}
	
	public CaUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;	
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}	
	
	// Only null, "N" and "I" read as inactive. Any other stored value, such as "S" or "A", reads
	// as true.
	public Boolean getFlagAtivo() {
		if ((this.flagAtivo == null) || ("N".equals(this.flagAtivo)) || ("I".equals(this.flagAtivo))) {
			return false;
		} else {
			return true;
		} 
	}
	
	// A null argument is treated as active and stored as "S".
	public void setFlagAtivo(Boolean ativo) {		
		if (ativo == null || ativo) {
			this.flagAtivo = "S";
		} else {			
			this.flagAtivo = "N";
		}		
	}
	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = (login != null) ? login.trim() : login;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}
		
	public CaDepartamento getDepartamento() {
		return departamento;
	}

	public void setDepartamento(CaDepartamento deptos) {
		this.departamento = deptos;
	}
	
	// The cell's department wins, then the user's own department, then null. For example, with a
	// cell linked to department 3 and an own department of 5, this returns 3. If the cell has no
	// department, it returns 5.
	public Integer getIdDepartamento(){
		if(celula == null){
			if(this.getDepartamento() == null){
				return null;
			}
			return this.getDepartamento().getIdDepartamento();
		}else{
			if(celula.getDepartamento() == null){
				if(this.getDepartamento() == null){
					return null;
				}
				return this.getDepartamento().getIdDepartamento();
			}
			return celula.getDepartamento().getIdDepartamento();
		}
	}
	
	public Integer getIdCelula() {
		// Here a missing cell gives null, while getDescricaoCelula and getNomeCelula give an empty
		// string.
		return celula == null ? null : celula.getIdCelula();
	}

	public String getDescricaoDepartamento(){
		return departamento == null ? null : departamento.getDescricao();
	}
		
	public List<CaConfigExterna> getConfigsExternas() {		
		return this.configsExternas;
	}
	
	public List<CaUsuarioPapel> getUsuarioPapeis() {		
		return this.usuarioPapeis;
	}
	
	public void setUsuarioPapeis(List<CaUsuarioPapel> usuarioPapeis) {
		this.usuarioPapeis = usuarioPapeis;
	}
		
	// Mixes in the active flag, department, login, name and password as well as the id, so
	// changing any of these changes the hash of an object already held in a hash-based collection.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((flagAtivo == null) ? 0 : flagAtivo.hashCode());
		result = prime * result
				+ ((departamento == null) ? 0 : departamento.hashCode());
		result = prime * result
				+ ((idUsuario == null) ? 0 : idUsuario.hashCode());
		result = prime * result + ((login == null) ? 0 : login.hashCode());
		result = prime * result + ((nome == null) ? 0 : nome.hashCode());
		result = prime * result + ((senha == null) ? 0 : senha.hashCode());
		return result;
	}

	// Compares only idUsuario, so two unsaved users that both have a null id are equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CaUsuario other = (CaUsuario) obj;
		if (idUsuario == null) {
			if (other.idUsuario != null)
				return false;
		} else if (!idUsuario.equals(other.idUsuario))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.uac.domain.CaUsuario[idUsuario=" + idUsuario
				+ "]";
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getSexo() {
		return sexo;
	}

	public void setSexo(String sexo) {
		this.sexo = sexo;
	}

	public Date getDataNascimento() {
		return dataNascimento;
	}

	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getCargo() {
		return cargo;
	}

	public void setCargo(String cargo) {
		this.cargo = cargo;
	}

	public Date getValidade() {
		return validade;
	}

	public void setValidade(Date validade) {
		this.validade = validade;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public CaCelula getCelula() {
		return celula;
	}

	public void setCelula(CaCelula celula) {
		this.celula = celula;
	}
	
	public String getDescricaoCelula() {
		return celula == null ? "" : celula.getDescricaoCelula();
	}
	
	public String getNomeCelula() {
		return celula == null ? "" : celula.getDescricao();
	}
	
	public List<CaPapel> getPapeis() {
		return papeis;
	}

	public void setPapeis(List<CaPapel> papeis) {
		this.papeis = papeis;
	}

	// Orders by nome through String.compareTo, folding the result into -1, 0 or 1. If the argument
	// or its name is null, this returns 0 when this user's name is also null, and 1 otherwise.
	@Override
	public int compareTo(CaUsuario arg0) {
		if(arg0 != null && arg0.getNome() != null){
			int ret = this.getNome().compareTo(arg0.getNome());
			if(ret > 0){
				return 1;
			}else if (ret == 0){
				return 0;
			}else{
				return -1;
			}
		}else if (this.getNome() == null){
			return 0;
		}else{
			return 1;
		}
	}

}
