/*
 * Maps one daily stock row holding a reference date, a stock location id, a part type and a
 * quantity, with a sequence-generated id. It defines no equals or hashCode, so two instances are
 * equal only when they are the same object.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PECA_ESTOQUE_DIARIO")
public class PecaEstoqueDiario implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "DT_PEESDI_PED")
	@Temporal(TemporalType.DATE)
	private Date dataReferencia;

	/**
	 * This is a raw Integer column, not a relation: Peca maps the same ID_ESTLOC_ELC column as an
	 * EstoqueLocal link, but here only the number is stored.
	 */
	@Column(name = "ID_ESTLOC_ELC")
	private Integer idEstoque;

	/**
	 * The generator name SEQ_ID_PEESDI_PED only links this annotation to its declaration; the
	 * database sequence actually read is SQ_ID_PEESDI_PED, one value per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ID_PEESDI_PED")
	@SequenceGenerator(allocationSize = 1, sequenceName = "SQ_ID_PEESDI_PED", name = "SEQ_ID_PEESDI_PED")
	@Column(name = "ID_PEESDI_PED", nullable = false)
	private Integer idPecaEstoqueDiario;

	/**
	 * This is an Integer, so a quantity may be null, which is distinct from 0.
	 */
	@Column(name = "QT_PEESDI_PED")
	private Integer quantidade;

	/**
	 * As a many-to-one link it is loaded eagerly by default, so the part type is read with each
	 * row.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_TIPPEC_TPE", referencedColumnName = "ID_TIPPEC_TPE")
	private TipoPeca tipoPeca;

	/**
	 * @return the idPecaEstoqueDiario
	 */
	public Integer getIdPecaEstoqueDiario() {
		return idPecaEstoqueDiario;
	}

	/**
	 * @param idPecaEstoqueDiario
	 *            the idPecaEstoqueDiario to set
	 */
	public void setIdPecaEstoqueDiario(Integer idPecaEstoqueDiario) {
		this.idPecaEstoqueDiario = idPecaEstoqueDiario;
	}
	
	public TipoPeca getTipoPeca() {
		return tipoPeca;
	}
	
	public void setTipoPeca(TipoPeca tipoPeca) {
		this.tipoPeca = tipoPeca;
	}

	/**
	 * @return the idEstoque
	 */
	public Integer getIdEstoque() {
		return idEstoque;
	}

	/**
	 * @param idEstoque
	 *            the idEstoque to set
	 */
	public void setIdEstoque(Integer idEstoque) {
		this.idEstoque = idEstoque;
	}

	/**
	 * @return the dataReferencia
	 */
	public Date getDataReferencia() {
		return dataReferencia;
	}

	/**
	 * @param dataReferencia
	 *            the dataReferencia to set
	 */
	public void setDataReferencia(Date dataReferencia) {
		this.dataReferencia = dataReferencia;
	}

	/**
	 * @return the quantidade
	 */
	public Integer getQuantidade() {
		return quantidade;
	}

	/**
	 * @param quantidade
	 *            the quantidade to set
	 */
	public void setQuantidade(Integer quantidade) {
		this.quantidade = quantidade;
	}

}
