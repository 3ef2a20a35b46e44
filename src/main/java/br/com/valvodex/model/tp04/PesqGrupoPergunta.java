/*
 * Links a survey to a question group as one row of PESQ_GRUPO_PERGUNTA, with its own
 * sequence-generated key. Each side of the link is mapped twice on one column: a writable Integer
 * id and a read-only ManyToOne. Writes therefore go through setIdPesquisa and setIdGrupoPergunta,
 * while getPesquisa and getGrupoPergunta expose the loaded entities. The class has no setter for
 * either association.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="PESQ_GRUPO_PERGUNTA")
public class PesqGrupoPergunta implements Serializable{
	
	private static final long serialVersionUID = -6096108876690518747L;

	/**
	 * Non-insertable and non-updatable so that ID_GRUPER_GRP is written only once, through
	 * idGrupoPergunta.
	 */
	@JoinColumn(name="ID_GRUPER_GRP", insertable=false, updatable=false)
	@ManyToOne()
	private GrupoPergunta grupoPergunta;
	
	@Column(name="ID_GRUPER_GRP")
	private Integer idGrupoPergunta;
	
	@Column(name="ID_PESQUISA")
	private Integer idPesquisa;
	
	@JoinColumn(name="ID_PESQUISA" , insertable=false, updatable=false)
	@ManyToOne
	private Pesquisa pesquisa;
	
	/**
	 * allocationSize 1 takes each new key straight from SQ_PESQ_GRUPO_PERGUNTA. pk is a primitive
	 * long, so an instance that has not been persisted holds 0.
	 */
	@Id
	@Column(name="ID_PQGPPG_PGP")
	@SequenceGenerator(name = "SQ_PESQ_GRUPO_PERGUNTA", sequenceName = "SQ_PESQ_GRUPO_PERGUNTA"
			, allocationSize = 1)
	@GeneratedValue(generator="SQ_PESQ_GRUPO_PERGUNTA", strategy=GenerationType.SEQUENCE)
	private long pk;
	
	public long getPk() {
		return pk;
	}

	public void setPk(long pk) {
		this.pk = pk;
	}

	public GrupoPergunta getGrupoPergunta() {
		return grupoPergunta;
	}

	public Pesquisa getPesquisa() {
		return pesquisa;
	}

	public Integer getIdPesquisa() {
		return idPesquisa;
	}

	public void setIdPesquisa(Integer idPesquisa) {
		this.idPesquisa = idPesquisa;
	}

	public Integer getIdGrupoPergunta() {
		return idGrupoPergunta;
	}

	public void setIdGrupoPergunta(Integer idGrupoPergunta) {
		this.idGrupoPergunta = idGrupoPergunta;
	}

	/**
	 * Mixes both ids with pk, folding pk into an int by XOR of its high and low 32 bits. The
	 * result changes when persist assigns pk, for example from 0 to a sequence value.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idGrupoPergunta == null) ? 0 : idGrupoPergunta.hashCode());
		result = prime * result + ((idPesquisa == null) ? 0 : idPesquisa.hashCode());
		result = prime * result + (int) (pk ^ (pk >>> 32));
		return result;
	}

	/**
	 * Equal only when both ids match, with null matching null, and pk is identical. Two unsaved
	 * links to the same survey and group both have pk 0 and compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PesqGrupoPergunta other = (PesqGrupoPergunta) obj;
		if (idGrupoPergunta == null) {
			if (other.idGrupoPergunta != null)
				return false;
		} else if (!idGrupoPergunta.equals(other.idGrupoPergunta))
			return false;
		if (idPesquisa == null) {
			if (other.idPesquisa != null)
				return false;
		} else if (!idPesquisa.equals(other.idPesquisa))
			return false;
		if (pk != other.pk)
			return false;
		return true;
	}
}
