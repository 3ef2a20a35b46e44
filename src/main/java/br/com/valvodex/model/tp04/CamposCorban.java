/*
 * A field definition read from CB_CAMPOS, with a description, a column description, a relationship
 * description and a many-to-one link to its TipoCamposCorban type row. The findAll named query
 * loads every row. Equality and hashing combine the description, the id and the type, so all three
 * must be stable while an instance sits in a hash-based collection.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the CB_CAMPOS database table.
 * 
 */
@Entity
@Table(name = "CB_CAMPOS")
@NamedQuery(name = "CamposCorban.findAll", query = "select o from CamposCorban o")
public class CamposCorban implements Serializable {

	/**
	 * Type codes for string, number and date fields; nothing in this class uses them.
	 */
	public static final long TIPO_STRING = 1;
	public static final long TIPO_NUMERO = 2;
	public static final long TIPO_DATA = 3;

	private static final long serialVersionUID = 358284509694500087L;

	/**
	 * Required column; it also takes part in equals and hashCode.
	 */
	@Column(name = "DS_CAMPO", nullable = false)
	private String descricao;

	@Column(name = "DS_COLUNA_CAMPO")
	private String descricaoColuna;

	@Column(name = "DS_RELACIONAMENTO")
	private String descricaoRelacionamento;

	@Id
	@Column(name = "ID_CAMPO", nullable = false)
	private Long idCampo;

	/**
	 * ID_TIPO_CAMPO in this table joins to ID_TIPO_CAMPO in the type table.
	 */
	@JoinColumn(name = "ID_TIPO_CAMPO", referencedColumnName = "ID_TIPO_CAMPO")
	@ManyToOne
	private TipoCamposCorban tipoCampo;

	public CamposCorban() {
	}

	public TipoCamposCorban getTipoCampo() {
		return tipoCampo;
	}

	public void setTipoCampo(TipoCamposCorban tipoCampo) {
		this.tipoCampo = tipoCampo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Long getIdCampo() {
		return idCampo;
	}

	public void setIdCampo(Long idCampo) {
		this.idCampo = idCampo;
	}

	/**
	 * Folds three fields with multiplier 31, starting from 1, and counts a null field as 0. The
	 * tipoCampo term relies on TipoCamposCorban's own hashCode.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((idCampo == null) ? 0 : idCampo.hashCode());
		result = prime * result + ((tipoCampo == null) ? 0 : tipoCampo.hashCode());
		return result;
	}

	/**
	 * Compares the same three fields as hashCode, field by field with null-safe checks. Changing
	 * any of them on an object already in a HashSet leaves it under its old hash.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CamposCorban other = (CamposCorban) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (idCampo == null) {
			if (other.idCampo != null)
				return false;
		} else if (!idCampo.equals(other.idCampo))
			return false;
		// Delegates to TipoCamposCorban.equals, so the result depends on how that class defines
		// equality.
		if (tipoCampo == null) {
			if (other.tipoCampo != null)
				return false;
		} else if (!tipoCampo.equals(other.tipoCampo))
			return false;
		return true;
	}

	public String getDescricaoRelacionamento() {
		return descricaoRelacionamento;
	}

	public void setDescricaoRelacionamento(String descricaoRelacionamento) {
		this.descricaoRelacionamento = descricaoRelacionamento;
	}

	public String getDescricaoColuna() {
		return descricaoColuna;
	}

	public void setDescricaoColuna(String descricaoColuna) {
		this.descricaoColuna = descricaoColuna;
	}

}
