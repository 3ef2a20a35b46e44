/*
 * JPA entity for the STATUS_PROPOSTA table, holding a sequence-generated id, a description and a
 * non-null finished flag. Equality and hashing cover all three fields. clone makes a shallow copy
 * and toString prints each field. The two Integer constants are ids of particular rows.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "STATUS_PROPOSTA")
public class StatusProposta implements Serializable, Cloneable {

	private static final long serialVersionUID = -8719985547548055506L;

	/**
	 * With allocationSize 1 the provider draws one value from SQ_ID_STSPRO_STP for each insert.
	 * The id stays null until persist unless the caller sets it.
	 */
	@Id
	@SequenceGenerator(name = "SQ_ID_STSPRO_STP", sequenceName = "SQ_ID_STSPRO_STP", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_STSPRO_STP")
	@Column(name = "ID_STSPRO_STP", nullable = false)
	private Integer idStatusProposta;

	@Column(name = "DS_STSPRO_STP", nullable = false)
	private String descricaoStatusProposta;

	/**
	 * The column is declared non-null, so a persisted row must have this set even though the
	 * wrapper type allows null in memory.
	 */
	@Column(name = "FL_STSFIN_STP", nullable = false)
	private Character flagStatusPropostaFinalizada;

	/**
	 * The constant is built by parsing "1" when the class initialises, which gives the Integer 1.
	 * Compare with STS_PROPOSTA_DIGITADA.equals(getIdStatusProposta()), which returns false rather
	 * than throwing when the id is null.
	 */
	public static final Integer STS_PROPOSTA_DIGITADA = Integer.valueOf("1");

	public static final Integer STS_PROPOSTA_LOJA_EXISTENTE = Integer.valueOf("2");

	public Integer getIdStatusProposta() {
		return idStatusProposta;
	}

	public void setIdStatusProposta(Integer idStatusProposta) {
		this.idStatusProposta = idStatusProposta;
	}

	public String getDescricaoStatusProposta() {
		return descricaoStatusProposta;
	}

	public void setDescricaoStatusProposta(String descricaoStatusProposta) {
		this.descricaoStatusProposta = descricaoStatusProposta;
	}

	public Character getFlagStatusPropostaFinalizada() {
		return flagStatusPropostaFinalizada;
	}

	public void setFlagStatusPropostaFinalizada(Character flagStatusPropostaFinalizada) {
		this.flagStatusPropostaFinalizada = flagStatusPropostaFinalizada;
	}

	/**
	 * Folds the description, the flag and the id in that order with multiplier 31, and each null
	 * adds 0. Because the id is included, the hash changes once persist assigns it.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricaoStatusProposta == null) ? 0 : descricaoStatusProposta.hashCode());
		result = prime * result + ((flagStatusPropostaFinalizada == null) ? 0 : flagStatusPropostaFinalizada.hashCode());
		result = prime * result + ((idStatusProposta == null) ? 0 : idStatusProposta.hashCode());
		return result;
	}

	/**
	 * All three fields must match, and a null on one side equals only a null on the other.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		StatusProposta other = (StatusProposta) obj;
		if (descricaoStatusProposta == null) {
			if (other.descricaoStatusProposta != null)
				return false;
		} else if (!descricaoStatusProposta.equals(other.descricaoStatusProposta))
			return false;
		if (flagStatusPropostaFinalizada == null) {
			if (other.flagStatusPropostaFinalizada != null)
				return false;
		} else if (!flagStatusPropostaFinalizada.equals(other.flagStatusPropostaFinalizada))
			return false;
		if (idStatusProposta == null) {
			if (other.idStatusProposta != null)
				return false;
		} else if (!idStatusProposta.equals(other.idStatusProposta))
			return false;
		return true;
	}

	/**
	 * Object.clone copies the field references. The fields are an Integer, a String and a
	 * Character, which are immutable, so the clone is independent of the original.
	 */
	@Override
	public StatusProposta clone() throws CloneNotSupportedException {
		return (StatusProposta) super.clone();
	}

	/**
	 * Example output: "br.com.valvodex.model.tp04.StatusProposta[ idStatusProposta:1
	 * descricaoStatusProposta:... flagStatusPropostaFinalizada:S]"; null fields print as "null".
	 */
	@Override
	public String toString() {
		// The text starts with the canonical name of the runtime class rather than fixed text, so
		// a subclass prints its own name.
		StringBuilder builder = new StringBuilder();
		builder.append(this.getClass().getCanonicalName());
		builder.append("[");
		builder.append(" idStatusProposta:");
		builder.append(idStatusProposta);
		builder.append(" descricaoStatusProposta:");
		builder.append(descricaoStatusProposta);
		builder.append(" flagStatusPropostaFinalizada:");
		builder.append(flagStatusPropostaFinalizada);
		builder.append("]");
		return builder.toString();
	}

}
