/*
 * JPA entity for CONDICAO_VENCIMENTO rows, each with a description and a read-only link to
 * TipoCondicaoVencimento. Two JPQL named queries return these conditions: those in force for a
 * store address and gestor through EnderecoCondicaoVencimento, or all attached to a gestor. The
 * two derived getters expose the linked type's id and description and return null when no type is
 * set.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@NamedQueries( { @NamedQuery(name = CondicaoVencimento.FIND_BY_ENDERECO_GESTOR_VIGENTE, query = "SELECT c FROM EnderecoCondicaoVencimento e,in(e.condicaoVencimento) c WHERE e.endereco.idLojaEndereco = :idLojaEndereco and e.gestor.idGestor = :idGestor and ((e.dataInicial <= trunc(SYSDATE)) AND (e.dataFinal >= trunc(SYSDATE+1) OR e.dataFinal IS NULL))"),
				@NamedQuery(name = CondicaoVencimento.FIND_BY_GESTOR, query = "SELECT c  FROM Gestor e,in(e.condicaoVencimento) c WHERE e.idGestor = :idGestor")} )
@Table(name = "CONDICAO_VENCIMENTO")
public class CondicaoVencimento implements Serializable {

	// The query keeps links whose dataInicial is on or before today's midnight. Their dataFinal
	// must be null or at least tomorrow's midnight, trunc(SYSDATE+1). A link ending today at 18:00
	// is therefore already excluded.
	public static final String FIND_BY_ENDERECO_GESTOR_VIGENTE = "CondicaoVencimento.findByEnderecoGestorVigente";

	// Reads the condicaoVencimento collection of the Gestor with the given id, with no date
	// filter.
	public static final String FIND_BY_GESTOR = "CondicaoVencimento.findByGestor";

	private static final long serialVersionUID = 5931746574120909819L;

	@Id
	@Column(name = "ID_CONVEN_CDV")
	private Integer idCondicaoVencimento;

	// The join column is neither inserted nor updated, so assigning a different type in memory
	// does not change ID_TICOVE_TCV.
	@ManyToOne
	@JoinColumn(name = "ID_TICOVE_TCV", referencedColumnName = "ID_TICOVE_TCV", insertable = false, updatable = false)
	private TipoCondicaoVencimento tipoCondicaoVencimento;

	@Column(name = "DS_CONVEN_CDV")
	private String descicaoCondicaoVencimento;

	/**
	 * @return the idCondicaoVencimento
	 */
	public Integer getIdCondicaoVencimento() {
		return idCondicaoVencimento;
	}

	/**
	 * @param idCondicaoVencimento
	 *            the idCondicaoVencimento to set
	 */
	public void setIdCondicaoVencimento(Integer idCondicaoVencimento) {
		this.idCondicaoVencimento = idCondicaoVencimento;
	}

	/**
	 * @return the descicaoCondicaoVencimento
	 */
	public String getDescicaoCondicaoVencimento() {
		return descicaoCondicaoVencimento;
	}

	/**
	 * @param descicaoCondicaoVencimento
	 *            the descicaoCondicaoVencimento to set
	 */
	public void setDescicaoCondicaoVencimento(String descicaoCondicaoVencimento) {
		this.descicaoCondicaoVencimento = descicaoCondicaoVencimento;
	}

	/**
	 * @return the tipoCondicaoVencimento
	 */
	public TipoCondicaoVencimento getTipoCondicaoVencimento() {
		return tipoCondicaoVencimento;
	}

	/**
	 * @param tipoCondicaoVencimento
	 *            the tipoCondicaoVencimento to set
	 */
	public void setTipoCondicaoVencimento(
			TipoCondicaoVencimento tipoCondicaoVencimento) {
		this.tipoCondicaoVencimento = tipoCondicaoVencimento;
	}

	// Null-safe shortcut so callers can read the type id without checking the association first.
	public Integer getIdTipoCondicaoVencimento(){
		if (tipoCondicaoVencimento == null)
			return null;
		return tipoCondicaoVencimento.getIdTipoCondicaoVencimento();
	}
	// Returns null, rather than throwing, when no type is linked, matching
	// getIdTipoCondicaoVencimento.
	public String getDescricaoTipoCondicaoVencimento(){
		if (tipoCondicaoVencimento == null)
			return null;
		return tipoCondicaoVencimento.getDescricaoTipoCondicaoVencimento();
	}


}
