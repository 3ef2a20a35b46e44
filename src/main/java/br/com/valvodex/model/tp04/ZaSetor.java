/*
 * JPA entity for ZA_SETOR. It holds a generated key idZaSetor, a separate idSetor number, a code
 * and a status flag. The class registers the CharToBooleanType Hibernate custom type under the
 * name stringToBoolean, so mappings can refer to it by that name.
 */
package br.com.valvodex.model.tp04;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.TypeDef;

@Entity
@Table(name = "ZA_SETOR")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class ZaSetor implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The generator and the database sequence share the name SQ_ZA_SETOR; allocationSize = 1 takes
	 * one value per insert.
	 */
	@Column(name = "ID_ZA_SETOR")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ZA_SETOR")
	@Id
	@SequenceGenerator(name = "SQ_ZA_SETOR", sequenceName = "SQ_ZA_SETOR", allocationSize = 1)
	private Integer idZaSetor;

	/**
	 * Separate from the generated key, and set by the caller through the constructor or setter.
	 */
	@Column(name = "ID_SETOR")
	private Integer idSetor;

	/**
	 * Column CD_CODIGO_SETOR holds the value this field and its accessors call descricaoSetor.
	 */
	@Column(name = "CD_CODIGO_SETOR")
	private String descricaoSetor;

	/**
	 * insertable = false leaves status out of INSERT statements. A value passed to the constructor
	 * is therefore not written on first save, and the row takes the column's database default.
	 * Only updates write this field, and the in-memory value can differ from the row until the
	 * entity is reloaded.
	 */
	@Column(name = "FL_STATUS", insertable = false)
	private String status;

	public ZaSetor() {
	}

	/**
	 * idZaSetor stays null so the sequence assigns it on persist.
	 */
	public ZaSetor(Integer idSetor, String descricaoSetor, String status) {
		this.idSetor = idSetor;
		this.descricaoSetor = descricaoSetor;
		this.status = status;
	}

	public final Integer getIdSetor() {
		return this.idSetor;
	}

	public final String getDescricaoSetor() {
		return this.descricaoSetor;
	}

	/**
	 * No setter: the key is set only by the generator or by loading.
	 */
	public final Integer getIdZaSetor() {
		return idZaSetor;
	}

	public final String getStatus() {
		return this.status;
	}

	public final void setStatus(final String status) {
		this.status = status;
	}

	public final void setIdSetor(final Integer idSetor) {
		this.idSetor = idSetor;
	}

	public final void setDescricaoSetor(final String descricaoSetor) {
		this.descricaoSetor = descricaoSetor;
	}

}
