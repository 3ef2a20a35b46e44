/*
 * Lookup entity keyed by a one-character code, with a description of up to 50 characters. The key
 * has no generator, so callers assign the code through a constructor or setStatus. doEquals and
 * hashCode use only that code.
 */
package br.com.valvodex.model.bol;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "LT_FLUXO_STATUS")
public class FluxoStatus extends AbstractEntidade {
	
	private static final long serialVersionUID = 2268720625857712935L;
	
	@Column(name = "FL_FLUXO_STATUS", nullable = false, length = 1)
	@Id
	private char status;
	
	@Column(name = "DS_FLUXO_STATUS", length = 50)
	@NotBlank
	@NotEmpty
	@Length(max = 50)
	private String descricao;
	
	FluxoStatus() {
	}
	
	public FluxoStatus(char status) {
		this();
		this.status = status;
	}
	
	public FluxoStatus(char status, String descricao) {
		this(status);
		this.descricao = descricao;
	}
	
	@Override
	protected boolean doEquals(AbstractEntidade obj) {
		FluxoStatus fluxoStatus = (FluxoStatus) obj;
		// The description is ignored, so two instances with the same code and different texts
		// match.
		return fluxoStatus.getStatus() == status;
	}
	
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return FluxoStatus.class;
	}
	
	public String getDescricao() {
		return descricao;
	}
	
	@Override
	public List<?> getIdentidade() {
		List<Object> lista = new LinkedList<Object>();
		lista.add(getStatus());
		lista.add(getDescricao());
		return lista;
	}
	
	public char getStatus() {
		return status;
	}
	
	@Override
	public int hashCode() {
		int prime = 31;
		int result = super.hashCode() * prime;
		// The char is widened to its numeric value, so for example 'A' adds 65.
		return result + status;
	}
	
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	
	public void setStatus(char status) {
		this.status = status;
	}
}
