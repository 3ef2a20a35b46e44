package br.com.valvodex.model.tp04;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

/**
 * The Class ZaUsuarioTipo.
 */
@Entity
@Table(name = "ZA_USUARIO_TIPO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class ZaUsuarioTipo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The role strings are constants so the enum below and other code share one spelling.
	 */
	public static final String ROLE_FISCAL = "ROLE_FISCAL";
	public static final String ROLE_OPERADOR = "ROLE_OPERADOR";
	public static final String ROLE_ADMIN = "ROLE_ADMIN";
	public static final String ROLE_SUPERVISOR = "ROLE_SUPERVISOR";

	/**
	 * The Enum UsuarioTipoEnum.
	 */
	public static enum UsuarioTipoEnum {

		/** The fiscal. */
		FISCAL(1, ROLE_FISCAL),

		/** The operador. */
		OPERADOR(2, ROLE_OPERADOR),
		
		/**
		 * The ids here must match the keys in the ZA_USUARIO_TIPO table and the cases in parse.
		 */
		ADMIN(3, ROLE_ADMIN),
		SUPERVISOR(4, ROLE_SUPERVISOR);

		/**
		 * Instantiates a new usuario tipo enum.
		 *
		 * @param id the id
		 * @param role the role
		 */
		private UsuarioTipoEnum(Integer id, String role) {
			this.id = id;
			this.role = role;
		}

		/**
		 * Parses the id.
		 *
		 * @param id the id
		 * @return the usuario tipo enum, or null for an unknown id
		 */
		public static UsuarioTipoEnum parse(int id) {
			// Any id without a case yields null instead of throwing, so callers must check for
			// null.
			switch (id) {
			case 1:
				return FISCAL;
			case 2:
				return OPERADOR;
			case 3:
				return ADMIN;
			case 4 :
				return SUPERVISOR;
			default:
				return null;
			}
		}

		/** The id. */
		private final Integer id;

		/** The role. */
		private final String role;

		/**
		 * Gets the id.
		 *
		 * @return the id
		 */
		public Integer getId() {
			return id;
		}

		/**
		 * Gets the role.
		 *
		 * @return the role
		 */
		public String getRole() {
			return role;
		}
	}

	/** The id. */
	@Id
	@Column(name = "ID_ZA_USUARIO_TIPO")
	private Integer id;

	/** The descricao. */
	@Column(name = "DS_USUARIO_TIPO")
	private String descricao;

	/** The acessa back office. */
	@Column(name = "FL_ACESSA_BACKOFFICE", nullable = false)
	@Type(parameters = @Parameter(name = "flagLanguage", value = "pt_BR"), type = "stringToBoolean")
	private Boolean acessaBackOffice;

	/** The acessa app. */
	@Column(name = "FL_ACESSA_APP", nullable = false)
	@Type(parameters = @Parameter(name = "flagLanguage", value = "pt_BR"), type = "stringToBoolean")
	private Boolean acessaApp;

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public UsuarioTipoEnum getId() {
		// An id that parse does not know gives null here. If the id field is still unset, unboxing
		// it throws a NullPointerException.
		return UsuarioTipoEnum.parse(id);
	}

	/**
	 * Sets the id.
	 *
	 * @param id the new id
	 */
	public void setId(UsuarioTipoEnum id) {
		// Passing a null enum throws a NullPointerException.
		this.id = id.getId();
	}

	/**
	 * Gets the descricao.
	 *
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * Sets the descricao.
	 *
	 * @param descricao the new descricao
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Gets the acessa back office.
	 *
	 * @return the acessa back office
	 */
	public Boolean getAcessaBackOffice() {
		return acessaBackOffice;
	}

	/**
	 * Sets the acessa back office.
	 *
	 * @param acessaBackOffice the new acessa back office
	 */
	public void setAcessaBackOffice(Boolean acessaBackOffice) {
		this.acessaBackOffice = acessaBackOffice;
	}

	/**
	 * Gets the acessa app.
	 *
	 * @return the acessa app
	 */
	public Boolean getAcessaApp() {
		return acessaApp;
	}

	/**
	 * Sets the acessa app.
	 *
	 * @param acessaApp the new acessa app
	 */
	public void setAcessaApp(Boolean acessaApp) {
		this.acessaApp = acessaApp;
	}

}
