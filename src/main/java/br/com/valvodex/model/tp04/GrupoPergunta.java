/*
 * Maps a row of GRUPO_PERGUNTA to an entity with a name, a description and an ordem value, linked
 * to its PesquisaPergunta entries and to its PesqGrupoPergunta link rows. A named query returns
 * the groups attached to one idPesquisa, sorted by ordem. Equality and hashing compare the
 * description, id, ordem and question list, but not nome or the link rows.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "GRUPO_PERGUNTA")

@NamedQueries({

					// Walks each group's pesqGrupoPergunta entries, keeps the groups with an entry
					// whose idPesquisa equals positional parameter 1, and returns them sorted by
					// the group's ordem.
					@NamedQuery(name = GrupoPergunta.findAllByIdPesquisa, query = "select grupo from GrupoPergunta grupo,in(grupo.pesqGrupoPergunta) pesqGrup where pesqGrup.idPesquisa=?1 order by grupo.ordem") 

})
public class GrupoPergunta implements Serializable {
	
	// The annotation above reads this constant, so callers that pass it to the entity manager
	// always name the same query.
	public static final String  findAllByIdPesquisa = "PesquisaPergunta.findAllByIdPesquisa";
	
	private static final long serialVersionUID = -953973910005377211L;

	@Column(name = "DS_GRUPER_GRP")
	private String descricao;

	@Id
	@Column(name = "ID_GRUPER_GRP")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_GRUPO_PERGUNTA")
	@SequenceGenerator(name = "SQ_GRUPO_PERGUNTA", sequenceName = "SQ_GRUPO_PERGUNTA", allocationSize = 1)
	private Long idGrupoPergunta;

	@Column(name = "NM_GRUPER_GRP")
	private String nome;
	
	@Column(name = "VL_ORDEMG_GRP")
	private Integer ordem;

	// Loaded in ascending order of the ordem attribute of PesquisaPergunta, since @OrderBy names
	// no direction.
	@OneToMany(mappedBy = "grupoPergunta")
	@OrderBy("ordem")
	private List<PesquisaPergunta> perguntas;

	// Inverse side owned by PesqGrupoPergunta.grupoPergunta; the named query navigates through
	// this collection.
	@OneToMany(mappedBy = "grupoPergunta")
	private List<PesqGrupoPergunta> pesqGrupoPergunta;
	
	public Long getIdGrupoPergunta() {
		return idGrupoPergunta;
	}

	public void setIdGrupoPergunta(Long idGrupoPergunta) {
		this.idGrupoPergunta = idGrupoPergunta;
	}

	public String getDescricao() {
		return descricao;
	}

	public List<PesqGrupoPergunta> getPesqGrupoPergunta() {
		return pesqGrupoPergunta;
	}

	public void setPesqGrupoPergunta(List<PesqGrupoPergunta> pesqGrupoPergunta) {
		this.pesqGrupoPergunta = pesqGrupoPergunta;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Integer getOrdem() {
		return ordem;
	}

	public void setOrdem(Integer ordem) {
		this.ordem = ordem;
	}
	
	public List<PesquisaPergunta> getPerguntas() {
		return perguntas;
	}

	public void setPerguntas(List<PesquisaPergunta> perguntas) {
		this.perguntas = perguntas;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	// Combines four fields with the factor 31 and includes the perguntas list, so by the List
	// hashCode contract the hash changes when questions are added or removed.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((idGrupoPergunta == null) ? 0 : idGrupoPergunta.hashCode());
		result = prime * result + ((ordem == null) ? 0 : ordem.hashCode());
		result = prime * result + ((perguntas == null) ? 0 : perguntas.hashCode());
		return result;
	}

	// Two groups are equal only when descricao, id, ordem and the perguntas lists all match, with
	// a null field matching only null; nome and pesqGrupoPergunta are not compared.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GrupoPergunta other = (GrupoPergunta) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (idGrupoPergunta == null) {
			if (other.idGrupoPergunta != null)
				return false;
		} else if (!idGrupoPergunta.equals(other.idGrupoPergunta))
			return false;
		if (ordem == null) {
			if (other.ordem != null)
				return false;
		} else if (!ordem.equals(other.ordem))
			return false;
		if (perguntas == null) {
			if (other.perguntas != null)
				return false;
		} else if (!perguntas.equals(other.perguntas))
			return false;
		return true;
	}
	
}
