/*
 * Maps one row of INTERFACE_DETALHE, keyed by an embedded InterfaceDetalheId made of an
 * InterfaceMaster, an Insumo, a unit value and a quantidadeNoBloc. The public constructor builds
 * that key once, and the final id field keeps it for the life of the object. The other columns
 * (the Cartao link, numeroCartao, the Pedido link and quantidadeInsumo) are set afterwards through
 * setters. Key parts are read through delegating getters, and doEquals defers to the key's own
 * equals.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "INTERFACE_DETALHE")
public class InterfaceDetalhe extends AbstractEntidade {

	private static final long serialVersionUID = -5828976885014675990L;

    @ManyToOne
    @JoinColumn(name = "ID_CARTAO_CAR", nullable = true)
	private Cartao cartao;

	@Column(name = "CD_NUMERO_IND", nullable = true)
	@NotBlank
	@NotEmpty
	private String numeroCartao;

    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO_PED", nullable = false)
	@NotNull
	private Pedido pedido;

	@Column(name = "QT_INSUMO_IND", nullable = false)
	@NotNull
	private Integer quantidadeInsumo;

	@EmbeddedId
	private final InterfaceDetalheId id;

	// JPA ONLY
	InterfaceDetalhe() {
		this.id = null;
	}

	public InterfaceDetalhe(InterfaceMaster pInterfaceMaster, Insumo pInsumo, Double pValorUnitario, Integer pQuantidadeNoBloc) {
		this.id = new InterfaceDetalheId(pInterfaceMaster, pInsumo, pValorUnitario, pQuantidadeNoBloc);
	}

	public Cartao getCartao() {
		return this.cartao;
	}

	public InterfaceDetalheId getId() {
		return this.id;
	}

	public String getNumeroCartao() {
		return this.numeroCartao;
	}

	public Pedido getPedido() {
		return this.pedido;
	}

	public Integer getQuantidadeInsumo() {
		return this.quantidadeInsumo;
	}

	public void setCartao(Cartao pCartao) {
		this.cartao = pCartao;
	}

	public void setNumeroCartao(String pNumeroCartao) {
		this.numeroCartao = pNumeroCartao;
	}

	public void setPedido(Pedido pPedido) {
		this.pedido = pPedido;
	}

	public void setQuantidadeInsumo(Integer pQuantidadeInsumo) {
		this.quantidadeInsumo = pQuantidadeInsumo;
	}

	////////////////////////////////////////////////
	//ATENÇÃO NÃO REMOVER OS METODOS SEGUINTES
	////////////////////////////////////////////////

	public Insumo getInsumo() {
		// Delegates to the key, so it throws NullPointerException on an instance whose id is still
		// null.
		return id.getInsumo();
	}

	public InterfaceMaster getInterfaceMaster() {
		return id.getInterfaceMaster();
	}

	public Integer getQuantidadeNoBloc() {
		return id.getQuantidadeNoBloc();
	}

	public Double getValorUnitario() {
		return id.getValorUnitario();
	}

	@Override
	public List<?> getIdentidade() {
		// Returns master, insumo and unit value in that order; quantidadeNoBloc from the key is
		// not included.
		return Arrays.asList(this.getInterfaceMaster(), this.getInsumo(), this.getValorUnitario());
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return InterfaceDetalhe.class;
	}

	@Override
	protected boolean doEquals(AbstractEntidade pObject) {
		// The cast throws ClassCastException if handed any type other than InterfaceDetalhe, and
		// equality then rests on all four key parts.
		final InterfaceDetalhe lOutInterfaceDetalhe = (InterfaceDetalhe) pObject;
		return this.id.equals(lOutInterfaceDetalhe.getId());
	}

}
