/*
 * Maps a MOVTO_ESTOQUE_PECA row that ties a quantity of one part type to a parent MovtoEstoque,
 * with a sequence-generated Integer id. The named query
 * MovimentoEstoquePeca.findByMovimentoEstoque returns every row for the parent passed as the
 * movtoEstoque parameter. equals, hashCode and toString rest only on the id, so the two
 * associations and the quantity play no part in comparison.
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

/**
 * Entidade de Movimentação de Estoque (Peças)
 * 
 */
@Entity
@NamedQueries(value = { @NamedQuery(query = "SELECT m FROM MovimentoEstoquePeca m WHERE m.movtoEstoque= :movtoEstoque",
		name = "MovimentoEstoquePeca.findByMovimentoEstoque") })
@Table(name = "MOVTO_ESTOQUE_PECA")
public class MovimentoEstoquePeca implements Serializable {
	private static final long serialVersionUID = -820268990416521931L;

	/**
	 * Movimento de Estoque
	 */
	@JoinColumn(name = "ID_MOVIME_MVE", referencedColumnName = "ID_MOVIME_MVE")
	@ManyToOne
	private MovtoEstoque movtoEstoque;

	/**
	 * Tipo da peça
	 */
	@JoinColumn(name = "ID_TIPPEC_TPE", referencedColumnName = "ID_TIPPEC_TPE")
	@ManyToOne
	private TipoPeca tipoPeca;

	/**
	 * Identificador
	 */
	@Column(name = "ID_MOESPE_MEP", nullable = false)
	@GeneratedValue(generator = "SQ_ID_MOESPE_MEP", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(allocationSize = 1, name = "SQ_ID_MOESPE_MEP", sequenceName = "SQ_ID_MOESPE_MEP")
	private Integer idMovimentoEstoquePeca;

	/**
	 * Quantidade do movimento de estoque (peças)
	 */
	@Column(name = "QT_MOESPE_MEP", nullable = false)
	private Integer quantidadeMovimentada;

	// JPA uses this no-argument constructor to instantiate the entity when it loads rows.
	public MovimentoEstoquePeca() {
	}

	/**
	 * 
	 * @param idMovimentoEstoquePeca
	 *            Identificador
	 */
	public MovimentoEstoquePeca(Integer idMovimentoEstoquePeca) {
		// This constructor leaves the quantity null even though its column is declared nullable =
		// false, so the quantity must be set before the entity is written.
		this.idMovimentoEstoquePeca = idMovimentoEstoquePeca;
	}

	/**
	 * 
	 * @param idMovimentoEstoquePeca
	 *            Identificador
	 * @param quantidadeMovimentada
	 *            Quantidade
	 */
	public MovimentoEstoquePeca(Integer idMovimentoEstoquePeca, Integer quantidadeMovimentada) {
		// Both associations stay null here and are stored as null unless they are set before
		// persisting.
		this.idMovimentoEstoquePeca = idMovimentoEstoquePeca;
		this.quantidadeMovimentada = quantidadeMovimentada;
	}

	public Integer getIdMovimentoEstoquePeca() {
		return this.idMovimentoEstoquePeca;
	}

	public void setIdMovimentoEstoquePeca(Integer idMovimentoEstoquePeca) {
		this.idMovimentoEstoquePeca = idMovimentoEstoquePeca;
	}

	public Integer getQuantidadeMovimentada() {
		return this.quantidadeMovimentada;
	}

	public void setQuantidadeMovimentada(Integer quantidadeMovimentada) {
		this.quantidadeMovimentada = quantidadeMovimentada;
	}

	public MovtoEstoque getMovtoEstoque() {
		return movtoEstoque;
	}

	public void setMovtoEstoque(MovtoEstoque movtoEstoque) {
		this.movtoEstoque = movtoEstoque;
	}

	public TipoPeca getTipoPeca() {
		return tipoPeca;
	}

	public void setTipoPeca(TipoPeca tipoPeca) {
		this.tipoPeca = tipoPeca;
	}

	@Override
	public int hashCode() {
		// A null id hashes to 0, matching equals, which treats two null ids as equal.
		int hash = 0;
		hash += (this.idMovimentoEstoquePeca != null ? this.idMovimentoEstoquePeca.hashCode() : 0);
		return hash;
	}

	/**
	 * Compara o movimento de estoque de peças por equivalencia
	 * 
	 * @param obj
	 *            Instância
	 * @return Status da comparação
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof MovimentoEstoquePeca)) {
			return false;
		}

		MovimentoEstoquePeca dest = (MovimentoEstoquePeca) obj;

		// Two instances whose ids are both null compare equal. Otherwise the ids are compared with
		// Integer.equals, and subclass instances also pass the instanceof check.
		return this.idMovimentoEstoquePeca == dest.idMovimentoEstoquePeca || (this.idMovimentoEstoquePeca != null && this.idMovimentoEstoquePeca.equals(dest.idMovimentoEstoquePeca));
	}

	@Override
	public String toString() {
		return "br.com.solsaza.rpc.par.MovimentoEstoquePeca[idMovimentoEstoquePeca=" + this.idMovimentoEstoquePeca + "]";
	}

}
