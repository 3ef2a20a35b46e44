/*
 * Join entity recording that a given InterfaceMaster is assigned to a given Encomenda, keyed by an
 * embedded composite of the two. The entity's own encomenda and interfaceMaster fields are mapped
 * to the same columns as read-only copies, so only the key writes those columns. Equality and
 * hashing are delegated wholly to the key.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ENCOMENDA_FUNCIONARIO")
public class EncomendaFuncionario extends AbstractEntidade {
	private static final long serialVersionUID = 7337492219342421147L;

	@Id
	@Embedded
	private EncomendaFuncionarioId id;

	/**
	 * insertable and updatable false stop this mapping from writing ID_FUNCIO_INT, because the
	 * embedded key maps that column too and only one mapping may write it.
	 */
	@JoinColumn(name = "ID_FUNCIO_INT", insertable = false, nullable = false, updatable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	private InterfaceMaster interfaceMaster;

	@JoinColumn(name = "ID_ENCOME_ENC", insertable = false, nullable = false, updatable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	private Encomenda encomenda;

	EncomendaFuncionario() {
	}

	/**
	 * The constructor sets the read-only references and the key from the same two arguments,
	 * keeping them consistent.
	 */
	public EncomendaFuncionario(Encomenda encomenda, InterfaceMaster interfaceMaster) {
		this.encomenda = encomenda;
		this.interfaceMaster = interfaceMaster;
		this.id = new EncomendaFuncionarioId(encomenda, interfaceMaster);
	}

	/**
	 * Package access limits reading the key to this package.
	 */
	EncomendaFuncionarioId getId() {
		return id;
	}

	public Encomenda getEncomenda() {
		return encomenda;
	}

	public InterfaceMaster getInterfaceMaster() {
		return interfaceMaster;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		final EncomendaFuncionario ef = (EncomendaFuncionario) entidade;
		// The key must be set on both sides, because its equals is called with no null guard.
		return this.id.equals(ef.getId());
	}

	@Override
	public int hashCode() {
		return (null == id ? 0 : id.hashCode());
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return EncomendaFuncionario.class;
	}

	@Override
	public List<?> getIdentidade() {
		// The identity is a single string, the text built by the key's toString, with both ids in
		// it.
		return Arrays.asList(id.toString());
	}

}
