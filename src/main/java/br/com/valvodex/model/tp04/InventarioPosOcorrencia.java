/*
 * JPA entity recording one occurrence against a POS inventory, and optionally against one of its
 * pieces, with a start and end time and a description. The id comes from a database sequence, and
 * the start time is set from the clock when the row is first persisted. It does not override
 * equals or hashCode, so instances compare by identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.PrePersist;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "INVENTARIO_POS_OCORRENCIA")
public class InventarioPosOcorrencia implements Serializable {

	private static final long serialVersionUID = -4290652971771527367L;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_FIM_OCORRENCIA")
	private Date dataFimOcorrencia;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DT_INICIO_OCORRENCIA")
	private Date dataInicioOcorrencia;

	@Column(name = "DS_OCORRENCIA")
	private String descricao;

	/**
	 * Nullable Long, so an occurrence can refer to the inventory as a whole with no specific
	 * piece.
	 */
	@Column(name = "ID_INVENTARIO_POS_PECA")
	private Long idInventarioPeca;

	/**
	 * Primitive long, so an occurrence with no inventory set is stored with 0 rather than null.
	 */
	@Column(name = "ID_INVENTARIO_POS")
	private long idInventarioPos;

	/**
	 * Assigned by the provider from SQ_INVENTARIO_POS_OCORRENCIA, and there is no setter, so the
	 * value is null until the entity is persisted.
	 */
	@Column(name = "ID_INVENTARIO_POS_OCORRENCIA")
	@Id
	@GeneratedValue(generator = "seq_ocorrencia")
	@SequenceGenerator(name = "seq_ocorrencia", sequenceName = "SQ_INVENTARIO_POS_OCORRENCIA")
	private Long idInventarioPosOcorrencia;

	public Date getDataFimOcorrencia() {
		return dataFimOcorrencia;
	}

	public void setDataFimOcorrencia(Date dataFimOcorrencia) {
		this.dataFimOcorrencia = dataFimOcorrencia;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Long getIdInventarioPosOcorrencia() {
		return idInventarioPosOcorrencia;
	}

	public Long getIdInventarioPeca() {
		return idInventarioPeca;
	}

	public void setIdInventarioPeca(Long idInventarioPeca) {
		this.idInventarioPeca = idInventarioPeca;
	}

	public long getIdInventarioPos() {
		return idInventarioPos;
	}

	public void setIdInventarioPos(long idInventarioPos) {
		this.idInventarioPos = idInventarioPos;
	}

	public Date getDataInicioOcorrencia() {
		return dataInicioOcorrencia;
	}

	public void setDataInicioOcorrencia(Date dataInicioOcorrencia) {
		this.dataInicioOcorrencia = dataInicioOcorrencia;
	}

	/**
	 * Overwrites any start date set by the caller with the current time at insert; the end date is
	 * left to be set explicitly.
	 */
	@PrePersist
	public void prePersist() {
		this.dataInicioOcorrencia = new Date();

	}

	@Override
	public String toString() {
		// Before persist the id is null, so this prints "...InventarioPosOcorrencia[null]".
		return InventarioPosOcorrencia.class.getCanonicalName() + "[" + idInventarioPosOcorrencia + "]";
	}

}
