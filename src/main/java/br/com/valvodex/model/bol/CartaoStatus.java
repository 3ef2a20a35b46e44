package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

/**
 * Status reference table keyed by a manually assigned integer id, with no sequence.
 */
@Entity
@Table(name = "CARTAO_STATUS")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class CartaoStatus extends AbstractEntidade {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 2058724964922910944L;

	/** The id. */
	@Id
	@Column(name = "ID_CARSTA_CST", nullable = false)
	@NotNull
	private Integer id;

	/** The descricao. */
	@Column(name = "DS_CARSTA_CST", length = 50)
	@NotBlank
	@NotEmpty
	@Length(max = 50)
	private String descricao;

	/** The estado. */
	@Column(name = "FL_ESTCAR_CST")
	private Character estado;

	/**
	 * Instancia um novo cartao status.
	 */
	public CartaoStatus() {
		super();
	}

	/**
	 * Instancia um novo cartao status.
	 *
	 * @param id the id
	 */
	public CartaoStatus(final Integer id) {
		// Builds a status carrying only the id, suitable as a reference to an existing row.
		super();
		this.id = id;
	}

	/**
	 * Recupera o id.
	 *
	 * @return id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * Define o id.
	 *
	 * @param id id
	 */
	public void setId(final Integer id) {
		this.id = id;
	}

	/**
	 * Recupera o descricao.
	 *
	 * @return descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * Define o descricao.
	 *
	 * @param descricao descricao
	 */
	public void setDescricao(final String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Recupera o estado.
	 *
	 * @return estado
	 */
	public Character getEstado() {
		return estado;
	}

	/**
	 * Define o estado.
	 *
	 * @param estado estado
	 */
	public void setEstado(final Character estado) {
		this.estado = estado;
	}

	/* (non-Javadoc)
	 * @see br.com.valvodex.model.bol.AbstractEntidade#doEquals(br.com.valvodex.model.bol.AbstractEntidade)
	 */
	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final CartaoStatus cartaoStatus = (CartaoStatus) entidade;
		// Statuses without an id never compare equal.
		if (this.id != null && cartaoStatus.getId() != null) {
			return this.id.equals(cartaoStatus.getId());
		} else {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see br.com.valvodex.model.bol.AbstractEntidade#hashCode()
	 */
	@Override
	public int hashCode() {
		// Combines the superclass hash with id as super.hashCode() * 31 + id hash, adding 0 for a
		// null id.
		return super.hashCode() * 31 + (this.id == null ? 0 : this.id.hashCode());
	}

	/* (non-Javadoc)
	 * @see br.com.valvodex.model.bol.AbstractEntidade#doGetClassForEquals()
	 */
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return CartaoStatus.class;
	}

	/* (non-Javadoc)
	 * @see br.com.valvodex.model.bol.AbstractEntidade#getIdentidade()
	 */
	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(String.valueOf(this.id));
	}

}
