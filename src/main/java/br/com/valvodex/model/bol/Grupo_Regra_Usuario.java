/*
 * Maps a row of GRUPO_REGRA_USUARIO tying a rule id, a user id and an IdNegSis value to a
 * sequence-generated group id. The sequence hands out one value per insert because allocationSize
 * is 1. All three reference columns are plain integers rather than entity associations, so no
 * related row is loaded with this one.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@SequenceGenerator(
	allocationSize = 1,
	name = "SQ_GRUPO_REGRA_USUARIO", 
	sequenceName = "SQ_GRUPO_REGRA_USUARIO"
)
@Table(name = "GRUPO_REGRA_USUARIO")
public class Grupo_Regra_Usuario implements Serializable {
	
	private static final long serialVersionUID = 80681411246748836L;

	@Id
	@GeneratedValue(
		generator = "SQ_GRUPO_REGRA_USUARIO", 
		strategy = GenerationType.SEQUENCE
	)
	@Column(name = "ID_GRUPOS_GRU", nullable = false)
	private Integer id;
	
	@Column(name = "ID_REGRAS_REG", nullable = false)
	@NotNull
	private Integer IdRegra;	

	@Column(name = "ID_USUARI_USU", nullable = false)
	@NotNull
	private Integer IdUsuario;
	
	@Column(name = "ID_NEGSIS_NSI", nullable = false)
	@NotNull
	private Integer IdNegSis;

	/**
	 * No-argument constructor for the JPA provider. The id stays null until the sequence assigns
	 * one on persist.
	 */
	Grupo_Regra_Usuario() {
	}

	/**
	 * The fourth argument, named ativoRegra, is stored in IdNegSis. getativoRegra reads that same
	 * field back.
	 */
	public Grupo_Regra_Usuario(Integer id, Integer idRegra, Integer idUsuario, Integer ativoRegra) {
		super();
		this.id = id;
		IdRegra = idRegra;
		IdUsuario = idUsuario;
		IdNegSis = ativoRegra;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only id contributes to the hash. For example, id 5 gives 31 + 5 = 36, and a null id
		// gives 31.
		result = prime * result + ((id == null) ? 0 : id.intValue());
		return result;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getIdRegra() {
		return IdRegra;
	}

	public void setIdRegra(Integer idRegra) {
		IdRegra = idRegra;
	}

	public Integer getIdUsuario() {
		return IdUsuario;
	}

	public void setIdUsuario(Integer idUsuario) {
		IdUsuario = idUsuario;
	}

	public Integer getativoRegra() {
		return IdNegSis;
	}

	public void setIdNegSis(Integer ativoRegra) {
		IdNegSis = ativoRegra;
	}
	
	
}
