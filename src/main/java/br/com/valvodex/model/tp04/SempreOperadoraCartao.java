/*
 * Maps one row of SEMPRE_OPERADORA_CARTAO: a card operator code and description, keyed by a
 * numeric id that the database sequence SQ_ID_OPERADORA_CARTAO_SEMPRE supplies when the row is
 * inserted. equals and hashCode both use all three fields, so two instances match only when the
 * id, the code and the description all agree, with two nulls counting as equal.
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
@Table(name="SEMPRE_OPERADORA_CARTAO")
public class SempreOperadoraCartao implements Serializable {

	private static final long serialVersionUID = 7327136980898661248L;
	
	@Column(name="CD_OPERADORA_CARTAO")
	private String codigoOperadora;
	
	@Column(name="DS_OPERADORA_CARTAO")
	private String descricaoOperadora;
	
	/**
	 * The provider takes the id from the database sequence at insert time. Because allocationSize
	 * is 1, each new row costs one sequence call and no block of ids is reserved in memory. As a
	 * result, a new instance has a null id until it is persisted.
	 */
	@Id
    @SequenceGenerator(name = "SQ_ID_OPERADORA_CARTAO_SEMPRE", sequenceName = "SQ_ID_OPERADORA_CARTAO_SEMPRE", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_OPERADORA_CARTAO_SEMPRE")
	@Column(name="ID_OPERADORA_CARTAO")
	private Long idOperadoraCartao;

	public Long getIdOperadoraCartao() {
		return idOperadoraCartao;
	}

	public void setIdOperadoraCartao(Long idOperadoraCartao) {
		this.idOperadoraCartao = idOperadoraCartao;
	}

	public String getCodigoOperadora() {
		return codigoOperadora;
	}

	public void setCodigoOperadora(String codigoOperadora) {
		this.codigoOperadora = codigoOperadora;
	}

	public String getDescricaoOperadora() {
		return descricaoOperadora;
	}

	public void setDescricaoOperadora(String descricaoOperadora) {
		this.descricaoOperadora = descricaoOperadora;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The three fields fold in order as result = 31 * result + fieldHash, with a null field
		// adding 0. With all three null the value is 31 * (31 * (31 * 1)) = 29791. Because the id
		// is part of the hash, an instance saved with a null id gets a different hash once the
		// sequence fills it in.
		result = prime * result + ((codigoOperadora == null) ? 0 : codigoOperadora.hashCode());
		result = prime * result + ((descricaoOperadora == null) ? 0 : descricaoOperadora.hashCode());
		result = prime * result + ((idOperadoraCartao == null) ? 0 : idOperadoraCartao.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact runtime classes means that an instance of any subclass never equals an
		// instance of this class, even when every field matches.
		if (getClass() != obj.getClass())
			return false;
		SempreOperadoraCartao other = (SempreOperadoraCartao) obj;
		if (codigoOperadora == null) {
			if (other.codigoOperadora != null)
				return false;
		} else if (!codigoOperadora.equals(other.codigoOperadora))
			return false;
		if (descricaoOperadora == null) {
			if (other.descricaoOperadora != null)
				return false;
		} else if (!descricaoOperadora.equals(other.descricaoOperadora))
			return false;
		if (idOperadoraCartao == null) {
			if (other.idOperadoraCartao != null)
				return false;
		} else if (!idOperadoraCartao.equals(other.idOperadoraCartao))
			return false;
		return true;
	}
}
