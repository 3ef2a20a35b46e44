/*
 * Maps GESTOR_DIRETORIO_IMPORTACAO, storing one directory path for a manager per row, with the id
 * taken from a database sequence. The named query registered here lists every row of one manager
 * by comparing the read-only idGestor with :idGestor. Callers look it up through
 * FIND_ALL_BY_GESTOR. Equality and hashing use only the directory path.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@NamedQueries(@NamedQuery(name=GetorDiretorioImportacao.FIND_ALL_BY_GESTOR, query="SELECT GDI FROM GetorDiretorioImportacao GDI WHERE GDI.idGestor = :idGestor"))
@Table(name="GESTOR_DIRETORIO_IMPORTACAO")
public class GetorDiretorioImportacao implements Serializable {

	public static final String FIND_ALL_BY_GESTOR = "getorDiretorioImportacao.FindAllByGestor";
	
	private static final long serialVersionUID = -8466871591987858288L;

	/**
	 * Read-only mirror of ID_GESTOR_GES, because insertable and updatable are false. The column is
	 * written through the gestor relation, so this field has no setter. It holds a value only as
	 * loaded from the database, and changing gestor does not update it in memory.
	 */
	@Column(name="ID_GESTOR_GES", insertable=false, updatable=false)
	private Long idGestor;
	
	/**
	 * Id drawn from the sequence SQ_ID_GESDIR_GDI. With allocationSize 1, each insert takes
	 * exactly one value from the sequence.
	 */
	@Column(name="ID_GESDIR_GDI ", nullable=false)
	@GeneratedValue(generator="SQ_ID_GESDIR_GDI", strategy=GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(allocationSize=1, name="SQ_ID_GESDIR_GDI", sequenceName="SQ_ID_GESDIR_GDI")
	private Integer idGestorDiretorioImportacao;
	
	/**
	 * Writable side of ID_GESTOR_GES. Setting gestor decides which manager the row belongs to when
	 * it is saved.
	 */
	@JoinColumn(name="ID_GESTOR_GES")
	@ManyToOne
	private Gestor gestor;
	
	@Column(name="DS_DIRETO_GDI")
	private String diretorio;

	/**
	 * @return the idGestor
	 */
	public Long getIdGestor() {
		return idGestor;
	}

	/**
	 * @return the idGestorDiretorioImportacao
	 */
	public Integer getIdGestorDiretorioImportacao() {
		return idGestorDiretorioImportacao;
	}

	/**
	 * @param idGestorDiretorioImportacao the idGestorDiretorioImportacao to set
	 */
	public void setIdGestorDiretorioImportacao(Integer idGestorDiretorioImportacao) {
		this.idGestorDiretorioImportacao = idGestorDiretorioImportacao;
	}

	/**
	 * @return the gestor
	 */
	public Gestor getGestor() {
		return gestor;
	}

	/**
	 * @param gestor the gestor to set
	 */
	public void setGestor(Gestor gestor) {
		this.gestor = gestor;
	}

	/**
	 * @return the diretorio
	 */
	public String getDiretorio() {
		return diretorio;
	}

	/**
	 * @param diretorio the diretorio to set
	 */
	public void setDiretorio(String diretorio) {
		this.diretorio = diretorio;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes only the directory path. Two rows with the same path share a hash and are equal
		// even if they belong to different managers or have different ids. A null path gives 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((diretorio == null) ? 0 : diretorio.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetorDiretorioImportacao other = (GetorDiretorioImportacao) obj;
		// Equality rests on diretorio alone, and two null paths count as equal.
		if (diretorio == null) {
			if (other.diretorio != null)
				return false;
		} else if (!diretorio.equals(other.diretorio))
			return false;
		return true;
	}

	

	
}
