/*
 * JPA entity for ZA_PARAMETROS, a key/value table. Each row pairs one KeyParameter constant with
 * an Integer value and an optional description. Keys are stored by constant name, so stored
 * strings and enum constants must stay in step for rows to load.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ZA_PARAMETROS")
public class ZaParametros implements Serializable {

	private static final long serialVersionUID = 452556676180865945L;

	@Column(name = "ID_PARAMETRO")
	@GeneratedValue(generator = "Gen_ZA_parametro", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(name = "Gen_ZA_parametro", sequenceName = "SQ_ZA_PARAMETRO", allocationSize = 1)
	private Long id;

	/**
	 * EnumType.STRING writes the constant's name, e.g. TEMPO_EXIBICAO_VEICULO. Reordering
	 * constants is harmless, but renaming one stops existing rows from mapping.
	 */
	@Column(name = "NM_KEY")
	@Enumerated(EnumType.STRING)
	private KeyParameter key;

	/**
	 * Boxed Integer, so a row may carry no value and callers must handle null.
	 */
	@Column(name = "NM_VALUE")
	private Integer value;

	@Column(name = "NM_DESCRIPTION")
	private String description;

	public ZaParametros() {
	}

	/**
	 * Description stays null with this constructor.
	 */
	public ZaParametros(KeyParameter key, Integer value) {
		this.key = key;
		this.value = value;
	}

	public ZaParametros(KeyParameter key, Integer value, String description) {
		this.key = key;
		this.value = value;
		this.description = description;
	}

	public KeyParameter getKey() {
		return key;
	}

	public void setKey(KeyParameter key) {
		this.key = key;
	}

	public Integer getValue() {
		return value;
	}

	public void setValue(Integer value) {
		this.value = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * No setter: the id is set only by the sequence on persist or by the provider on load.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Each constant names one stored setting. Adding a constant needs no schema change, because
	 * the column holds the name as text.
	 */
	public enum KeyParameter {
		TEMPO_EXIBICAO_VEICULO, DISTANCIA_MAXIMA_PERMITIDA_FISCALIZACAO, TEMPO_CANCELA_RESERVA_VEICULO;
	}

}
