/*
 * Maps the same ENDERECO_INSUMO_SERVICO table as EnderecoInsumoServico in a lighter form: the key,
 * the date, the limit value, an InsumoServicoVF association and the address id as a plain column.
 * Both the association and that id column are read-only copies of key columns, so writes go
 * through the embedded key. It offers one named query by address id and repeats the full entity's
 * key-based equality and description-based ordering.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@NamedQueries({
	// Filters on the mapped idLojaEndereco column directly, so the query needs no join to an
	// address entity.
	@NamedQuery(name = EnderecoInsumoServicoVF.findByIdLojaEndereco, query = "SELECT e FROM EnderecoInsumoServicoVF e WHERE e.idLojaEndereco = :idLojaEndereco"),
	})
@Table(name = "ENDERECO_INSUMO_SERVICO")
public class EnderecoInsumoServicoVF implements Serializable, Comparable<EnderecoInsumoServicoVF>{

	private static final long serialVersionUID = -4938293349339677660L;
	
	public static final String findByIdLojaEndereco = "EnderecoInsumoServicoVF.findByIdLojaEndereco";
	
	@EmbeddedId
	protected EnderecoInsumoServicoPK enderecoInsumoServicoPK;
	
	@Column(name = "DT_CRIACAE_EIS", nullable = false)
	@Temporal(TemporalType.DATE)
	private Date dataCadastroProduto;
	
	@Column(name = "VL_VLIMVD_EIS")
	private Double valorLimiteProduto;
	
	// Read-only over ID_INSSER_ISR; changing it leaves the stored service id, held in the key,
	// untouched.
	@JoinColumn(name = "ID_INSSER_ISR", referencedColumnName = "ID_INSSER_ISR", insertable = false, updatable = false)
	@ManyToOne
	private InsumoServicoVF insumoServico;

	// A second, read-only mapping of the address-id column that the key already writes. It is
	// exposed as Integer while the key stores a Long, and setIdLojaEndereco changes only the
	// in-memory value.
	@Column(name = "ID_LOJAEN_LEN", nullable = false, insertable = false, updatable = false)
	private Integer idLojaEndereco;

	public EnderecoInsumoServicoVF() {
		super();
	}

	public EnderecoInsumoServicoVF(EnderecoInsumoServicoPK enderecoInsumoServicoPK) {
		super();
		this.enderecoInsumoServicoPK = enderecoInsumoServicoPK;
	}

	public EnderecoInsumoServicoVF(EnderecoInsumoServicoPK enderecoInsumoServicoPK, Date dataCadastroProduto) {
		super();
		this.enderecoInsumoServicoPK = enderecoInsumoServicoPK;
		this.dataCadastroProduto = dataCadastroProduto;
	}
	
	// Sets only the key; idLojaEndereco and insumoServico stay null until the row is loaded, so
	// getIdLojaEndereco returns null here even though the key has the id.
	public EnderecoInsumoServicoVF(Long idLojaEndereco, Integer idInsumoServico) {
		super();
		enderecoInsumoServicoPK = new EnderecoInsumoServicoPK(idLojaEndereco, idInsumoServico);
	}

	public EnderecoInsumoServicoVF(Long idLojaEndereco, Integer idInsumoServico, Double valorLimiteProduto) {
		super();
		enderecoInsumoServicoPK = new EnderecoInsumoServicoPK(idLojaEndereco, idInsumoServico);
		this.valorLimiteProduto = valorLimiteProduto;
	}

	public EnderecoInsumoServicoPK getEnderecoInsumoServicoPK() {
		return enderecoInsumoServicoPK;
	}

	public void setEnderecoInsumoServicoPK(EnderecoInsumoServicoPK enderecoInsumoServicoPK) {
		this.enderecoInsumoServicoPK = enderecoInsumoServicoPK;
	}

	public Date getDataCadastroProduto() {
		return dataCadastroProduto;
	}

	public void setDataCadastroProduto(Date dataCadastroProduto) {
		this.dataCadastroProduto = dataCadastroProduto;
	}

	public Double getValorLimiteProduto() {
		return valorLimiteProduto;
	}

	public void setValorLimiteProduto(Double valorLimiteProduto) {
		this.valorLimiteProduto = valorLimiteProduto;
	}

	public InsumoServicoVF getInsumoServico() {
		return insumoServico;
	}

	public void setInsumoServico(InsumoServicoVF insumoServico) {
		this.insumoServico = insumoServico;
	}
	
	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	// Hash and equality are key-only, with the same null rules as the full entity: two null keys
	// are equal to each other.
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (enderecoInsumoServicoPK != null ? enderecoInsumoServicoPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof EnderecoInsumoServicoVF)) {
			return false;
		}
		EnderecoInsumoServicoVF other = (EnderecoInsumoServicoVF) object;
		return !((this.enderecoInsumoServicoPK == null && other.enderecoInsumoServicoPK != null) || (this.enderecoInsumoServicoPK != null && !this.enderecoInsumoServicoPK.equals(other.enderecoInsumoServicoPK)));
	}

	@Override
	public String toString() {
		// Prints the same text prefix as EnderecoInsumoServico.toString, so the output alone does
		// not show which of the two mappings produced it.
		return "br.com.solsaza.domain.produto.EnderecoInsumoServico[enderecoInsumoServicoPK=" + enderecoInsumoServicoPK + "]";
	}

	public String getDescricaoInsumoServico() {
		if(insumoServico == null) {
			return null;
		}
		return insumoServico.getDescricao();
	}
	
	// Same ordering as the full entity: null descriptions first, then case-insensitive text; for
	// example, "alfa" against "Beta" is negative.
	@Override
	public int compareTo(EnderecoInsumoServicoVF pEnderecoInsumoServico) {
		
		if (getDescricaoInsumoServico()==null) {
			if(pEnderecoInsumoServico.getDescricaoInsumoServico() != null){
				return -1;
			} else {
				return 0;
			}
		}
		
		if(pEnderecoInsumoServico.getDescricaoInsumoServico()==null) {
			return 1;
		}
	
		return this.getDescricaoInsumoServico().compareToIgnoreCase(pEnderecoInsumoServico.getDescricaoInsumoServico());
	}

}
