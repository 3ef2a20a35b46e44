/*
 * Maps a row of CB_DEP_GRUPO to an entity that holds a description, a sequence-generated id and
 * the DepartamentoCorban rows that point back to it through their grupoDepartamento field.
 * Equality and hashing use both the description and the id, while natural ordering uses only the
 * id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CB_DEP_GRUPO")
public class GrupoDepartamentoCorban implements Serializable, Comparable<GrupoDepartamentoCorban>{

	private static final long serialVersionUID = -1601569966106821144L;

	/**
	 * Inverse side of the relation: the DepartamentoCorban side owns the foreign key, so adding to
	 * this list alone does not change the link in the database.
	 */
	@OneToMany(mappedBy="grupoDepartamento")
	private List<DepartamentoCorban> celulaDepartamento;
	
	@Column(name = "DS_DEP_GRUPO", nullable = false)
	private String descricacaoGrupoDepartamento;
	
	/**
	 * Each insert draws one value from SQ_CB_ID_DEP_GRUPO, since allocationSize is 1 and no values
	 * are reserved ahead.
	 */
	@Id
	@SequenceGenerator(allocationSize=1, name="Seq", sequenceName="SQ_CB_ID_DEP_GRUPO")
	@GeneratedValue(generator="Seq")
	@Column(name = "ID_DEP_GRUPO", nullable = false)
	private Long idGrupoDepartamento;

	public String getDescricacaoGrupoDepartamento() {
		return descricacaoGrupoDepartamento;
	}

	public void setDescricacaoGrupoDepartamento(String descricacaoGrupoDepartamento) {
		this.descricacaoGrupoDepartamento = descricacaoGrupoDepartamento;
	}

	public Long getIdGrupoDepartamento() {
		return idGrupoDepartamento;
	}

	public void setIdGrupoDepartamento(Long idGrupoDepartamento) {
		this.idGrupoDepartamento = idGrupoDepartamento;
	}

	public List<DepartamentoCorban> getCelulaDepartamento() {
		return celulaDepartamento;
	}

	public void setCelulaDepartamento(List<DepartamentoCorban> celulaDepartamento) {
		this.celulaDepartamento = celulaDepartamento;
	}

	/**
	 * Mixes the description and then the id with the factor 31, over the same fields equals
	 * compares, so equal groups hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((descricacaoGrupoDepartamento == null) ? 0 : descricacaoGrupoDepartamento.hashCode());
		result = prime * result + ((idGrupoDepartamento == null) ? 0 : idGrupoDepartamento.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GrupoDepartamentoCorban other = (GrupoDepartamentoCorban) obj;
		if (descricacaoGrupoDepartamento == null) {
			if (other.descricacaoGrupoDepartamento != null)
				return false;
		} else if (!descricacaoGrupoDepartamento.equals(other.descricacaoGrupoDepartamento))
			return false;
		if (idGrupoDepartamento == null) {
			if (other.idGrupoDepartamento != null)
				return false;
		} else if (!idGrupoDepartamento.equals(other.idGrupoDepartamento))
			return false;
		return true;
	}

	/**
	 * Orders by the difference of the ids: ids 5 and 3 give 2, so the first group sorts after the
	 * second. Both ids must be set, since a null id throws NullPointerException on intValue.
	 */
	@Override
	public int compareTo(GrupoDepartamentoCorban o) {
		return this.getIdGrupoDepartamento().intValue() - o.getIdGrupoDepartamento().intValue(); 
	}
	
}
