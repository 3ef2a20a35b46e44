/*
 * Composite primary key embedded in AgendamentoRecebimento, made of a product id and a
 * store-address id, both non-null columns. Equality compares both ids, and the hash is their sum,
 * so equal keys always hash alike.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class AgendamentoRecebimentoPK implements Serializable {

	private static final long serialVersionUID = -8597651097026081200L;

	@Column(name="ID_INSSER_ISR", nullable=false)
	private Integer idProduto;
	
	@Column(name="ID_LOJAEN_LEN", nullable=false)
	private Integer idLojaEndereco;
	
	/**
	 * Construtor default.
	 */
	public AgendamentoRecebimentoPK() {}
	
	/**
	 * Construtor.
	 * @param idLoja
	 * @param idProduto
	 */
	public AgendamentoRecebimentoPK(Integer idLoja, Integer idProduto) {

		this.idLojaEndereco = idLoja;
		this.idProduto = idProduto;
	}	
		
	public Integer getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}
	
	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}	

	/**
	 * Sums the two ids; store 3 with product 5 and store 5 with product 3 both give 8 yet are not
	 * equal, since equals compares each id separately.
	 */
	public int hashCode() {
		return (this.idLojaEndereco.intValue() + this.idProduto.intValue());
	}

	public boolean equals(Object obj) {

		if (!(obj instanceof AgendamentoRecebimentoPK)) {
			return false;
		}

		AgendamentoRecebimentoPK pk = (AgendamentoRecebimentoPK) obj;

		if (!Objects.equals(idLojaEndereco, pk.idLojaEndereco)) {
			return false;
		}

		if (!Objects.equals(idProduto, pk.idProduto)) {
			return false;
		}		
		
		return true;
	}

	/**
	 * With store 3 and product 5 this gives the class name followed by "[idLojaEndereco=3,
	 * idProduto=5]".
	 */
	public String toString() {
		return this.getClass().getName() + "[idLojaEndereco=" + idLojaEndereco + ", idProduto=" + idProduto + "]";
		
	}	
	
}
