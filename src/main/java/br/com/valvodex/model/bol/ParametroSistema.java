/*
 * JPA entity for the PARAMETRO_SISTEMA table that stores a named numeric parameter with a
 * description. Its key is the embedded ParametroSistemaId, made of the name, a NegocioEmpresa and
 * a Distribuidor. The public constructor builds that key, and the name, company and distributor
 * getters read through it. doEquals compares only the name, and getIdentidade lists the name and
 * the description.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.TypeDef;

@Entity
@Table(name = "PARAMETRO_SISTEMA")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class ParametroSistema extends AbstractEntidade {

	private static final long serialVersionUID = 1230352817763990396L;

	@Column(name = "DS_PARAME_PAR")
	private String descricao;

	@Column(name = "VL_PARAME_PAR")
	private BigDecimal valor;

	/**
	 * The key type is the embeddable ParametroSistemaId, so the name, company and distributor
	 * together form the primary key.
	 */
	@Id
	@Column(name = "NM_PARAME_PAR")
	private ParametroSistemaId id;

	/**
	 * Leaves id null, and getNome, getDistribuidor and getNegocioEmpresa then throw
	 * NullPointerException until the key is populated.
	 */
	ParametroSistema() {
	}

	public ParametroSistema(final String nome, final NegocioEmpresa empresa, final Distribuidor distribuidor) {
		id = new ParametroSistemaId(nome, empresa, distribuidor);
	}

	@Override
	public List<?> getIdentidade() {
		// Either element may be null, because the description is optional and the name comes
		// straight from the key.
		final List<String> list = new LinkedList<String>();
		list.add(getNome());
		list.add(getDescricao());
		return list;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ParametroSistema.class;
	}

	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		final ParametroSistema objeto = (ParametroSistema) entidade;
		boolean result;

		// Matches on the name alone: two parameters with the same name but different company or
		// distributor are equal here, though their ParametroSistemaId keys differ.
		if ((getNome() == null) || (objeto.getNome() == null)) {
			result = false;
		} else {
			result = getNome().equals(objeto.getNome());
		}

		return result;
	}

	@Override
	public String toString() {
		return String.format("[%s - %s]", getNome(), getDescricao());
	}

	public String getNome() {
		return id.getNome();
	}

	public Distribuidor getDistribuidor() {
		return id.getDistribuidor();
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(final BigDecimal valor) {
		this.valor = valor;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(final String descricao) {
		this.descricao = descricao;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return id.getNegocioEmpresa();
	}

}
