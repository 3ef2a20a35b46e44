/*
 * Maps TIPO_LAYOUT_COD_BARRA_BOLETO to a barcode layout type with a description and an identifier
 * code. It is keyed by an Integer id that must be set by hand because no generator is declared.
 * equals and hashCode both use all three fields, and toString prints all three.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Representa o tipo de layout do código de barras de um boleto bancário.
 */
@Entity
@Table(name="TIPO_LAYOUT_COD_BARRA_BOLETO")
public class TipoLayoutCodBarraBoleto implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * ID_TIP_LAYOUT_COD_BARRAS
	 * ID na tabela TIPO_LAYOUT_COD_BARRA_BOLETO
	 */
	@Id
	@Column(name="ID_TIP_LAYOUT_COD_BARRAS", nullable = false)
	private Integer idTipoLayoutCodBarras;
	
	/**
	 * DS_TIP_LAYOUT_COD_BARRAS
	 * Descrição do tipo layout do código de barras.
	 */
	@Column(name="DS_TIP_LAYOUT_COD_BARRAS", nullable = false)
	private String descricaoTipoLayoutCodBarras;
	
	/**
	 * CD_IDENTIFICADOR
	 * Código identificador do tipo de layout
	 */
	@Column(name="CD_IDENTIFICADOR", nullable = false)
	private Integer codigoIdentificador;
	
	public Integer getIdTipoLayoutCodBarras() {
		return idTipoLayoutCodBarras;
	}
	public void setIdTipoLayoutCodBarras(Integer idTipoLayoutCodBarras) {
		this.idTipoLayoutCodBarras = idTipoLayoutCodBarras;
	}
	public String getDescricaoTipoLayoutCodBarras() {
		return descricaoTipoLayoutCodBarras;
	}
	public void setDescricaoTipoLayoutCodBarras(
			String descricaoTipoLayoutCodBarras) {
		this.descricaoTipoLayoutCodBarras = descricaoTipoLayoutCodBarras;
	}
	public Integer getCodigoIdentificador() {
		return codigoIdentificador;
	}
	public void setCodigoIdentificador(Integer codigoIdentificador) {
		this.codigoIdentificador = codigoIdentificador;
	}
	/**
	 * Folds codigoIdentificador, descricao and id in that order, counting null as 0. An Integer
	 * hashes to its own value, so codigo 1, descricao null and id 2 give 32, then 992, then 30754.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((codigoIdentificador == null) ? 0 : codigoIdentificador
						.hashCode());
		result = prime
				* result
				+ ((descricaoTipoLayoutCodBarras == null) ? 0
						: descricaoTipoLayoutCodBarras.hashCode());
		result = prime
				* result
				+ ((idTipoLayoutCodBarras == null) ? 0 : idTipoLayoutCodBarras
						.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison keeps subclass instances from ever equaling a base instance,
		// which keeps the relation symmetric.
		if (getClass() != obj.getClass())
			return false;
		TipoLayoutCodBarraBoleto other = (TipoLayoutCodBarraBoleto) obj;
		// Each of the three blocks treats two nulls as a match and a null against a value as a
		// mismatch. So an instance with every field null equals only another all-null instance.
		if (codigoIdentificador == null) {
			if (other.codigoIdentificador != null)
				return false;
		} else if (!codigoIdentificador.equals(other.codigoIdentificador))
			return false;
		if (descricaoTipoLayoutCodBarras == null) {
			if (other.descricaoTipoLayoutCodBarras != null)
				return false;
		} else if (!descricaoTipoLayoutCodBarras
				.equals(other.descricaoTipoLayoutCodBarras))
			return false;
		if (idTipoLayoutCodBarras == null) {
			if (other.idTipoLayoutCodBarras != null)
				return false;
		} else if (!idTipoLayoutCodBarras.equals(other.idTipoLayoutCodBarras))
			return false;
		return true;
	}
	/**
	 * Builds a fixed label by concatenating the id, the description and the identifier code
	 * directly. Null fields print as the text null.
	 */
	@Override
	public String toString() {
		return "br.com.valvodex.model.tp04.boleto.TipoLayoutCodBarraBoleto[" +
				"idTipoLayoutCodBarras=" + idTipoLayoutCodBarras +
				" descricao=" + descricaoTipoLayoutCodBarras + 
				"codigoIdentificador= " + codigoIdentificador + "]";
	}
}
