/*
 * Maps a CENTRO_CUSTO row keyed by a composite CentroCustoId, which pairs an integer identifier
 * with the owning ClienteNegocio, plus a required descricao of at most 30 characters. Getters for
 * the identifier and the ClienteNegocio read through the embedded id and return null while it is
 * absent, and equality and hashing both depend only on that id.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "CENTRO_CUSTO")
public class CentroCusto
		extends AbstractEntidade {

	private static final long serialVersionUID = -3484724270018618717L;

	@Id
	@Valid
	@NotNull
	private CentroCustoId id;

	@Column(name = "DS_CARGOS_CAR", nullable = false, length = 30)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 30)
	private String descricao;

	/**
	 * JPA requires a no-argument constructor, and package-private access keeps it out of
	 * application code outside this package.
	 */
	CentroCusto() {
	}

	public CentroCusto(Integer identificador, String descricao, ClienteNegocio clienteNegocio) {
		// Delegates to the four-argument constructor with a null complemento, so both public
		// constructors build the composite id the same way.
		this(identificador, descricao, null, clienteNegocio);
	}

	public CentroCusto(Integer identificador, String descricao, String complemento, ClienteNegocio clienteNegocio) {
		this.id = new CentroCustoId(identificador, clienteNegocio);
		this.descricao = descricao;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entity) {
		CentroCusto centroCusto = (CentroCusto) entity;

		// Returns false when either side has no id yet, so unsaved instances never match here;
		// otherwise the composite ids decide.
		return (this.id == null || centroCusto.id == null) ? false : this.id.equals(centroCusto.id);
	}

	@Override
	public int hashCode() {
		return this.id == null ? 0 : this.id.hashCode();
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return CentroCusto.class;
	}

	@Override
	public List<?> getIdentidade() {
		// Identity is expressed by the descricao alone, not by the id that equality and hashing
		// use.
		return Arrays.asList(this.descricao);
	}

	public Integer getIdentificador() {
		return this.id == null ? null : this.id.getIdentificador();
	}

	public String getDescricao() {
		return this.descricao;
	}

	public ClienteNegocio getClienteNegocio() {
		return this.id == null ? null : this.id.getClienteNegocio();
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

}
