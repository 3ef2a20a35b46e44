/*
 * Maps an IMPORTACAO_LAYOUT row: a sequence-generated id, an optional description of up to 80
 * characters and a one-character tipo code. Equality, hash and identity rest only on the id.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.Size;

@Entity
@SequenceGenerator(name="SQ_IMPORTACAO_LAYOUT", sequenceName = "SQ_IMPORTACAO_LAYOUT", allocationSize = 1)
@Table(name="IMPORTACAO_LAYOUT")
public class ImportacaoLayout extends AbstractEntidade {

	private static final long serialVersionUID = 5370818287597099196L;
	
	@Column(name="DS_IMPLAY_ILA")
	@Size(max=80)
	private String descricao;
	
	@Column(name="ID_IMPLAY_ILA", nullable=false)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SQ_IMPORTACAO_LAYOUT")
	@Id private Integer id;
	
	/**
	 * Stored as a single character; this class enforces no set of allowed values.
	 */
	@Column(name="FL_TIPARQ_ILA")
	private Character tipo;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Character getTipo() {
		return tipo;
	}

	public void setTipo(Character tipo) {
		this.tipo = tipo;
	}	

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public List<?> getIdentidade() {		
		return Arrays.asList(String.valueOf(id));
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		ImportacaoLayout lhs = (ImportacaoLayout) entidade;
		// Returns false when either id is null, so layouts are equal only once both have ids.
		if(this.getId() == null || lhs.getId() == null)
			return false;
		
		return this.getId().equals(lhs.getId());
	}

	@Override
	public int hashCode() {
		int hashCode = super.hashCode() * 31;
		// Integer.hashCode equals the int value, so this gives the same number as adding the
		// unboxed id. For example, a parent hash of 2 and an id of 10 give 2*31+10 = 72.
		return hashCode + (this.id == null ? 0 : this.id.hashCode());
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ImportacaoLayout.class;
	}

}
