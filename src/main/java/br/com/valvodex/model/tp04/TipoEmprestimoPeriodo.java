package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Representa a entidade TIPO_EMPRESTIMO_PERIODO.
 */
@NamedQueries({
		// Returns the periods ordered by the number of days between charges, shortest first.
		@NamedQuery(name = TipoEmprestimoPeriodo.SQL_FIND_ALL, query = "SELECT o FROM TipoEmprestimoPeriodo o ORDER BY o.quantidadeDiasCadaCobranca ") })
@Entity
@Table(name = "TIPO_EMPRESTIMO_PERIODO")
public class TipoEmprestimoPeriodo implements Serializable {

	// Name of the named query listing all periods; callers reference it through this constant.
	public static final String SQL_FIND_ALL = "tipoEmprestimoPeriodo.findByAll";
	private static final long serialVersionUID = 7311336298390527784L;

	// The column name keeps its leading space, as does CD_QTDDIAS_TEP below; the provider may pass
	// it to SQL as written, so edit it only together with the table definition.
	@Column(name = " DS_TIEMPE_TEP", nullable = false)
	private java.lang.String descricao;
	// The id has no generator, so each period row needs its id set before it is persisted.
	@Id
	@Column(name = "ID_TIEMPE_TEP", nullable = false)
	private java.lang.Long idTipoEmprestimoPeriodo;
	// Number of days between charges, and the sort key of the find-all query.
	@Column(name = " CD_QTDDIAS_TEP", nullable = false)
	private java.lang.Integer quantidadeDiasCadaCobranca;

	/**
	 * Retorna o campo idTipoEmprestimoPeriodo
	 *
	 * @return the java.lang.Long
	 */
	public java.lang.Long getIdTipoEmprestimoPeriodo() {
		return this.idTipoEmprestimoPeriodo;
	}

	/**
	 * Altera o campo idTipoEmprestimoPeriodo
	 *
	 * @param idTipoEmprestimoPeriodo
	 *        The java.lang.Long to set
	 */
	public void setIdTipoEmprestimoPeriodo(java.lang.Long idTipoEmprestimoPeriodo) {
		this.idTipoEmprestimoPeriodo = idTipoEmprestimoPeriodo;
	}

	/**
	 * Retorna o campo quantidadeDiasCadaCobranca
	 *
	 * @return the java.lang.Integer
	 */
	public java.lang.Integer getQuantidadeDiasCadaCobranca() {
		return this.quantidadeDiasCadaCobranca;
	}

	/**
	 * Altera o campo quantidadeDiasCadaCobranca
	 *
	 * @param quantidadeDiasCadaCobranca
	 *        The java.lang.Integer to set
	 */
	public void setQuantidadeDiasCadaCobranca(java.lang.Integer quantidadeDiasCadaCobranca) {
		this.quantidadeDiasCadaCobranca = quantidadeDiasCadaCobranca;
	}

	/**
	 * Retorna o campo descricao
	 *
	 * @return the java.lang.String
	 */
	public java.lang.String getDescricao() {
		return this.descricao;
	}

	/**
	 * Altera o campo descricao
	 *
	 * @param descricao
	 *        The java.lang.String to set
	 */
	public void setDescricao(java.lang.String descricao) {
		this.descricao = descricao;
	}

}
