/*
 * Maps a row of ANDROID_USUARIO, a login account with its password, an RPC password, a store
 * address id and a user id. It declares a named query that finds an account by login. Equality and
 * hashing both use the id, login, password, store address id and user id, and both leave out the
 * RPC password, so the two agree.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "ANDROID_USUARIO")
@NamedQueries({
	// The positional parameter ?1 takes the login. Since nm_login is declared unique, at most one
	// row can match.
	@NamedQuery(name = AndroidUsuario.FIND_BY_LOGIN, query = "select o from AndroidUsuario o where o.login=?1")
})
public class AndroidUsuario implements Serializable {
	private static final long serialVersionUID = -1896246163531783372L;
	
	@Transient
	public static final String FIND_BY_LOGIN = "AndroidUsuario.findByLogin";
	
	// The generator sets no allocation size, so the JPA default of 50 applies and the provider may
	// reserve ids in blocks, leaving gaps.
	@Id
	@Column(name = "ID_ANDROID_USUARIO")
	@SequenceGenerator(name = "SQ_AndroidUsuario", sequenceName = "SQ_ID_ANDROID_USUARIO")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_AndroidUsuario")
	private Integer id;
	
	@Column(name = "nm_login", nullable = false, unique = true)
	private String login;

	@Column(name = "nm_senha", nullable = false)
	private String senha;
	
	@Column(name = "SENHA_RPC")
	private String senhaRpc;

	@Column(name = "ID_LOJEN_LEN")
	private Long idLojaEndereco;
	
	@Column(name = "ID_USUARIO")
	private Long idUsuario;
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public Long getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
	}

	// The getter and setter use primitive long while the field is a Long, so the value is boxed or
	// unboxed on every call.
	public long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(long idLoja) {
		this.idLojaEndereco = idLoja;
	}
	
	public String getSenhaRpc() {
		return senhaRpc;
	}

	public void setSenhaRpc(String senhaRpc) {
		this.senhaRpc = senhaRpc;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The Long is folded to an int by XOR of its high and low 32 bits; for 5 that gives 5 ^ 0
		// = 5.
		result = prime * result + (int) (idLojaEndereco ^ (idLojaEndereco >>> 32));
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((idUsuario == null) ? 0 : idUsuario.hashCode());
		result = prime * result + ((login == null) ? 0 : login.hashCode());
		result = prime * result + ((senha == null) ? 0 : senha.hashCode());
		return result;
	}

	// The password is part of equality and of the hash. Changing it on an instance held in a
	// hash-based collection leaves that instance in the wrong bucket.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AndroidUsuario other = (AndroidUsuario) obj;
		if (idLojaEndereco == null) {
			if (other.idLojaEndereco != null)
				return false;
		} else if (!idLojaEndereco.equals(other.idLojaEndereco))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (idUsuario == null) {
			if (other.idUsuario != null)
				return false;
		} else if (!idUsuario.equals(other.idUsuario))
			return false;
		if (login == null) {
			if (other.login != null)
				return false;
		} else if (!login.equals(other.login))
			return false;
		if (senha == null) {
			if (other.senha != null)
				return false;
		} else if (!senha.equals(other.senha))
			return false;
		return true;
	}

}
