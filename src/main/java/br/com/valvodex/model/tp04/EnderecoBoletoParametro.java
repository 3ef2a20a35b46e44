/*
 * Holds per-address boleto limits, a maximum value and a maximum count, plus the timestamp of the
 * last split boleto generation, all persisted by JPA through the fields. The id is not generated,
 * so callers set idEndereco before persisting, and the named query fetches the row for one
 * address. Equality and hashing use the id and both limits but leave out the date, and clone gives
 * a shallow copy.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@NamedQueries({
	// The query binds its parameter as idLojaEndereco, so callers must set that name, not
	// idEndereco, when running it.
	@NamedQuery(name=EnderecoBoletoParametro.FIND_BY_ID_ENDERECO, 
			query="Select ebp from EnderecoBoletoParametro ebp where ebp.idEndereco = :idLojaEndereco")
	})
@Table(name="Endereco_Boleto_Parametro")
public class EnderecoBoletoParametro implements Serializable, Cloneable {

	public static final String FIND_BY_ID_ENDERECO = "EnderecoBoletoParametro.findByIdEndereco";
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID_LOJAEN_LEN", nullable = false)
	private Integer idEndereco;
	
	@Column(name = "VL_MAXBOL_EBP")
	private Double valorMaximoBoleto;
	
	@Column(name = "QT_MAXBOL_EBP")
	private Integer quantidadeMaximaBoleto;
	
	@Column(name = "DT_ULT_GER_BOL_EBP")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataUltimaGeracaoBoletoFracionado;
	
	public Integer getIdEndereco() {
		return idEndereco;
	}
	public void setIdEndereco(Integer idEndereco) {
		this.idEndereco = idEndereco;
	}
	public Double getValorMaximoBoleto() {
		return valorMaximoBoleto;
	}
	public void setValorMaximoBoleto(Double valorMaximoBoleto) {
		this.valorMaximoBoleto = valorMaximoBoleto;
	}
	public Integer getQuantidadeMaximaBoleto() {
		return quantidadeMaximaBoleto;
	}
	public void setQuantidadeMaximaBoleto(Integer quantidadeMaximaBoleto) {
		this.quantidadeMaximaBoleto = quantidadeMaximaBoleto;
	}
	public Date getDataUltimaGeracaoBoletoFracionado() {
		return dataUltimaGeracaoBoletoFracionado;
	}
	public void setDataUltimaGeracaoBoletoFracionado(Date dataUltimaGeracaoBoletoFracionado) {
		this.dataUltimaGeracaoBoletoFracionado = dataUltimaGeracaoBoletoFracionado;
	}
	
	// Hashes the same three fields that equals compares, with null counting as 0, so with all
	// three null the result goes 1, 31, 961, 29791.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idEndereco == null) ? 0 : idEndereco.hashCode());
		result = prime * result + ((quantidadeMaximaBoleto == null) ? 0 : quantidadeMaximaBoleto.hashCode());
		result = prime * result + ((valorMaximoBoleto == null) ? 0 : valorMaximoBoleto.hashCode());
		return result;
	}
	// Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN. Changing a
	// compared field after putting the object in a hash set or map changes its hash.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EnderecoBoletoParametro other = (EnderecoBoletoParametro) obj;
		if (idEndereco == null) {
			if (other.idEndereco != null)
				return false;
		} else if (!idEndereco.equals(other.idEndereco))
			return false;
		if (quantidadeMaximaBoleto == null) {
			if (other.quantidadeMaximaBoleto != null)
				return false;
		} else if (!quantidadeMaximaBoleto.equals(other.quantidadeMaximaBoleto))
			return false;
		if (valorMaximoBoleto == null) {
			if (other.valorMaximoBoleto != null)
				return false;
		} else if (!valorMaximoBoleto.equals(other.valorMaximoBoleto))
			return false;
		return true;
	}
	
	// Object.clone copies field references, so the clone shares the same Date instance with the
	// original. Because the class is Cloneable, the checked exception is not thrown here.
	@Override
	public EnderecoBoletoParametro clone() throws CloneNotSupportedException {
		return (EnderecoBoletoParametro) super.clone();
	}
}
