/*
 * Maps a row of BE_OCORRENCIA_STATUS to an entity holding an integer key and a description, and
 * overrides the AbstractEntidade equality hooks so that instances compare by key alone.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.TypeDef;

@Entity
@Table(name = "BE_OCORRENCIA_STATUS")
@TypeDef(name="stringToBoolean",typeClass=CharToBooleanType.class)
public class OcorrenciaStatus extends AbstractEntidade {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the key must be set before saving, through the two-argument
	 * constructor or setId.
	 */
	@Id
	@Column(name="ID_OCOSTA_OST", nullable=false)
	private Integer id;

	@Column(name="DS_OCOSTA_OST")
	private String descricao;

	public OcorrenciaStatus() {
		super();
	}

	/**
	 * @param id
	 * @param descricao
	 */
	public OcorrenciaStatus(Integer id, String descricao) {
		super();
		this.id = id;
		this.descricao = descricao;
	}

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		OcorrenciaStatus other = (OcorrenciaStatus) entidade;
		// A null key on either side makes this check false, even when both keys are null.
		if (this.id == null || other.getId() == null) return false;
			return this.id.equals(other.getId());
	}

	@Override
	public int hashCode() {
		// A null key adds 0; key 3 gives super.hashCode() * 31 + 3.
		return super.hashCode() * 31 + (this.id == null ? 0 : this.id);
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return OcorrenciaStatus.class;
	}

	@Override
	public List<?> getIdentidade() {
		// A null key becomes the text "null" in this one-element list.
		return Arrays.asList(String.valueOf(this.id));
	}
}
