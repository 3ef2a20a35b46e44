/*
 * Composite key embedded by both mappings of ENDERECO_INSUMO_SERVICO, pairing a Long address id
 * with an Integer service id. Value equality over both fields lets JPA and hash-based collections
 * treat keys with the same pair as one row.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class EnderecoInsumoServicoPK implements Serializable{
	 
	
	private static final long serialVersionUID = -6615608352681559782L;

	/**
	 * Both columns are mapped NOT NULL, so both fields must be set before an entity using this key
	 * is persisted.
	 */
	@Column(name = "ID_LOJAEN_LEN", nullable = false)
	private Long idLojaEndereco;
	
	@Column(name = "ID_INSSER_ISR", nullable = false)
	private Integer idInsumoServico;

	public EnderecoInsumoServicoPK() {
	}

	public EnderecoInsumoServicoPK(Long idLojaEndereco, Integer idInsumoServico) {
		this.idLojaEndereco = idLojaEndereco;
		this.idInsumoServico = idInsumoServico;
	}

	public Integer getIdInsumoServico() {
		return idInsumoServico;
	}

	public void setIdInsumoServico(Integer idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}

	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.domain.produto.EnderecoInsumoServicoPK[idLojaEndereco=" + idLojaEndereco + ", idInsumoServico=" + idInsumoServico + "]";
	}

	/**
	 * Mixes the fields with multiplier 31: ids 5 and 7L give 31*1+5=36, then 31*36+7=1123. A null
	 * field counts as 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idInsumoServico == null) ? 0 : idInsumoServico.hashCode());
		result = prime * result + ((idLojaEndereco == null) ? 0 : idLojaEndereco.hashCode());
		return result;
	}

	/**
	 * Uses getClass, so only objects of exactly this class can match; a null field equals only a
	 * null field.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EnderecoInsumoServicoPK other = (EnderecoInsumoServicoPK) obj;
		if (idInsumoServico == null) {
			if (other.idInsumoServico != null)
				return false;
		} else if (!idInsumoServico.equals(other.idInsumoServico))
			return false;
		if (idLojaEndereco == null) {
			if (other.idLojaEndereco != null)
				return false;
		} else if (!idLojaEndereco.equals(other.idLojaEndereco))
			return false;
		return true;
	}
	
}
