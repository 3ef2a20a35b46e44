/*
 * Maps USUARIO_CADASTRO_MOBILE rows that link an e-commerce user id and an Aplicacao to an email
 * and a password. The e-commerce id and the application can only be set through the public
 * constructor, since they have no setters, while email, password and id can change later.
 * getEmailMascarado builds a display form of the email that hides most of the part before "@".
 * Equality and hashing use only the id, so two instances with the same id, or two that both have
 * no id yet, are equal whatever their other fields hold.
 */
package br.com.valvodex.model.tp04;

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

@Entity
@Table(name = "USUARIO_CADASTRO_MOBILE")
public class UsuarioCadastroMobile implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is drawn from SQ_USUARIO_CADASTRO_MOBILE when the entity is persisted, one value per
	 * insert.
	 */
	@Id
	@SequenceGenerator(name = "SQ_USUARIO_CADASTRO_MOBILE", sequenceName = "SQ_USUARIO_CADASTRO_MOBILE", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_USUARIO_CADASTRO_MOBILE")
	@Column(name = "ID_USUARIO_CADASTRO_MOBILE")
	private Integer id;

	@Column(name = "ID_ECOMERCE_USUARIO")
	private Long idEcomerceUsuario;

	/**
	 * The CD_APLICACAO column holds the foreign key to the linked Aplicacao row.
	 */
	@ManyToOne
	@JoinColumn(name = "CD_APLICACAO")
	private Aplicacao aplicacao;

	@Column(name = "DS_EMAIL")
	private String email;
	
	@Column(name = "DS_SENHA")
	private String senha;

	/**
	 * The package-private no-argument constructor lets JPA create the entity on load, while code
	 * outside the package must use the public constructor.
	 */
	UsuarioCadastroMobile() {
		super();
	}

	public UsuarioCadastroMobile(Long idEcomerceUsuario, Aplicacao aplicacao,
			String email) {
		super();
		this.idEcomerceUsuario = idEcomerceUsuario;
		this.aplicacao = aplicacao;
		this.email = email;
	}
	
	public String getEmailMascarado() {
		try {
			String arrEmail[] = this.email.split("\\@");
			return (arrEmail[0].length() < 2 ? arrEmail[0] : arrEmail[0].substring(0,2)) + "****" + "@" + arrEmail[1];
		} catch (Exception e) {
			return "****";
		}
	}
	

	/**
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the idEcomerceUsuario
	 */
	public Long getIdEcomerceUsuario() {
		return idEcomerceUsuario;
	}

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * @return the aplicacao
	 */
	public Aplicacao getAplicacao() {
		return aplicacao;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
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

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		UsuarioCadastroMobile other = (UsuarioCadastroMobile) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}


}
