/*
 * Maps LEVEL_TIPO, a lookup row with an id assigned by the caller, a required descricao and a
 * regras text of up to 4000 characters.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "LEVEL_TIPO")
public class LevelTipo extends AbstractEntidade {

	private static final long serialVersionUID = 4419198814676593914L;

	@Column(name = "DS_REGRAS_LEV", nullable = true, length = 4000)
	@NotBlank
	@NotEmpty
	@Length(max = 4000)
	private String regras;

	/**
	 * No generator is declared, so the id must be supplied, as the two-argument constructor does.
	 */
	@Column(name = "ID_LEVELS_LEV", nullable = false)
	@Id
	@NotNull
	private Integer id;

	@Column(name = "DS_LEVELS_LEV", nullable = false, length = 50)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 50)
	private String descricao;

	// JPA ONLY
	LevelTipo() {
	}

	public LevelTipo(Integer pId, String pDescricao) {
		this.id = pId;
		this.descricao = pDescricao;
	}

	@Override
	protected boolean doEquals(AbstractEntidade pObject) {
		final LevelTipo lOutTipo = (LevelTipo) pObject;
		// An instance with a null id is not equal to any other through this method.
		if ( (this.id != null) && (lOutTipo.getId() != null) ) {
			return this.id.equals(lOutTipo.getId());
		}
		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int lHashcode = super.hashCode();
		// Uses the int value directly: for id 7 and a base hash h the result is 31 * h + 7, and a
		// null id adds 0.
		lHashcode = (prime * lHashcode) + (this.id == null ? 0 : this.id.intValue());
		return lHashcode;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return LevelTipo.class;
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer pId) {
		this.id = pId;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String pDescricao) {
		this.descricao = pDescricao;
	}

	public String getRegras() {
		return this.regras;
	}

	public void setRegras(String pRegras) {
		this.regras = pRegras;
	}

	@Override
	public List<?> getIdentidade() {
		// String.valueOf turns a null id into the text "null" instead of a null element.
		return Arrays.asList(String.valueOf(this.id),this.descricao);
	}

}
