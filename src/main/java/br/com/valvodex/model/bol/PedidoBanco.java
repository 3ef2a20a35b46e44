/*
 * Stores the bank data attached to one Pedido: a BancoComercial plus favorecido, agencia, conta
 * and cpfCnpj strings, with an operacao code. Equality and hashing rest on id alone, through the
 * doEquals and doGetClassForEquals hooks of AbstractEntidade. id has no setter in this class.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import org.hibernate.annotations.TypeDef;

/**
 * Registers CharToBooleanType under the name stringToBoolean so Hibernate mappings can refer to it
 * by that name.
 */
@TypeDef(name="stringToBoolean", typeClass=CharToBooleanType.class)
public class PedidoBanco extends AbstractEntidade {

	private static final long	serialVersionUID	= 1L;

	private Integer				id;

	private String				operacao;

	private Pedido				pedido;

	private BancoComercial		banco;

	private String				favorecido;

	private String				agencia;

	private String				conta;

	private String				cpfCnpj;

	/**
	 * Package-private no-argument constructor that leaves every field null.
	 */
	PedidoBanco() {
	}

	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final PedidoBanco pedidoBanco = (PedidoBanco) entidade;

		// Two instances are equal only when both ids are non-null and equal. An instance with a
		// null id never matches, not even another unsaved copy holding the same data.
		if (null != this.id && null != pedidoBanco.getId()) {
			return this.id.equals(pedidoBanco.getId());
		}
		return false;
	}

	/**
	 * Leaves id and operacao null; operacao can be assigned later through setOperacao.
	 */
	public PedidoBanco(final Pedido pedido, final BancoComercial banco, final String favorecido, final String agencia, final String conta,
			final String cpfCnpj) {
		super();
		this.pedido = pedido;
		this.banco = banco;
		this.favorecido = favorecido;
		this.agencia = agencia;
		this.conta = conta;
		this.cpfCnpj = cpfCnpj;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return PedidoBanco.class;
	}

	public String getAgencia() {
		return this.agencia;
	}

	public BancoComercial getBanco() {
		return this.banco;
	}

	public String getConta() {
		return this.conta;
	}

	public String getCpfCnpj() {
		return this.cpfCnpj;
	}

	public String getFavorecido() {
		return this.favorecido;
	}

	public Integer getId() {
		return this.id;
	}

	@Override
	public List<?> getIdentidade() {
		// String.valueOf turns a null id into the text null, so all unsaved instances share one
		// identity.
		return Arrays.asList(String.valueOf(this.id));
	}

	public String getOperacao() {
		return this.operacao;
	}

	public Pedido getPedido() {
		return this.pedido;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// A null id adds 0. For id 7 the result is 31 times the inherited hash plus 7.
		int result = super.hashCode();
		result = prime * result + (null == this.id ? 0 : this.id.intValue());
		return result;
	}
	public void setAgencia(final String agencia) {
		this.agencia = agencia;
	}

	public void setBanco(final BancoComercial banco) {
		this.banco = banco;
	}

	public void setConta(final String conta) {
		this.conta = conta;
	}

	public void setCpfCnpj(final String cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}

	public void setFavorecido(final String favorecido) {
		this.favorecido = favorecido;
	}

	public void setOperacao(final String operacao) {
		this.operacao = operacao;
	}

	public void setPedido(final Pedido pedido) {
		this.pedido = pedido;
	}
}
