/*
 * JPA entity linking a user to an EcomerceRegra through ECOMMERCE_USUARIO_REGRA, with an Integer
 * id taken from its own sequence. The active flag is only read, through isAtivo, which accepts "S"
 * in either case; null and any other value count as inactive.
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

/**
 * The entity name replaces the class name in JPQL, so queries must refer to
 * ECOMMERCE_USUARIO_REGRA rather than EcomerceUsuarioRegra.
 */
@Entity(name = "ECOMMERCE_USUARIO_REGRA")
@Table(name = "ECOMMERCE_USUARIO_REGRA")
public class EcomerceUsuarioRegra implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "FL_ATIVO")
	private String ativo;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ECOMMERCE_USU_REGRA")
    @SequenceGenerator(name = "SQ_ECOMMERCE_USU_REGRA", sequenceName = "SQ_ECOMMERCE_USU_REGRA", allocationSize = 1)
	@Column(name = "ID_USUARIO_REGRA")
	private Integer id;

	@JoinColumn(name = "ID_REGRA")
	@ManyToOne
	private EcomerceRegra regra;

	/**
	 * Joins on column ID_USUARIO, unlike the other user links here, which use ID_ECOMERCE_USUARIO.
	 */
	@JoinColumn(name = "ID_USUARIO")
	@ManyToOne
	private EcomerceUsuario usuario;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public EcomerceUsuario getUsuario() {
		return usuario;
	}

	public void setUsuario(EcomerceUsuario usuario) {
		this.usuario = usuario;
	}

	public EcomerceRegra getRegra() {
		return regra;
	}

	public void setRegra(EcomerceRegra regra) {
		this.regra = regra;
	}

 	public boolean isAtivo(){
		return "S".equalsIgnoreCase(ativo);
	}

}
