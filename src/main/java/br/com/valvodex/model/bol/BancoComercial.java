/*
 * JPA entity for the BANCO_COMERCIAL table, and its mapped fields are final. A banco is fixed once
 * built: the public constructor sets id, codigo and nome, and there are no setters. Equality and
 * hashing are keyed on codigo, while getIdentidade exposes only nome.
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
@Table(name = "BANCO_COMERCIAL")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class BancoComercial extends AbstractEntidade {

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key of the row. It has no generator, so its value comes from the constructor or from
	 * the loaded row, and it plays no part in doEquals or hashCode.
	 */
	@Column(name = "ID_BCOCML_BCM")
	@Id
	@NotNull
	private final Integer id;

	@Column(name = "CD_BCOCML_CMB")
	@NotNull
	private final Integer codigo;

	@Column(name = "NM_BCOCML_CMB")
	@NotBlank
	@NotEmpty
	@Length(max = 80)
	private final String nome;

	/**
	 * Starts as Boolean.FALSE and has no setter. The column is mapped through the custom type
	 * registered as "stringToBoolean", with flagLanguage set to pt_BR.
	 */
	@Column(name = "FL_BCOCML_CMB")
	@NotNull
	@Type(type = "stringToBoolean", parameters = { @Parameter(name = "flagLanguage", value = "pt_BR") })
	private final Boolean status = Boolean.FALSE;

	/**
	 * Package-private no-arg constructor for the persistence provider. Every final field is set to
	 * null, and status keeps its initializer.
	 */
	BancoComercial() {
		super();
		this.id = null;
		this.codigo = null;
		this.nome = null;
	}

	public BancoComercial(Integer id, Integer codigo, String nome) {
		super();
		this.id = id;
		this.codigo = codigo;
		this.nome = nome;
	}

	/**
	 * Compares by codigo, not by id. The cast assumes object is a BancoComercial. If either side
	 * has a null codigo, the result is false, so two bancos without a codigo never match here.
	 */
	@Override
	protected boolean doEquals(AbstractEntidade object) {
		BancoComercial other = (BancoComercial) object;
		if (codigo == null || other.getCodigo() == null)
			return false;
		return codigo.equals(other.getCodigo());
	}

	/**
	 * Adds codigo to the superclass hash, with null counting as 0. For example, a super hash h and
	 * codigo 341 give 31*h + 341.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((codigo == null) ? 0 : codigo.intValue());
		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return BancoComercial.class;
	}

	/**
	 * One-element list holding only nome, which may be null for an instance made by the no-arg
	 * constructor.
	 */
	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(nome);
	}

	public Integer getId() {
		return id;
	}

	public String getNome() {
		return nome;
	}

	public Integer getCodigo() {
		return codigo;
	}

	public Boolean getStatus() {
		return status;
	}
}
