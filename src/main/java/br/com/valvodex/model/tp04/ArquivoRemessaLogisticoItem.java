/*
 * Maps one row of ARQ_REM_OPER_LOGISTICO_ITEM. Each row links an idArquivoRemessa value to an
 * idInsumoEntrega value under its own key, which is drawn from a database sequence. The accessors
 * are plain. Equality and hashing cover all three ids, including the generated key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Classe de ArquivoRemessaLogisticoItem.
 *
 */

@Entity
@Table(name = "ARQ_REM_OPER_LOGISTICO_ITEM")
public class ArquivoRemessaLogisticoItem implements Serializable {
	
	private static final long serialVersionUID = 8751312576173752054L;

	/**
	 * allocationSize 1 makes each persist take the next sequence value straight from the database,
	 * so stored keys follow the sequence one to one.
	 */
	@Id
	@SequenceGenerator(name = "GENERATOR", sequenceName = "SQ_ID_ARQ_REM_OPER_LOG_ITE", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GENERATOR")
	@Column(name = "ID_ARQ_REM_OPER_LOG_ITE", nullable = false)
	private Long idArquivoRemessaItem;

	/**
	 * Both links are plain Integer columns, not mapped relationships, so the referenced rows are
	 * never loaded or cascaded through this entity.
	 */
	@Column(name = "ID_ARQ_REM_OPER_LOG")
	private Integer idArquivoRemessa;

	@Column(name = "ID_INSUMO_ENTREGA_IEN")
	private Integer idInsumoEntrega;

	public Long getIdArquivoRemessaItem() {
		return this.idArquivoRemessaItem;
	}

	public void setIdArquivoRemessaItem(Long idArquivoRemessaItem) {
		this.idArquivoRemessaItem = idArquivoRemessaItem;
	}

	public Integer getIdArquivoRemessa() {
		return this.idArquivoRemessa;
	}

	public void setIdArquivoRemessa(Integer idArquivoRemessa) {
		this.idArquivoRemessa = idArquivoRemessa;
	}

	public Integer getIdInsumoEntrega() {
		return this.idInsumoEntrega;
	}

	public void setIdInsumoEntrega(Integer idInsumoEntrega) {
		this.idInsumoEntrega = idInsumoEntrega;
	}

	/**
	 * Folds the three ids with multiplier 31, counting null as 0; with all three null the result
	 * is 31*(31*(31*1)) = 29791. The generated key takes part, so the hash changes once persist
	 * assigns it, and an instance should not stay in a hash-based collection across that step.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idArquivoRemessa == null) ? 0 : idArquivoRemessa.hashCode());
		result = prime * result + ((idArquivoRemessaItem == null) ? 0 : idArquivoRemessaItem.hashCode());
		result = prime * result + ((idInsumoEntrega == null) ? 0 : idInsumoEntrega.hashCode());
		return result;
	}

	/**
	 * A null field matches only a null field; the getClass() test means an instance of a subclass
	 * is never equal to an instance of this class.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ArquivoRemessaLogisticoItem other = (ArquivoRemessaLogisticoItem) obj;
		if (idArquivoRemessa == null) {
			if (other.idArquivoRemessa != null)
				return false;
		} else if (!idArquivoRemessa.equals(other.idArquivoRemessa))
			return false;
		if (idArquivoRemessaItem == null) {
			if (other.idArquivoRemessaItem != null)
				return false;
		} else if (!idArquivoRemessaItem.equals(other.idArquivoRemessaItem))
			return false;
		if (idInsumoEntrega == null) {
			if (other.idInsumoEntrega != null)
				return false;
		} else if (!idInsumoEntrega.equals(other.idInsumoEntrega))
			return false;
		return true;
	}

	/**
	 * Static accessor for the serialization constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
