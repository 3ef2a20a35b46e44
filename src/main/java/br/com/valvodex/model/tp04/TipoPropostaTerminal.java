/*
 * Maps one row of TIPO_PROPOSTA_TERMINAL to a JPA entity holding a description, an activity flag,
 * a sequence-generated key and a required many-to-one link to TipoProposta. Callers fill it
 * through its setters, and the persistence provider assigns the key on insert. Equality and
 * hashing are value-based over all four persistent fields, including the linked TipoProposta.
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

/**
 * The persistent class for the TIPO_PROPOSTA_TERMINAL database table.
 * 
 */
@Entity
@Table(name="TIPO_PROPOSTA_TERMINAL")
public class TipoPropostaTerminal implements Serializable {
	
	private static final long serialVersionUID = 3278369639755476315L;

	@Column(name="DS_TIP_PROP_TER_TPT",nullable=false)
	private String descricaoTipPropTerminal;

	@Column(name="FL_ATIVO_TPT",nullable=false)
	private String flagAtivo;

	/**
	 * The key comes from the database sequence SQ_ID_TIP_PROP_TER_TPT. With allocationSize 1, each
	 * insert draws one fresh value, and the field stays null on a new object until it is
	 * persisted.
	 */
	@Id
	@SequenceGenerator(name="SQ_ID_TIP_PROP_TER_TPT",sequenceName="SQ_ID_TIP_PROP_TER_TPT",allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SQ_ID_TIP_PROP_TER_TPT")
	@Column(name="ID_TIP_PROP_TER_TPT",nullable=false)
	private Integer idTipoPropostaTerminal;

	/**
	 * Stored as the foreign key column ID_TIPO_PROPOSTA_TPR, which is declared not null, so a
	 * TipoProposta must be set before the row is written.
	 */
	@JoinColumn(name="ID_TIPO_PROPOSTA_TPR",nullable=false)
	@ManyToOne
	private TipoProposta tipoProposta;

	public TipoPropostaTerminal() {
	}

	public Integer getIdTipoPropostaTerminal() {
		return idTipoPropostaTerminal;
	}

	public void setIdTipoPropostaTerminal(Integer idTipoPropostaTerminal) {
		this.idTipoPropostaTerminal = idTipoPropostaTerminal;
	}

	public TipoProposta getTipoProposta() {
		return tipoProposta;
	}

	public void setTipoProposta(TipoProposta tipoProposta) {
		this.tipoProposta = tipoProposta;
	}

	public String getDescricaoTipPropTerminal() {
		return descricaoTipPropTerminal;
	}

	public void setDescricaoTipPropTerminal(String descricaoTipPropTerminal) {
		this.descricaoTipPropTerminal = descricaoTipPropTerminal;
	}

	public String getFlagAtivo() {
		return flagAtivo;
	}

	public void setFlagAtivo(String flagAtivo) {
		this.flagAtivo = flagAtivo;
	}

	@Override
	public int hashCode() {
		// Folds each field into the result with the multiplier 31, adding 0 for a null field, so
		// an instance with every field null yields 31*31*31*31 = 923521.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((descricaoTipPropTerminal == null) ? 0
						: descricaoTipPropTerminal.hashCode());
		result = prime * result
				+ ((flagAtivo == null) ? 0 : flagAtivo.hashCode());
		result = prime * result
				+ ((idTipoPropostaTerminal == null) ? 0 : idTipoPropostaTerminal.hashCode());
		result = prime * result
				+ ((tipoProposta == null) ? 0 : tipoProposta.hashCode());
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
		TipoPropostaTerminal other = (TipoPropostaTerminal) obj;
		// Each field pair must be both null or equal by equals, and tipoProposta is compared
		// through TipoProposta's own equals. Two instances with the same key but different
		// descriptions are therefore not equal.
		if (descricaoTipPropTerminal == null) {
			if (other.descricaoTipPropTerminal != null)
				return false;
		} else if (!descricaoTipPropTerminal.equals(other.descricaoTipPropTerminal))
			return false;
		if (flagAtivo == null) {
			if (other.flagAtivo != null)
				return false;
		} else if (!flagAtivo.equals(other.flagAtivo))
			return false;
		if (idTipoPropostaTerminal == null) {
			if (other.idTipoPropostaTerminal != null)
				return false;
		} else if (!idTipoPropostaTerminal.equals(other.idTipoPropostaTerminal))
			return false;
		if (tipoProposta == null) {
			if (other.tipoProposta != null)
				return false;
		} else if (!tipoProposta.equals(other.tipoProposta))
			return false;
		return true;
	}
	
}
