/*
 * JPA entity linking a user profile to a rule through two many-to-one joins, with a
 * sequence-generated id and an active flag. The flag is stored as text and read as a boolean.
 */
package br.com.valvodex.model.tp05;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity(name = "ECOMMERCE_PERFIL_USU_REGRA")
@Table(name = "ECOMMERCE_PERFIL_USU_REGRA")
public class EcomercePerfilUsuarioRegra implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID_PERFIL_REGRA")
	@SequenceGenerator(name = "SQ_ECOMMERCE_PERFIL_USUARIO", sequenceName = "SQ_ECOMMERCE_PERFIL_USUARIO", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ECOMMERCE_PERFIL_USUARIO")
	private Integer id;

	/**
	 * ManyToOne on both ends lets a rule appear in many profiles and a profile hold many rules,
	 * one row per pair.
	 */
	@JoinColumn(name = "ID_REGRA")
	@ManyToOne
	private EcomerceRegra regra;

	@JoinColumn(name = "ID_PERFIL")
	@ManyToOne
	private EcomercePerfilUsuario perfil;

	/**
	 * There is no setter, so the flag is set only by JPA when the row is loaded.
	 */
	@Column(name = "FL_ATIVO")
	private String ativo;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public EcomercePerfilUsuario getPerfil() {
		return perfil;
	}

	public void setPerfil(EcomercePerfilUsuario perfil) {
		this.perfil = perfil;
	}

	public EcomerceRegra getRegra() {
		return regra;
	}

	public void setRegra(EcomerceRegra regra) {
		this.regra = regra;
	}

	/**
	 * Case-insensitive "S" gives true. Null or any other text gives false.
	 */
	public boolean isAtivo() {
		return "S".equalsIgnoreCase(ativo);
	}
}
