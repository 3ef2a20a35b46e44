/*
 * Read-side JPA entity for the USUARIO table with id, login, department, name and two flags. The
 * flags are stored as S/N text and exposed as Booleans. Identity is the id alone.
 * BUSCAR_USUARIO_LOGADO joins usuario_login, the same table UsuarioLogin maps, to find users with
 * an open session on a terminal. The other constants only name queries, which are not declared on
 * this class.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "USUARIO")
public class UsuarioRPC implements Serializable{

	private static final long serialVersionUID = 286898958753861416L;
	
	/**
	 * Uses a positional ? bound as parameter 1 with the terminal id. A session counts as open only
	 * when DT_LOGOUT is null and fl_logado is 'S'; a user with two such sessions on the terminal
	 * comes back twice.
	 */
	public static final String BUSCAR_USUARIO_LOGADO = "select us.* from usuario_login tra \n inner join usuario us on tra.id_usuario = us.id_usuari_usu \n where tra.id_terminal=?" +
			"\n and tra.DT_LOGOUT is null and tra.fl_logado='S'";


	public static final String FIND_BY_USERNAME = "UsuarioRPC.findByUsername";
	public static final String FIND_BY_USERNAME_ID_GESTOR = "UsuarioRPC.findByUsernameIdGestor";
	public static final String FIND_ALL_USUARIO_ACESSOR = "UsuarioRPC.findAllUsuarioAcessor";
	public static final String FIND_ALL_USUARIO_CARTEIRA = "UsuarioRPC.findAllUsuarioCarteira";
	public static final String FIND_ALL_USUARIO_BY_ATENDENTE = "UsuarioRPC.findAllUsuarioByAtendente";
	public static final String findAllUsuarioByCelulaSupervisor = "UsuarioRPC.findAllCelulaAtendimentoSupervisor";
	
	public static final Integer ID_USUARIO_PROCEDURE=351;
	
	
	@Id
	@Column(name = "ID_USUARI_USU", nullable = false)
	private Integer idUsuario;
	
	@Column(name = "NM_LOGINU_USU")
	private String username;
	
	@ManyToOne
	@JoinColumn(name = "ID_DEPART_DEP", referencedColumnName="ID_DEPART_DEP")
	private Departamento departamento;
	
	@Column(name = "NM_USUARI_USU")
	private String nome;
	
	@Column(name = "FL_ACESSOR_USU")
	private String flagAcessor;
	
	@Column(name = "FL_CARTEIRA_USU")
	private String flagCarteira;
	
	public UsuarioRPC(){		
	}
	
	public UsuarioRPC(Integer idUsuario){
		this.idUsuario = idUsuario;
	}
	
	public Integer getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		// Trims surrounding blanks, so "  abc " is stored as "abc", and null stays null. With
		// field access, values loaded by JPA bypass this setter and are not trimmed.
		this.username = username!=null ? username.trim() : username;
	}

	public Departamento getDepartamento() {
		return departamento;
	}

	public void setDepartamento(Departamento departamento) {
		this.departamento = departamento;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
	
	/**
	 * A null flag reads as false. "S" or "s" reads as true, and any other text such as "N" reads
	 * as false.
	 */
	public Boolean getAcessor(){
		if(flagAcessor == null)
			return false;
		return flagAcessor.equalsIgnoreCase("S") ? true : false;
	}
	
	/**
	 * Null is stored as "N", so this setter never leaves the column null.
	 */
	public void setAcessor(Boolean acessor){
		if(acessor == null)
			this.flagAcessor = "N";
		else
			this.flagAcessor = acessor ? "S" : "N";
	}
	
	public Boolean getCarteira(){
		if(flagCarteira == null)
			return false;
		return flagCarteira.equalsIgnoreCase("S") ? true : false;
	}
	
	public void setCarteira(Boolean carteira){
		if(carteira == null)
			this.flagCarteira = "N";
		else
			this.flagCarteira = carteira ? "S" : "N";		
	}
	
	
	
	/**
	 * Integer's hash is its value, so id 5 gives 31 + 5 = 36 and a null id gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((idUsuario == null) ? 0 : idUsuario.hashCode());
		return result;
	}

	/**
	 * Compares only the id, so two unsaved instances with null ids are equal even if their other
	 * fields differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		UsuarioRPC other = (UsuarioRPC) obj;
		if (idUsuario == null) {
			if (other.idUsuario != null)
				return false;
		} else if (!idUsuario.equals(other.idUsuario))
			return false;
		return true;
	}
	

}
