/*
 * Maps NEGOCIO_EMPRESA, linking one Negocio to one Empresa under a caller-given id. That id also
 * picks, through the five constants, which field-name prefix getCampo returns. All three fields
 * are final and cannot be changed after construction, and identity, equality and hash use the id
 * alone.
 */
package br.com.valvodex.model.bol;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "NEGOCIO_EMPRESA")
public class NegocioEmpresa extends AbstractEntidade {

	/**
	 * Known row ids, compared against getId in getCampo.
	 */
	public static final int PROD_RPC_YELLOW = 4;

	public static final int PROD_SAUDE_SF = 3;

	public static final int RPC_ZONA_AZUL = 5;

	public static final int VALE_TRANSPORTE_VB = 1;

	public static final int VALE_TRANSPORTE_VF = 2;

	private static final long serialVersionUID = -2570498347559923357L;

	@Column(name = "ID_NEGEMP_NEM", nullable = false, updatable = false)
	@Id
	@NotNull
	private final Integer id;

	@JoinColumn(name = "ID_EMPRES_EMP", nullable = false)
	@ManyToOne
	@NotNull
	private final Empresa empresa;

	@JoinColumn(name = "ID_NEGOCI_NEG", nullable = false)
	@ManyToOne
	@NotNull
	private final Negocio negocio;

	NegocioEmpresa() {
		id = null;
		empresa = null;
		negocio = null;
	}

	public NegocioEmpresa(Integer id, Negocio negocio, Empresa empresa) {
		this.id = id;
		this.empresa = empresa;
		this.negocio = negocio;
	}

	public Empresa getEmpresa() {
		return empresa;
	}

	public Integer getId() {
		return id;
	}

	public Negocio getNegocio() {
		return negocio;
	}

	@Override
	public int hashCode() {
		return 31 + (id == null ? 0 : id.intValue());
	}

	@Override
	public List<?> getIdentidade() {
		List asList = new LinkedList();
		asList.add(getId());
		return asList;
	}

	/**
	 * As in Negocio, a null id on either side never matches.
	 */
	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final NegocioEmpresa empresa = (NegocioEmpresa) entidade;
		if ((id == null) || (empresa.getId() == null)) {
			return false;
		}
		return id.equals(empresa.getId());
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return NegocioEmpresa.class;
	}

	/**
	 * Builds a field name from a prefix chosen by this row's id plus the first three letters of
	 * the class's simple name: for a class named Fatura and id 1 the result is obVtonliFat. Ids
	 * outside the five constants give an empty string, and a simple name shorter than three
	 * characters makes substring throw StringIndexOutOfBoundsException.
	 */
	public String getCampo(final Class<?> clazz) {
		final String sufixo = clazz.getSimpleName().substring(0, 3);
		if (getId().equals(VALE_TRANSPORTE_VB)) {
			return "obVtonli" + sufixo;
		} else if (getId().equals(VALE_TRANSPORTE_VF)) {
			return "obVtolin" + sufixo;
		} else if (getId().equals(PROD_SAUDE_SF)) {
			return "obBrasil" + sufixo;
		} else if (getId().equals(PROD_RPC_YELLOW)) {
			return "obNego04" + sufixo;
		} else if (getId().equals(RPC_ZONA_AZUL)) {
			return "obNego05" + sufixo;
		}

		return "";
	}

	@Override
	public String toString() {
		return String.format("[%s, %s, %s]", getId(), getNegocio(), getEmpresa());
	}

}
