/*
 * Maps the field types in CB_CAMPOS_TIPO, each with an id and a required description, and gives
 * constants for the text, number and date ids. The findAll query loads every row, and equality
 * covers both id and description.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "CB_CAMPOS_TIPO")
@NamedQuery(name = "TipoCamposCorban.findAll", query = "select o from TipoCamposCorban o")
public class TipoCamposCorban implements Serializable {
	private static final long serialVersionUID = 358284509694500087L;

	/**
	 * Numeric codes to compare against idTipoCampo: text is 1, number 2 and date 3, so their order
	 * in the source differs from their values.
	 */
	public static final long TIPO_NUMERO = 2L;
	public static final long TIPO_TEXTO = 1L;
	public static final long TIPO_DATA = 3L;
	
	@Id
	@Column(name = "ID_TIPO_CAMPO", nullable = false)
	private Long idTipoCampo;

	@Column(name = "DS_TIPO_CAMPO  ", nullable = false)
	private String descricao;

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

	/**
	 * @return the idTipoCampo
	 */
	public Long getIdTipoCampo() {
		return idTipoCampo;
	}

	/**
	 * @param idTipoCampo the idTipoCampo to set
	 */
	public void setIdTipoCampo(Long idTipoCampo) {
		this.idTipoCampo = idTipoCampo;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result
				+ ((idTipoCampo == null) ? 0 : idTipoCampo.hashCode());
		return result;
	}

	/**
	 * A row with id 2 equals another row with id 2 only when the descriptions match too, and a
	 * null field matches only null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TipoCamposCorban other = (TipoCamposCorban) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (idTipoCampo == null) {
			if (other.idTipoCampo != null)
				return false;
		} else if (!idTipoCampo.equals(other.idTipoCampo))
			return false;
		return true;
	}

}
