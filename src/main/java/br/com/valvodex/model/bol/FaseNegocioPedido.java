/*
 * Maps a row of table FASE_NEGOCIO_PEDIDO to an entity whose integer id must be supplied by the
 * caller, since no generator is declared for it. Equality and hashing rest on that id, while
 * getIdentidade also exposes the name.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "FASE_NEGOCIO_PEDIDO")
public class FaseNegocioPedido extends AbstractEntidade {

	private static final long serialVersionUID = 4210570071543777346L;

	@Id
	@Column(name = "ID_FNEGPE_FNP", nullable = false)
	@NotNull
	private Integer id;

	@Column(name = "FL_FASEPE_FNP", length = 3)
	@NotBlank
	@NotEmpty
	@Length(max = 3)
	private String flFasepeFnp;

	@Column(name = "NM_FASEPE_FNP", length = 40)
	@NotBlank
	@NotEmpty
	@Length(max = 40)
	private String nome;

	@ManyToOne
	@JoinColumn(name = "ID_NEGEMP_NEM")
	@Valid
	private NegocioEmpresa negocioEmpresa;

	/**
	 * Package-private, so code outside this package has to create instances through the
	 * constructors that take an id.
	 */
	FaseNegocioPedido() {
	}

	public FaseNegocioPedido(Integer id, String pNome) {
		this.id = id;
		this.nome = pNome;
	}

	public FaseNegocioPedido(Integer id, String pNome, NegocioEmpresa pNegocioEmpresa) {
		this.id = id;
		this.nome = pNome;
		this.negocioEmpresa = pNegocioEmpresa;
	}

	@Override
	protected boolean doEquals(AbstractEntidade pEntidade) {
		// Two instances match here only when both ids are set and equal; an instance whose id is
		// still null never matches through this method.
		FaseNegocioPedido lTmp = (FaseNegocioPedido) pEntidade;
		if (this.id != null && lTmp.getId() != null) {
			return this.id.equals(lTmp.getId());
		}
		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
        // Folds the id into the parent hash: with id 34 the result is super.hashCode() * 31 + 34,
        // and a null id adds 0.
        return super.hashCode()*prime
				+ (id == null ? 0 : id.hashCode());
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return FaseNegocioPedido.class;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
    }

	public String getFlFasepeFnp() {
		return flFasepeFnp;
	}

	public void setFlFasepeFnp(String flFasepeFnp) {
		this.flFasepeFnp = flFasepeFnp;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	public void setNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	@Override
	public List<?> getIdentidade() {
		// A null id turns into the text "null"; for id 34 and name X the list is ["34", "X"], and
		// it cannot be resized.
		return Arrays.asList(new String[] { String.valueOf(this.id), nome });
	}
}
