/*
 * JPA entity for the ORIGEM_PEDIDO table. It holds an order origin's integer id, its name and a
 * required "recebivel" flag that is stored in a character column through the custom
 * stringToBoolean type. AbstractEntidade calls doEquals and doGetClassForEquals, both keyed on the
 * id, and getIdentidade returns the id as text plus the name.
 */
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

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "ORIGEM_PEDIDO")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class OrigemPedido extends AbstractEntidade {

	private static final long serialVersionUID = 5005390709556848776L;

	@Id
	@NotNull
	@Column(name = "ID_ORIPED_OPE", nullable = false)
	private Integer id;

	@NotBlank
	@NotEmpty
	@NotNull
	@Column(name = "NM_ORIPED_OPE", length = 40, nullable = false)
	@Length(max = 40)
	private String nome;

	/**
	 * CharToBooleanType converts the FL_ORIPED_OPE column to and from Boolean, and its
	 * flagLanguage parameter is set to pt_BR for this field.
	 */
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	@Column(name = "FL_ORIPED_OPE", nullable = false)
	private Boolean recebivel;

	OrigemPedido() {
	}

	public OrigemPedido(final Integer id, final String nome, final Boolean recebivel) {
		this.id = id;
		this.nome = nome;
		this.recebivel = recebivel;
	}

	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final OrigemPedido obj = (OrigemPedido) entidade;
		boolean result;

		// A null id on either side makes the result false, so only persisted ids can match.
		if ((id == null) || (obj.getId() == null)) {
			result = false;
		} else {
			result = this.id.equals(obj.getId());
		}

		return result;

	}

	@Override
	public int hashCode() {
		int result = super.hashCode();

		// Combines the inherited hash with the id: a base value h with id 2 gives h * 31 + 2, and
		// a null id contributes 0.
		result = result * 31 + ((id == null) ? 0 : id);

		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return OrigemPedido.class;
	}

	public Integer getId() {
		return id;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(final String nome) {
		this.nome = nome;
	}

	public boolean isRecebivel() {
		// Treats an unset flag as false, so callers get a primitive and never face unboxing a
		// null.
		if (recebivel == null) {
			return false;
		}
		return recebivel;
	}

	public void setRecebivel(final Boolean recebivel) {
		this.recebivel = recebivel;
	}

	@Override
	public List<?> getIdentidade() {
		// A null id appears as the text "null" in the identity list.
		return Arrays.asList(String.valueOf(id), nome);
	}

}
