/*
 * Maps USUARIO_GESTOR rows that tie a UsuarioRPC to a Gestor over a start date and an optional end
 * date. All three named queries return only links whose end date is null, found by user id, by
 * user id and Gestor id, or by username and Gestor id. getIdGestor and getIdUsuario read the ids
 * through the associations and return null when the association is not set. The class overrides
 * neither equals nor hashCode, so instances compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "USUARIO_GESTOR")
@NamedQueries(value = { 
		@NamedQuery(name = UsuarioGestor.QRY_GET_CONFIG_BY_ID_USUARIO, 
						query = "Select ug from UsuarioGestor ug where ug.usuario.idUsuario = :idUsuario and ug.dataFinal is null"), 
		@NamedQuery(name = UsuarioGestor.QRY_GET_CONFIG_BY_ID_USUARIO_ID_GESTOR, 
							query = "Select ug from UsuarioGestor ug where ug.usuario.idUsuario = :idUsuario and ug.gestor.idGestor=:idGestor and ug.dataFinal is null"),
		
		@NamedQuery(name = UsuarioGestor.QRY_GET_CONFIG_BY_USERNAME_ID_GESTOR, 
							query = "Select ug from UsuarioGestor ug where ug.usuario.username = :username and ug.gestor.idGestor=:idGestor and ug.dataFinal is null")
							})
public class UsuarioGestor implements Serializable, Cloneable {

	private static final long serialVersionUID = 6671929125358042679L;

	// These constants are the names to pass to createNamedQuery; the queries expect the parameters
	// idUsuario, idGestor and username.
	public static final String QRY_GET_CONFIG_BY_ID_USUARIO = "UsuarioGestor.findByIdusuario";
	
	public static final String QRY_GET_CONFIG_BY_ID_USUARIO_ID_GESTOR =  "UsuarioGestor.findByIdusuarioIdGestor";
	
	public static final String QRY_GET_CONFIG_BY_USERNAME_ID_GESTOR =  "UsuarioGestor.findByUsernameIdGestor";
	

	
	// The id is drawn from SQ_ID_USUARIO_GESTOR when the entity is persisted, one value per
	// insert.
	@Id
	@SequenceGenerator(name = "SQ_ID_USUARIO_GESTOR", sequenceName = "SQ_ID_USUARIO_GESTOR", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_USUARIO_GESTOR")
	@Column(name = "ID_USUGES_USG ", nullable = false)
	private Integer idUsuarioGestor;

	@ManyToOne
	@JoinColumn(name = "ID_GESTOR_GES")
	private Gestor gestor;

	@ManyToOne
	@JoinColumn(name = "ID_USUARI_USU")
	private UsuarioRPC usuario;

	// The start date is required, while the end date below may stay null for a link that is still
	// open.
	@Column(name = "DT_INICIO_USG ", nullable = false)
	private Date dataInicial;

	@Column(name = "DT_FIMGEP_USG ")
	private Date dataFinal;

	public Integer getIdUsuarioGestor() {
		return idUsuarioGestor;
	}

	public void setIdUsuarioGestor(Integer idUsuarioGestor) {
		this.idUsuarioGestor = idUsuarioGestor;
	}

	public Gestor getGestor() {
		return gestor;
	}

	// Returns null instead of throwing when no Gestor is linked; otherwise it returns the linked
	// Gestor's own id.
	public Long getIdGestor() {
		return this.gestor == null ? null : this.gestor.getIdGestor();
	}

	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	public UsuarioRPC getUsuario() {
		return usuario;
	}

	// Same null rule as getIdGestor: returns null when no UsuarioRPC is set, otherwise that user's
	// id.
	public Integer getIdUsuario() {
		return this.usuario == null ? null : this.usuario.getIdUsuario();
	}

	public void setUsuario(UsuarioRPC usuario) {
		this.usuario = usuario;
	}

	public Date getDataInicial() {
		return dataInicial;
	}

	public void setDataInicial(Date dataInicial) {
		this.dataInicial = dataInicial;
	}

	public Date getDataFinal() {
		return dataFinal;
	}

	public void setDataFinal(Date dataFinal) {
		this.dataFinal = dataFinal;
	}


	
}
