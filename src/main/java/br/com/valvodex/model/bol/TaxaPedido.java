/*
 * Maps TAXA_PEDIDO rows to an entity keyed by the embedded TaxaPedidoId and declares three named
 * JPQL queries: select by pedido, by the full key, or by pedido id, taxaTipo and servico id. The
 * key columns ID_PEDIDO_PED, ID_TAXTIP_TTP, ID_SERVIC_SER, ID_PRODUT_PRO and ID_SUBPRO_SPR are
 * mapped twice, writable inside the id and read-only here with insertable and updatable false, so
 * queries can filter on plain fields while only the id writes them. Calling setPedido, setServico,
 * setProduto, setSubProduto or setTaxaTipo therefore does not change what is stored; the key must
 * be set through setTaxaPedidoPK.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.TypeDef;

@Entity
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
@Table(name = "TAXA_PEDIDO")
@NamedQueries({
	// findByPedido and findByPK compare the whole Pedido and Servico associations, so their pedido
	// and servico parameters must be entities, whereas findByPedidoTipoServico compares pedido.id
	// and servico.id and takes identifier values.
	@NamedQuery(name = "TaxaPedido.findByPedido", query = "SELECT l FROM TaxaPedido l WHERE l.pedido = :pedido"),
	@NamedQuery(name = "TaxaPedido.findByPK", query = "SELECT l FROM TaxaPedido l WHERE l.pedido = :pedido AND l.taxaTipo = :taxaTipo AND l.servico = :servico AND l.produto = :produto AND l.subProduto = :subProduto"),
	@NamedQuery(name = "TaxaPedido.findByPedidoTipoServico", query = "SELECT l FROM TaxaPedido l WHERE l.pedido.id = :pedido AND l.taxaTipo = :taxaTipo AND l.servico.id = :servico") })
public class TaxaPedido extends AbstractEntidade {

	private static final long serialVersionUID = -662864308375994545L;

	@Column(name = "NR_CONDIC_TXP")
	private Integer condicao;

	@Column(name = "DS_TAXPED_TXP")
	private String descricao;

	// @Embedded with @Id makes TaxaPedidoId the composite primary key; its columns are the same
	// ones mirrored read-only below.
	@Embedded
	@Id
	private TaxaPedidoId id;

	// Read-only copy of a key column, filled when the row is loaded; its setter only changes the
	// object in memory.
	@Column(name = "ID_PRODUT_PRO", insertable = false, updatable = false)
	private Integer produto;

	@Column(name = "ID_TAXTIP_TTP", insertable = false, updatable = false)
	private Integer taxaTipo;

	@JoinColumn(name = "ID_PEDIDO_PED", insertable = false, updatable = false)
	@ManyToOne
	private Pedido pedido;

	// FetchMode.SELECT makes Hibernate load the Servico with a separate select rather than a join;
	// pedido carries no such annotation.
	@JoinColumn(name = "ID_SERVIC_SER", insertable = false, updatable = false)
	@ManyToOne
	@Fetch(FetchMode.SELECT)
	private Servico servico;

	@Column(name = "ID_SUBPRO_SPR", insertable = false, updatable = false)
	private Integer subProduto;

	@Column(name = "FL_TIPTAX_TXP")
	private String tipoTaxa;

	@Column(name = "VL_TAXPED_TXP")
	private Double valor;

	public Integer getCondicao() {
		return this.condicao;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public Pedido getPedido() {
		return pedido;
	}

	public Integer getProduto() {
		return this.produto;
	}

	public Servico getServico() {
		return this.servico;
	}

	public Integer getSubProduto() {
		return this.subProduto;
	}

	// Returns the key object itself, so changes made through its setters apply directly to this
	// entity's key.
	public TaxaPedidoId getTaxaPedidoPK() {
		return this.id;
	}

	public Integer getTaxaTipo() {
		return this.taxaTipo;
	}

	public String getTipoTaxa() {
		return this.tipoTaxa;
	}

	public Double getValor() {
		return this.valor;
	}

	// Combines all ten fields, key and non-key alike, with multiplier 31 and 0 for null, so a call
	// to any setter, for example setValor, changes the result.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((condicao == null) ? 0 : condicao.hashCode());
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((pedido == null) ? 0 : pedido.hashCode());
		result = prime * result + ((produto == null) ? 0 : produto.hashCode());
		result = prime * result + ((servico == null) ? 0 : servico.hashCode());
		result = prime * result + ((subProduto == null) ? 0 : subProduto.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((taxaTipo == null) ? 0 : taxaTipo.hashCode());
		result = prime * result + ((tipoTaxa == null) ? 0 : tipoTaxa.hashCode());
		result = prime * result + ((valor == null) ? 0 : valor.hashCode());
		return result;
	}

	public void setCondicao(Integer condicao) {
		this.condicao = condicao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setPedido(Pedido pedido) {
		this.pedido = pedido;
	}

	public void setProduto(Integer produto) {
		this.produto = produto;
	}

	public void setServico(Servico servico) {
		this.servico = servico;
	}

	public void setSubProduto(Integer subProduto) {
		this.subProduto = subProduto;
	}

	public void setTaxaPedidoPK(TaxaPedidoId taxaPedidoPK) {
		this.id = taxaPedidoPK;
	}

	public void setTaxaTipo(Integer taxaTipo) {
		this.taxaTipo = taxaTipo;
	}

	public void setTipoTaxa(String tipoTaxa) {
		this.tipoTaxa = tipoTaxa;
	}

	public void setValor(Double valor) {
		this.valor = valor;
	}

	// Returns a one-element list holding only descricao, so two rows with the same description
	// give equal lists even when their keys differ; a null descricao gives a list containing null.
	@Override
	public List<?> getIdentidade() {
		return Arrays.asList(descricao);
	}
}
