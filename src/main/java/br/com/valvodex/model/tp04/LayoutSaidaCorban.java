/*
 * Persists an output layout header in CB_LAYOUT_SAIDA, holding a required description,
 * registration and update timestamps, a sequence-generated id and the list of its field entries.
 * The list is the inverse side of LayoutSaidaCamposCorban.layoutSaida, so the provider fills it
 * from that table and the child rows decide the link. Equality and hashing take every field into
 * account, the list included.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="CB_LAYOUT_SAIDA")
@NamedQueries({
	// findById filters on the primary key and so returns at most one row, while findAll returns
	// every layout in no particular order.
	@NamedQuery(name=LayoutSaidaCorban.SQL_FIND_ALL,query="select o from LayoutSaidaCorban o"),
	@NamedQuery(name=LayoutSaidaCorban.SQL_FIND_BY_ID,query="select o from LayoutSaidaCorban o where o.idLayoutSaida =:idLayoutSaida")
})

public class LayoutSaidaCorban implements Serializable{

	private static final long serialVersionUID = 358284509694500087L;

	public static final String SQL_FIND_ALL = "LayoutSaidaCorban.findAll";
	public static final String SQL_FIND_BY_ID = "LayoutSaidaCorban.findById";
	
	// Because of mappedBy, adding or removing elements here writes nothing to the database by
	// itself; each child's layoutSaida must be set for the link to be saved. Only REFRESH
	// cascades, so persist, merge and remove on a layout do not reach its entries.
	@OneToMany(mappedBy="layoutSaida", cascade=CascadeType.REFRESH)
	private List<LayoutSaidaCamposCorban> camposLayout;
	
	@Column(name="DT_ATUALIZACAO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAtualizacao;
	
	@Column(name="DT_CADASTRO")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastro;
	
	// The column mapping declares the description as required, but the setter itself accepts null.
	@Column(name="DS_LAYOUT_SAIDA", nullable=false)
	private String descricao;
	
	// With allocationSize 1, each insert draws one value from SQ_CB_ID_LAYOUT_SAIDA.
	@Id
	@Column(name="ID_LAYOUT_SAIDA", nullable=false)
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_CB_ID_LAYOUT_SAIDA", allocationSize = 1)
	private Long idLayoutSaida;
	
	

	
	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Long getIdLayoutSaida() {
		return idLayoutSaida;
	}

	public void setIdLayoutSaida(Long idLayoutSaida) {
		this.idLayoutSaida = idLayoutSaida;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public Date getDataAtualizacao() {
		return dataAtualizacao;
	}

	public void setDataAtualizacao(Date dataAtualizacao) {
		this.dataAtualizacao = dataAtualizacao;
	}

	public List<LayoutSaidaCamposCorban> getCamposLayout() {
		return camposLayout;
	}

	public void setCamposLayout(List<LayoutSaidaCamposCorban> camposLayout) {
		this.camposLayout = camposLayout;
	}
	
	// Folds the list, both dates, the description and the id together with the prime 31, counting
	// null as 0; it uses the same fields that equals compares.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((camposLayout == null) ? 0 : camposLayout.hashCode());
		result = prime * result
				+ ((dataAtualizacao == null) ? 0 : dataAtualizacao.hashCode());
		result = prime * result
				+ ((dataCadastro == null) ? 0 : dataCadastro.hashCode());
		result = prime * result
				+ ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result
				+ ((idLayoutSaida == null) ? 0 : idLayoutSaida.hashCode());
		return result;
	}
	
	// Two layouts are equal only when the list, both timestamps, the description and the id all
	// match, with each pair compared null-safely; two unsaved layouts whose fields are all null
	// are therefore equal.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LayoutSaidaCorban other = (LayoutSaidaCorban) obj;
		if (camposLayout == null) {
			if (other.camposLayout != null)
				return false;
		} else if (!camposLayout.equals(other.camposLayout))
			return false;
		if (dataAtualizacao == null) {
			if (other.dataAtualizacao != null)
				return false;
		} else if (!dataAtualizacao.equals(other.dataAtualizacao))
			return false;
		if (dataCadastro == null) {
			if (other.dataCadastro != null)
				return false;
		} else if (!dataCadastro.equals(other.dataCadastro))
			return false;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (idLayoutSaida == null) {
			if (other.idLayoutSaida != null)
				return false;
		} else if (!idLayoutSaida.equals(other.idLayoutSaida))
			return false;
		return true;
	}

}
