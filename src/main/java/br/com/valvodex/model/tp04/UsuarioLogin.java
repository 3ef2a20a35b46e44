/*
 * JPA entity for a row of USUARIO_LOGIN, one login session identified by the embedded key of user,
 * terminal and login time. The row also holds when the last message was seen, when the user logged
 * out and an FL_LOGADO flag. The three JPQL strings select rows whose flag is 'S' by terminal, by
 * user or by both. They are plain constants rather than @NamedQuery declarations, so callers pass
 * the text to createQuery and bind :idTerminal and/or :idUsuario.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "USUARIO_LOGIN")
public class UsuarioLogin implements Serializable{

	public static final String NAMED_FIND_TERMINAL_LOGADO = "SELECT log FROM UsuarioLogin log where log.primaryKey.idTerminal = :idTerminal and log.logado = 'S'";
	public static final String NAMED_FIND_USUARIO_LOGADO = "SELECT log FROM UsuarioLogin log where log.primaryKey.idUsuario = :idUsuario and log.logado = 'S'";
	public static final String NAMED_FIND_USUARIO_TERMINAL_LOGADO = "SELECT log FROM UsuarioLogin log where log.primaryKey.idTerminal = :idTerminal" +
			" AND log.primaryKey.idUsuario = :idUsuario AND log.logado = 'S'";
	/**
	 * Package-private, unlike the other fields, so code in the same package can reach the key
	 * without the setter and its side effect.
	 */
	@EmbeddedId
	UsuarioLoginPK primaryKey;
	@Column(name = "DT_ULTIMA_MENSAGEM")
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date dataUltimaMensagem;
	@Column(name = "DT_LOGOUT")
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date dataLogout;
	/**
	 * The queries above treat 'S' as logged in; no constructor sets this flag, so a new instance
	 * has it null until setLogado is called.
	 */
	@Column(name="FL_LOGADO")
	private String logado;
	private static final long serialVersionUID = -1345463717018049083L;
	
	public UsuarioLogin(){
		
	}
	
	/**
	 * Takes terminal before user, the reverse of UsuarioLoginPK's constructor, and starts the
	 * last-message time equal to the login time.
	 */
	public UsuarioLogin(Integer idTerminal, Integer idUsuario, Date dataLogin){
		this.primaryKey = new UsuarioLoginPK();
		this.primaryKey.setIdTerminal(idTerminal);
		this.primaryKey.setDataLogin(dataLogin);
		this.primaryKey.setIdUsuario(idUsuario);
		this.dataUltimaMensagem = dataLogin;
		
	}

	public UsuarioLoginPK getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(UsuarioLoginPK primaryKey) {
		this.primaryKey = primaryKey;
		// Replacing the key also resets dataUltimaMensagem to the key's login date, so call
		// setDataUltimaMensagem after this setter or its value is overwritten; a null key throws
		// NullPointerException here.
		this.dataUltimaMensagem = primaryKey.getDataLogin();
	}

	public Date getDataUltimaMensagem() {
		return dataUltimaMensagem;
	}

	public void setDataUltimaMensagem(Date dataUltimaMensagem) {
		this.dataUltimaMensagem = dataUltimaMensagem;
	}

	public Date getDataLogout() {
		return dataLogout;
	}

	public void setDataLogout(Date dataLogout) {
		this.dataLogout = dataLogout;
	}

	public String getLogado() {
		return logado;
	}

	public void setLogado(String logado) {
		this.logado = logado;
	}
	
}
